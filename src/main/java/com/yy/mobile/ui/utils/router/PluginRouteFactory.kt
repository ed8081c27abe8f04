package com.yy.mobile.ui.utils.router

import navigation.NavInterceptor

/**
 * The plug-in's router: the handler it gives each navigation string (a URI whose authority and
 * path name a registered rest API) to.
 */
object PluginRouteFactory {
    var navHandler: NavInterceptor? = null
}
