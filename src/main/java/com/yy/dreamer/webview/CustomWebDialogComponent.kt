/*
 * Shows a web page in a full-window dialog, layered over a state view, with its placement, size,
 * colour, animation and timeout taken from URL-encoded JSON in a query parameter of the url.
 * onCreateDialog first calls initArguments, which parses that JSON into customStyle and rewrites
 * the url argument without it. The window setup and then onCreateView read customStyle.
 * onCreateView stacks two equally sized containers in a root FrameLayout: the state fragment goes
 * below and WebViewFragment on top, each found or added by tag. Page start, finish and error
 * callbacks from the web fragment drive the state fragment through a shared error flag and a
 * delayed finish task. The dialog closes on a view-model close event, the hide and close
 * callbacks, or a tap on the root outside the containers.
 */
package com.yy.dreamer.webview

import activityutil.FragmentCreator
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.core.net.toUri
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.yy.dreamer.plugin.bratadex.R
import com.yy.mobile.lifecycle.RxViewModelProviders
import com.yy.mobile.util.DisplayUtil
import com.yy.mobile.util.SoftKeyboardUtil
import com.yy.mobile.util.log.LogUtil
import com.yy.mobile.util.taskexecutor.YYTaskExecutor
import com.yy.peiwan.baseui.DreamerBasePopupComponent
import com.yy.peiwan.util.ColorUtil
import com.yy.peiwan.util.GlobleActivityManager
import com.yy.peiwan.util.KtExtentionsUtil
import com.yy.peiwan.util.NavigationHelper
import java.net.URLDecoder
import kotlinx.coroutines.flow.collectLatest
import tv.athena.util.JsonUtil
import tv.athena.util.common.ScreenUtil

/**
 * @Description Custom Rules
 * - 定义自定义协议，约定弹窗展示样式
 *
 */
class CustomWebDialogComponent :
    DreamerBasePopupComponent(),
    JsPayListener,
    WebViewLifecycleInjector,
    WebLoadProgressCallback,
    WebStateCallback {

    companion object {
        private const val TAG = "CustomWebDialogComponent"

        /**
         * Child fragments are looked up by these tags, so after recreation the existing fragments
         * are reused instead of a second copy being built.
         */
        private const val WEB_FRAGMENT_TAG = "web_fragment"
        private const val STATE_FRAGMENT_TAG = "state_fragment"

        /**
         * This query parameter carries URL-encoded JSON for CustomStyle. It is removed before the
         * url reaches the page, and OPT_SHOW_STYLE_PARAM is appended in its place.
         */
        private const val CUSTOM_NATIVE_PARAM = "custom_native"
        private const val OPT_SHOW_STYLE_PARAM = "opt_show_style"

        fun show(
            context: Context,
            fragmentManager: FragmentManager,
            url: String,
            bundle: Bundle? = null
        ): CustomWebDialogComponent {
            // The url is stored under the argument key only when a bundle is given. With a null
            // bundle it reaches NavigationHelper only as its own parameter. The cast throws if the
            // helper returns a different fragment type.
            bundle?.putString("yyweburl", url)
            return NavigationHelper.showFragment(
                context,
                fragmentManager,
                bundle,
                CustomWebDialogComponent::class.java,
                url,
            ) as CustomWebDialogComponent
        }
    }

    /**
     * Null when the url has no style parameter or parsing fails, and every getter below then falls
     * back to its default. It is assigned in initArguments, which runs inside onCreateDialog,
     * before onCreateView reads it.
     */
    private var customStyle: CustomStyle? = null

    // [状态白页] ┌_______________________┐
    // 容器层级   │ _ _____ _ _____ _ _____ │
    //          │| | *** | | *** | | *** ||
    //          │|_|_ ___ _|_ ___ _|_ ___ ||
    //          │| |     | |     | |     ||
    //          │| |     | |     | |     ||
    //          │| |_ _ _| |_ _ _| |_ _ _||
    //          │| |       |       |_ _ _||
    //          │|_|_______|_______|_____ |
    //          └-----------------------┘
    private fun compatNavigationBar(rootView: View) {
        // With a height of zero or less, padding and bar colour are left unchanged. Otherwise
        // content ends above the navigation bar, which is made transparent.
        val navigationBarHeight = DisplayUtil.getInstance().navigationBarHeight
        if (navigationBarHeight > 0) {
            LogUtil.info(TAG, "navigationBarHeight:$navigationBarHeight")
            rootView.setPadding(0, 0, 0, navigationBarHeight)
            dialog?.window?.navigationBarColor = Color.TRANSPARENT
        }
    }

    // 让软键盘与键盘联动
    private fun compatSoftKeyboard(rootView: View) {
        rootView.fitsSystemWindows = true
    }

    private fun createStateContainer(
        container: ViewGroup,
        gravity: Int,
        width: Int,
        height: Int
    ): FrameLayout {
        val stateContainer = FrameLayout(container.context)
        val params = FrameLayout.LayoutParams(width, height)
        params.gravity = Gravity.CENTER_HORIZONTAL or gravity
        stateContainer.layoutParams = params
        container.addView(stateContainer)
        // A clickable view consumes its taps, so touches on the state area never reach the root
        // listener that dismisses the dialog.
        stateContainer.isClickable = true

        return stateContainer
    }

    private fun createWebViewContainer(
        container: ViewGroup,
        gravity: Int,
        width: Int,
        height: Int
    ): FrameLayout {
        // Added after the state container with the same size and gravity, so it is drawn on top
        // and covers the state view.
        val webContainer = FrameLayout(container.context)
        val params = FrameLayout.LayoutParams(width, height)
        params.gravity = Gravity.CENTER_HORIZONTAL or gravity
        webContainer.layoutParams = params
        container.addView(webContainer)

        return webContainer
    }

    private fun getAnimationStyle(customStyle: CustomStyle?): Int {
        // Only an explicit false disables the animation; a null animated flag keeps it. A null
        // style uses show style 0.
        if (customStyle?.animated == false) return 0
        // window animation style resources per show style
        return when (customStyle?.showStyle ?: 0) {
            0 -> 2131820786
            1 -> 2131821336
            2 -> 2131820788
            else -> 2131820792
        }
    }

    @ColorInt
    private fun getBgColor(customStyle: CustomStyle?): Int {
        // An absent colour gives white.
        return customStyle?.color?.let {
            ColorUtil.parseColor(it)
        } ?: Color.WHITE
    }

    private fun getDialogHeight(style: CustomStyle?): Int {
        // The value goes straight into FrameLayout.LayoutParams, so it is read as pixels or as
        // MATCH_PARENT (-1) / WRAP_CONTENT (-2). When absent, the full screen height is used.
        return style?.height ?: ScreenUtil.getScreenHeight()
    }

    private fun getDialogWidth(style: CustomStyle?): Int {
        return style?.width ?: ScreenUtil.getScreenWidth()
    }

    private fun getDimAmount(customStyle: CustomStyle?): Float {
        return customStyle?.dimAmount ?: 0.5f
    }

    private fun getGravity(customStyle: CustomStyle?): Int {
        // Used for the window gravity, both containers and the state fragment. For example, show
        // style 1 gives CENTER, which combines with CENTER_HORIZONTAL into a centred box. Any
        // style outside 0..2 gives 0, so only horizontal centring applies.
        return when (customStyle?.showStyle ?: 0) {
            0 -> Gravity.BOTTOM
            1 -> Gravity.CENTER
            2 -> Gravity.TOP
            else -> 0
        }
    }

    private fun getRadius(style: CustomStyle?): Float {
        return style?.radius?.let {
            // With no radius the corners stay square (0f).
            KtExtentionsUtil.toRadius(it)
        } ?: 0f
    }

    private fun getStateFragment(): WebStateComponent? {
        // childFragmentManager throws when the fragment is not attached, hence the early null.
        if (!isAdded) {
            LogUtil.warn(TAG, "getStateFragment but CustomWebDialogComponent is detached")
            return null
        }

        return childFragmentManager.findFragmentByTag(STATE_FRAGMENT_TAG) as? WebStateComponent
    }

    private fun getStateTheme(customStyle: CustomStyle?): Int {
        return customStyle?.theme ?: 0
    }

    private fun getTimeout(customStyle: CustomStyle?): Long {
        // With no style timeout, 10 * 1000 = 10000 is handed to the state fragment as
        // web_state_timeout.
        return customStyle?.timeout ?: 10 * 1000
    }

    private fun getWebUrl(): String? {
        // After initArguments this is the rewritten url, without the style parameter.
        return arguments?.getString("yyweburl")
    }

    private fun initArguments() {
        val url = arguments?.getString("yyweburl_origin") ?: arguments?.getString("yyweburl")
        val webUri = url?.toUri()
        // The parameter value is URL-decoded, then parsed as JSON into CustomStyle. Any exception
        // leaves customStyle null, so all defaults apply.
        customStyle = try {
            webUri?.getQueryParameter(CUSTOM_NATIVE_PARAM)?.let {
                val json = URLDecoder.decode(it, "UTF-8")
                json?.let {
                    LogUtil.debug(TAG, "custom params:$json")
                    JsonUtil.fromJson<CustomStyle>(
                        json,
                        CustomStyle::class.java
                    )
                }
            }
        } catch (e: Exception) {
            LogUtil.error(TAG, "get custom ui", e)
            null
        }

        // modifyUri reads customStyle, so it must run after the assignment above. The original
        // url is kept under its own key, so running this again on the same arguments parses the
        // same customStyle.
        val newUrl = webUri?.let { modifyUri(it).toString() }
        // reset url param from custom to web, e.g. custom_native
        LogUtil.debug(TAG, "new url:$newUrl")
        // Both keys are written only when arguments exist. A null url stores null for both.
        arguments?.putString("yyweburl_origin", url)
        arguments?.putString("yyweburl", newUrl)
    }

    private fun initViewModel() {
        val vm = RxViewModelProviders.of(this).get(WebDialogViewModel::class.java)
        val url = getWebUrl()
        // The close event is registered under the rewritten url, or under "" when there is none.
        vm.registerCloseEvent(url.orEmpty())
        // A true value from closeSelf dismisses the dialog; state loss is allowed so this still
        // works after state has been saved.
        lifecycleScope.launchWhenCreated {
            vm.closeSelf.collectLatest {
                if (it) dismissAllowingStateLoss()
            }
        }
    }

    private fun loadStateView(container: View, savedInstanceState: Bundle?) {
        // A fixed id lets the FragmentManager put a restored child fragment back into this same
        // container.
        container.id = R.id.web_bg_container
        var stateFragment = childFragmentManager.findFragmentByTag(STATE_FRAGMENT_TAG)
        if (stateFragment == null) {
            stateFragment = FragmentCreator.create(
                container.context,
                WebStateComponent::class.java.canonicalName!!,
                Bundle().apply {
                    // The state fragment receives the same colour, radius and gravity as the
                    // dialog, so its view matches the page area.
                    putInt("web_state_bg_color", getBgColor(customStyle))
                    putFloat("web_state_radius", getRadius(customStyle))
                    putInt("web_state_gravity", getGravity(customStyle))
                    putInt("web_state_theme", getStateTheme(customStyle))
                    putLong("web_state_timeout", getTimeout(customStyle))
                }
            )
        }
        // Only a fresh creation commits. On restore the FragmentManager reattaches the saved
        // fragment by itself.
        if (savedInstanceState == null) {
            childFragmentManager
                .beginTransaction()
                .replace(container.id, stateFragment, STATE_FRAGMENT_TAG)
                .commitAllowingStateLoss()
        }
    }

    private fun loadWebView(webContainer: View, savedInstanceState: Bundle?) {
        webContainer.id = R.id.web_container
        // Working on a copy keeps needLoading=false out of this dialog's own arguments. The copy
        // already holds the rewritten url.
        val args = Bundle(arguments)
        args.putBoolean("needLoading", false)

        var webFragment = childFragmentManager.findFragmentByTag(WEB_FRAGMENT_TAG)
        if (webFragment == null) {
            webFragment = FragmentCreator.create(
                webContainer.context,
                WebViewFragment::class.java.canonicalName!!,
                args
            )
        }

        (webFragment as? WebViewFragment)?.let { webFragment ->
            webFragment.setLoadWebProgressCallback(this)
            webFragment.setWebViewHideApi(this)
        }

        if (savedInstanceState == null) {
            childFragmentManager
                .beginTransaction()
                .replace(webContainer.id, webFragment, WEB_FRAGMENT_TAG)
                .commitAllowingStateLoss()
        }
    }

    /**
     * @param originalUri web uri
     * @return web uri exclude key:value for extra param in
     * [CustomStyle]
     */
    fun modifyUri(originalUri: Uri): Uri {
        // The query is rebuilt keeping all values of every key except the style parameter. For
        // example, a=1&custom_native=x&b=2 with show style 1 becomes a=1&b=2&opt_show_style=1.
        val webUri = originalUri.buildUpon().clearQuery()
        val nameSet = originalUri.queryParameterNames
        nameSet.forEach { key ->
            if (key != CUSTOM_NATIVE_PARAM) {
                originalUri.getQueryParameters(key).forEach { value ->
                    webUri.appendQueryParameter(key, value)
                }
            }
        }

        // custom web show style
        val showStyle = customStyle?.showStyle?.toString() ?: "0"
        webUri.appendQueryParameter(OPT_SHOW_STYLE_PARAM, showStyle)
        return webUri.build()
    }

    override fun handleStatusBar(dialog: Dialog?, container: View, statusBarHeight: Int): Boolean {
        dialog?.window?.run {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        }

        // Together with the flag above and the layout flags below, this lets the content draw
        // behind a transparent status bar.
        dialog?.window?.statusBarColor = Color.TRANSPARENT
        dialog?.window?.decorView?.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)

        return true
    }

    override fun hideWebView() {
        LogUtil.debug(TAG, "hideWebView")
        dismissAllowingStateLoss()
    }

    override fun injectWebViewLifecycleListener(listener: WebViewLifecycleListener) {
        LogUtil.debug(TAG, "injectWebViewLifecycleListener $listener")
    }

    override fun onClose() {
        LogUtil.debug(TAG, "onClose")
        dismissAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setStyle has to be called before the dialog is built in onCreateDialog.
        setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.WebDialogTheme
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // This must run before the window setup below, because gravity, animation and dim all read
        // customStyle.
        initArguments()

        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(true)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.run {
            // Clearing these flags lets inputs in the page take focus and show the soft keyboard.
            clearFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
            )
            addFlags(
                WindowManager.LayoutParams.FLAG_DIM_BEHIND
            )
            // 键盘联动需要
            setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or
                        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            )
            setGravity(getGravity(customStyle))
            setWindowAnimations(getAnimationStyle(customStyle))
            setDimAmount(getDimAmount(customStyle))
        }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The root fills the window. The containers inside it take the style's size and gravity.
        val rootView = FrameLayout(requireContext())
        compatSoftKeyboard(rootView)
        compatNavigationBar(rootView)
        val popupGravity = getGravity(customStyle)
        val webWidth = getDialogWidth(customStyle)
        val webHeight = getDialogHeight(customStyle)
        loadStateView(
            createStateContainer(rootView, popupGravity, webWidth, webHeight),
            savedInstanceState
        )
        loadWebView(
            createWebViewContainer(rootView, popupGravity, webWidth, webHeight),
            savedInstanceState
        )
        // The window is MATCH_PARENT, so a tap beside the containers lands on the root and
        // dismisses the dialog.
        rootView.setOnClickListener {
            dismissAllowingStateLoss()
        }
        return rootView
    }

    override fun onDestroyView() {
        LogUtil.debug(TAG, "onDestroyView")

        // Cancels a pending finish task so it cannot reach the state fragment after the view is
        // gone.
        view?.removeCallbacks(mOnPageFinishTask)
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The keyboard is hidden on the current activity 500 ms after dismissal.
        YYTaskExecutor.postToMainDelayed(
            {
                SoftKeyboardUtil.hideSoftKeyboard(GlobleActivityManager.currentActivity)
            }, 500
        )
    }

    override fun onPageError() {
        LogUtil.debug(TAG, "onPageError")
        if (!isAdded) {
            LogUtil.warn(TAG, "onPageError but CustomWebDialogComponent is detached")
            return
        }

        // While this flag is set, onPageFinish posts no finish task; onPageStarted clears it. The
        // web view is hidden and the state fragment told of the error only when the state
        // container's alpha is exactly 1f.
        isPageError = true
        view?.findViewById<View>(R.id.web_bg_container)
            ?.takeIf { it.alpha == 1f }
            ?.run {
                childFragmentManager.findFragmentByTag(WEB_FRAGMENT_TAG)?.view?.setVisibility(View.GONE)
                getStateFragment()?.onPageError()
            }
    }

    override fun onPageFinish() {
        LogUtil.debug(TAG, "onPageFinish")
        if (!isAdded) {
            LogUtil.warn(TAG, "onPageFinish but CustomWebDialogComponent is detached")
            return
        }

        if (!isPageError) {
            // The old task is removed first, so repeated finishes leave one task that fires 1000
            // ms after the last finish.
            view?.removeCallbacks(mOnPageFinishTask)
            view?.postDelayed(mOnPageFinishTask, 1000)
        }
    }

    override fun onPageStarted() {
        LogUtil.debug(TAG, "onPageStarted")
        if (!isAdded) {
            LogUtil.warn(TAG, "onPageStarted but CustomWebDialogComponent is detached")
            return
        }

        // A new page cancels any finish task still pending from the previous load.
        getStateFragment()?.onPageStarted()
        view?.removeCallbacks(mOnPageFinishTask)
        isPageError = false
    }

    override fun onRetry() {
        LogUtil.debug(TAG, "onRetry")
        (childFragmentManager.findFragmentByTag(WEB_FRAGMENT_TAG) as? WebViewFragment)?.webView.let {
            if (it is SafeWebView) {
                it.reload()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The window takes the full screen; the visible box size comes from the containers built
        // in onCreateView.
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after initArguments, so the view model is keyed by the rewritten url.
        initViewModel()
    }

    private var isPageError: Boolean = false

    /**
     * Posting and removing always use this one instance, so removeCallbacks can cancel a pending
     * run.
     */
    private var mOnPageFinishTask = Runnable {
        getStateFragment()?.onPageFinish()
    }
}
