package com.yy.dreamer.webview

import com.yy.common.javascript.apiModule.IApiModule
import com.yy.common.javascript.jsbean.NavigationBarInfo

/**
 * The title bar and window of the screen a page runs in, as the page's JS methods drive them.
 */
interface JsApiHolder {
    fun clearNavigationBar(jsCallback: IApiModule.ApiCallback?)

    fun getBusinessMode(): Int

    fun hideBackBtn()

    fun showBackBtn()

    fun hideNavigationBar()

    fun hideNobleRightButtonMore()

    fun showNobleRightButtonMore()

    fun setFullScreen(isFull: Boolean?)

    fun setNavigationBar(navigationBarInfo: NavigationBarInfo?, jsCallback: IApiModule.ApiCallback?)

    fun setNavigationBarTitle(title: String?)

    fun setTitleWithBackground(url: String?, jsCallback: IApiModule.ApiCallback?)

    fun onShortCutPayDialog(rechargeId: String?, jsCallback: IApiModule.ApiCallback?)
}
