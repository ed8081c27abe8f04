/* Stand-in for the startup framework's default plug-in init hook (outside code). */
package com.yy.mobile.init

import com.yy.mobile.start.PluginInit

object PluginInitImpl : PluginInit
