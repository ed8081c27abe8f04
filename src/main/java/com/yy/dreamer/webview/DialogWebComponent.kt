/*
 * Shows a WebViewFragment inside a full-window dialog. The dialog's dimming, background and
 * content size come from one of two serializable argument objects: location params or haf window
 * params. If neither is present, the content uses a default full-size layout. onCreateDialog
 * builds the window and calls initConfig; onCreateView inflates the layout and calls initView,
 * which sizes the container, attaches the child fragment and subscribes to four EventBus events.
 * Those events close the dialog, clear backgrounds, or start and release the keyboard-resize
 * workaround, each filtered by keys from the arguments or the URL.
 */
package com.yy.dreamer.webview

import webbackground.TransparentBackgroundEvent

import app.event2.WebActEventArgs
import webargs.CloseWebActWindowEvent
import webevent.OpenSoftInputEvent

import activityutil.FragmentCreator

import android.app.Dialog
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout

import com.baidu.yy.mobile.pandora.base.LogInjectManager
import com.yy.android.sniper.api.darts.DartsApi
import com.yy.common.javascript.HafWebDialogParams
import com.yy.common.javascript.LocationParams
import com.yy.dreamer.plugin.bratadex.R
import com.yy.dreamer.webview.utils.AndroidBug5497Workaround
import com.yy.mobile.EventBus
import com.yy.mobile.util.WindowUtils
import com.yy.mobile.util.log.LogUtil
import com.yy.peiwan.baseui.DreamerBasePopupComponent
import com.yy.peiwan.util.AnimUtils
import com.yy.mobile.util.ScreenUtils

import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Dialog形式的WebView
 */
class DialogWebComponent : DreamerBasePopupComponent(), JsPayListener,
    WebViewLifecycleInjector {

    /**
     * Filled in by initConfig. When it is non-null it takes priority over hafWindowParams in both
     * initConfig and initLayoutParams.
     */
    private var locationParams: LocationParams? = null
    private var hafWindowParams: HafWebDialogParams? = null
    /**
     * Assigned in initView before initLayoutParams runs, because initLayoutParams returns early
     * while it is null.
     */
    private var webContainer: FrameLayout? = null
    private var touchViewBack: View? = null
    /**
     * Non-null only from a matching OpenSoftInputEvent until a matching WebActEventArgs or
     * onDestroyView. The null check stops the workaround from starting twice or being released
     * twice.
     */
    private var androidBug5497Workaround: AndroidBug5497Workaround? = null

    /**
     * Read from the "yyweburl" argument. It is one of the keys a CloseWebActWindowEvent can match.
     */
    private var webUrl: String? = null
    /**
     * Gets onCreated when a new fragment is built and onDestroy from onDestroyView.
     */
    private var lifecycleListener: WebViewLifecycleListener? = null

    /**
     * Runs from onCreateDialog. Location params turn dimming off, haf params set their own dim
     * amount and background colour, and otherwise the window dims at half strength.
     */
    private fun initConfig(dialog: Dialog) {
        LogInjectManager.info("Inject_DialogWebComponent", "initConfig", dialog)
        locationParams = arguments?.getSerializable(KEY_LOCATION_PARAMS) as? LocationParams
        hafWindowParams = arguments?.getSerializable(KEY_HAF_WINDOW_PARAMS) as? HafWebDialogParams
        LogUtil.info(TAG, "initConfig $locationParams,$hafWindowParams")
        dialog.window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            when {
                locationParams != null -> {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                }
                hafWindowParams != null -> {
                    window.setDimAmount(hafWindowParams!!.dimAmount)
                    // If the colour string cannot be parsed, any exception is logged and the
                    // background falls back to transparent instead of failing dialog creation.
                    val bgColor = try {
                        Color.parseColor(hafWindowParams!!.backGroudColor)
                    } catch (e: Throwable) {
                        LogUtil.error(TAG, "parseColor error $e")
                        Color.TRANSPARENT
                    }
                    window.setBackgroundDrawable(ColorDrawable(bgColor))
                }
                else -> {
                    window.setDimAmount(0.5f)
                }
            }
        }
    }

    /**
     * Sizes and positions web_container inside its FrameLayout parent, using the same priority as
     * initConfig: location params first, then haf params, then full size.
     */
    private fun initLayoutParams() {
        LogInjectManager.info("Inject_DialogWebComponent", "initLayoutParams")
        webContainer ?: return
        // In fullscreen mode the parent stops applying system-window insets, so the content can
        // extend under the system bars.
        if (isFullscreen()) {
            val parent: View? = webContainer?.parent as? View
            parent?.fitsSystemWindows = false
        }
        val screenWidth = ScreenUtils.getScreenWidth(activity)
        val screenHeight = ScreenUtils.getScreenHeight(activity)
        when {
            locationParams != null -> {
                // If the container's params are not FrameLayout.LayoutParams, the layout is left
                // unchanged.
                val webLp = webContainer!!.layoutParams as? FrameLayout.LayoutParams ?: return
                val gravity = locationParams!!.gravity
                webLp.gravity = gravity
                // Gravity is split per axis so that a margin is applied only on the edge the
                // container is anchored to. Centre gravities get no margin.
                val gravityVertical = gravity and Gravity.VERTICAL_GRAVITY_MASK
                val gravityHorizontal = gravity and Gravity.HORIZONTAL_GRAVITY_MASK
                // Portrait offsets are computed first and replaced in the landscape branch. A
                // missing offset becomes 0 after AnimUtils.toPixels conversion.
                var marginX = locationParams!!.portrait?.x?.let { AnimUtils.toPixels(it).toInt() } ?: 0
                var marginY = locationParams!!.portrait?.y?.let { AnimUtils.toPixels(it).toInt() } ?: 0
                if (isPortrait()) {
                    // A missing size becomes -1 (MATCH_PARENT), and so does any size at or beyond
                    // the screen size. Example: with a screen width of 1080, a width converting to
                    // 1200 becomes -1, while 800 stays 800.
                    webLp.width =
                        (locationParams!!.portrait?.width?.let { AnimUtils.toPixels(it).toInt() } ?: -1)
                            .let { if (it >= screenWidth) -1 else it }
                    webLp.height =
                        (locationParams!!.portrait?.height?.let { AnimUtils.toPixels(it).toInt() } ?: -1)
                            .let { if (it < screenHeight) it else -1 }
                } else {
                    marginX = locationParams!!.landscape?.x?.let { AnimUtils.toPixels(it).toInt() } ?: 0
                    marginY = locationParams!!.landscape?.y?.let { AnimUtils.toPixels(it).toInt() } ?: 0
                    webLp.width =
                        (locationParams!!.landscape?.width?.let { AnimUtils.toPixels(it).toInt() } ?: -1)
                            .let { if (it >= screenWidth) -1 else it }
                    webLp.height =
                        (locationParams!!.landscape?.height?.let { AnimUtils.toPixels(it).toInt() } ?: -1)
                            .let { if (it < screenHeight) it else -1 }
                }
                // Only TOP and BOTTOM receive the vertical margin, and only LEFT and RIGHT receive
                // the horizontal one.
                when (gravityVertical) {
                    Gravity.TOP -> {
                        webLp.topMargin = marginY
                    }
                    Gravity.BOTTOM -> {
                        webLp.bottomMargin = marginY
                    }
                }
                when (gravityHorizontal) {
                    Gravity.LEFT -> {
                        webLp.leftMargin = marginX
                    }
                    Gravity.RIGHT -> {
                        webLp.rightMargin = marginX
                    }
                }
            }
            hafWindowParams != null -> {
                val webLp = webContainer!!.layoutParams as? FrameLayout.LayoutParams ?: return
                // Haf windows are always anchored to the bottom, and ratio acts as width divided
                // by height.
                webLp.gravity = Gravity.BOTTOM
                if (isPortrait()) {
                    // Portrait height is the screen width divided by ratio, clamped to the screen
                    // height. Example: 1080 / 0.75 = 1440, capped at the screen height. A ratio of
                    // 0 gives infinity, which min also clamps. A throw yields -1, which means
                    // MATCH_PARENT.
                    val divider = try {
                        (screenWidth / hafWindowParams!!.ratio)
                    } catch (e: Throwable) {
                        LogUtil.error(TAG, "divider error $e")
                        -1f
                    }
                    webLp.width = ViewGroup.LayoutParams.MATCH_PARENT
                    webLp.height = Math.min(divider.toInt(), screenHeight)
                } else {
                    // Landscape width is the screen height times ratio, clamped to the screen
                    // width. Example: 1080 × 0.75 = 810.
                    webLp.width = Math.min((screenHeight * hafWindowParams!!.ratio).toInt(), screenWidth)
                    webLp.height = ViewGroup.LayoutParams.MATCH_PARENT
                }
            }
            else -> {
                val webLp = webContainer!!.layoutParams as? FrameLayout.LayoutParams ?: return
                webLp.width = ViewGroup.LayoutParams.MATCH_PARENT
                webLp.height = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
    }

    /**
     * Must run after the view is inflated. The container and URL are stored before
     * initLayoutParams and the event handlers, which depend on them.
     */
    private fun initView(view: View, savedInstanceState: Bundle?) {
        LogInjectManager.info("Inject_DialogWebComponent", "initView", view, savedInstanceState)
        super.onViewCreated(view, savedInstanceState)
        webContainer = view.findViewById(R.id.web_container)
        touchViewBack = view.findViewById<View>(R.id.v_touch_back)?.apply {
            setOnClickListener { clicked ->
                LogInjectManager.info("Inject_DialogWebComponent", "initView\$lambda-4", this@DialogWebComponent, clicked)
                LogUtil.info(TAG, "mTouchViewBack click")
                hide()
            }
        }
        webUrl = arguments?.getString("yyweburl")
        initLayoutParams()
        // Reuses a fragment the child FragmentManager already holds under this tag. Only a newly
        // created fragment gets this component as its hide API and is announced to the lifecycle
        // listener.
        var fragment = childFragmentManager.findFragmentByTag("web_Fragment")
        if (fragment == null) {
            fragment = FragmentCreator.createFragment(
                view.context,
                WebViewFragment::class.java.canonicalName!!,
                arguments
            )
            (fragment as WebViewFragment?)?.setWebViewHideApi(this)
            lifecycleListener?.apply { onCreated(fragment as? WebViewFragment) }
        }
        // After a state restore the FragmentManager re-attaches the fragment itself, so replace is
        // committed only on a fresh start. commitAllowingStateLoss lets the commit go through even
        // after state has been saved.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.web_container, fragment!!, "web_Fragment")
                .commitAllowingStateLoss()
        }
        // A null or empty key closes this dialog. A non-empty key closes it only when it equals
        // the location actKey, the haf actUrl or the web URL.
        addDisposable(EventBus.getDefault().register(CloseWebActWindowEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                LogInjectManager.info("Inject_DialogWebComponent", "initView\$lambda-6", this, it)
                LogUtil.info(TAG, "CloseWebActWindowEventArgs = $it")
                if (it.key?.isNotEmpty() == true &&
                    it.key != locationParams?.actKey &&
                    it.key != hafWindowParams?.actUrl &&
                    it.key != webUrl) {
                    return@subscribe
                }
                hide()
            })
        // Walks from the web view up through every ancestor, making each background transparent.
        // Nothing happens if the fragment is not a WebViewFragment.
        addDisposable(EventBus.getDefault().register(TransparentBackgroundEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                LogInjectManager.info("Inject_DialogWebComponent", "initView\$lambda-7", fragment, it)
                var v: View? = (fragment as? WebViewFragment)?.webView
                while (v != null) {
                    v.setBackgroundColor(Color.TRANSPARENT)
                    v = v.parent as? View
                }
            })
        // Starts the workaround on the dialog's decor view once, when the key equals the location
        // actKey, the location actUrl or the haf actUrl. A null key also passes whenever one of
        // those values is null, for example when locationParams is absent.
        addDisposable(EventBus.getDefault().register(OpenSoftInputEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                LogInjectManager.info("Inject_DialogWebComponent", "initView\$lambda-8", this, it)
                LogUtil.info(TAG, "OpenSoftInputEventArgs actKey: " + locationParams?.actKey + ", actUrl: " + locationParams?.actUrl)
                if (androidBug5497Workaround != null) return@subscribe
                if (it.key != locationParams?.actKey &&
                    it.key != locationParams?.actUrl &&
                    it.key != hafWindowParams?.actUrl) {
                    return@subscribe
                }
                LogUtil.info(TAG, "start AndroidBug5497Workaround")
                androidBug5497Workaround =
                    AndroidBug5497Workaround.assistWindow(dialog?.window?.decorView as? ViewGroup)
            })
        // Ends the workaround using the same three-way key match, applied to actKey. Events
        // arriving while no workaround is active are ignored.
        addDisposable(EventBus.getDefault().register(WebActEventArgs::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                LogInjectManager.info("Inject_DialogWebComponent", "initView\$lambda-9", this, it)
                LogUtil.info(TAG, "CloseSoftInputEventArgs actKey: " + locationParams?.actKey + ", actUrl: " + locationParams?.actUrl)
                if (androidBug5497Workaround == null) return@subscribe
                if (it.actKey != locationParams?.actKey &&
                    it.actKey != locationParams?.actUrl &&
                    it.actKey !=hafWindowParams?.actUrl) {
                    return@subscribe
                }
                LogUtil.info(TAG, "end AndroidBug5497Workaround")
                androidBug5497Workaround?.release()
                androidBug5497Workaround = null
            })
    }

    /**
     * A missing argument counts as not fullscreen.
     */
    private fun isFullscreen(): Boolean {
        LogInjectManager.info("Inject_DialogWebComponent", "isFullscreen")
        return arguments?.getBoolean(KEY_IS_FULLSCREEN) == true
    }

    /**
     * Reads the orientation at call time, so initLayoutParams sees the configuration the view is
     * built in.
     */
    private fun isPortrait(): Boolean {
        LogInjectManager.info("Inject_DialogWebComponent", "isPortrait")
        return resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
    }

    fun getLifecycleListener(): WebViewLifecycleListener? {
        LogInjectManager.info("Inject_DialogWebComponent", "getMWebViewLifecycleListener")
        return lifecycleListener
    }

    /**
     * Accepts null, which clears the listener; setWebViewLifecycleListener does the same but
     * requires a non-null listener.
     */
    fun setLifecycleListener(listener: WebViewLifecycleListener?) {
        LogInjectManager.info("Inject_DialogWebComponent", "setMWebViewLifecycleListener", listener)
        lifecycleListener = listener
    }

    fun setWebViewLifecycleListener(listener: WebViewLifecycleListener) {
        LogInjectManager.info("Inject_DialogWebComponent", "setWebViewLifecycleListener", listener)
        lifecycleListener = listener
    }

    /**
     * Always returns true. On API 21 and above, the window draws the system bar backgrounds and
     * its content is laid out behind the status bar. The status bar is made transparent only when
     * an IFunApi is available and its isUnion is true.
     */
    override fun handleStatusBar(dialog: Dialog?, container: View, statusBarHeight: Int): Boolean {
        LogInjectManager.info("Inject_DialogWebComponent", "handleStatusBar", dialog, container, statusBarHeight)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (dialog != null) {
                dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            }
            val funApi = DartsApi.getDartsNullable(IFunApi::class.java)
            val isFuncEnable = funApi != null && funApi.isUnion
            if (isFuncEnable) {
                dialog?.let {
                    it.window?.statusBarColor = Color.TRANSPARENT
                }
            }
            dialog?.window?.decorView?.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
        return true
    }

    /**
     * Has the same effect as the touch-back click and a matching close event.
     */
    override fun hideWebView() {
        LogInjectManager.info("Inject_DialogWebComponent", "hideWebView")
        hide()
    }

    override fun injectWebViewLifecycleListener(listener: WebViewLifecycleListener) {
        LogInjectManager.info("Inject_DialogWebComponent", "injectWebViewLifecycleListener", listener)
        setWebViewLifecycleListener(listener)
    }

    /**
     * The theme is set before onCreateDialog builds the dialog, which is why it is set here rather
     * than later.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        LogInjectManager.info("Inject_DialogWebComponent", "onCreate", savedInstanceState)
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.webview_app_theme)
    }

    /**
     * The dialog can be cancelled by the back key or an outside touch, fills the screen and
     * resizes for the soft keyboard. initConfig runs after FLAG_DIM_BEHIND is added, so its
     * clearFlags for location params wins.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        LogInjectManager.info("Inject_DialogWebComponent", "onCreateDialog", savedInstanceState)
        return super.onCreateDialog(savedInstanceState).apply {
            setCanceledOnTouchOutside(true)
            setCancelable(true)
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            window?.setWindowAnimations(R.style.Widget_HagoWebDialog_Animation)
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            initConfig(this)
            WindowUtils.applyWindowFlags(activity)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        LogInjectManager.info("Inject_DialogWebComponent", "onCreateView", inflater, container, savedInstanceState)
        val view = inflater.inflate(R.layout.tabs_dialog_webview, container, false)
        initView(view, savedInstanceState)
        return view
    }

    /**
     * Releases any active workaround and notifies the listener once, then drops the listener; it
     * must be set again before a later view is created.
     */
    override fun onDestroyView() {
        LogInjectManager.info("Inject_DialogWebComponent", "onDestroyView")
        super.onDestroyView()
        androidBug5497Workaround?.release()
        androidBug5497Workaround = null
        lifecycleListener?.onDestroy()
        lifecycleListener = null
    }

    companion object {

        const val TAG = "DialogWebComponent"

        /**
         * Argument keys read by initConfig and isFullscreen.
         */
        const val KEY_LOCATION_PARAMS = "location_params"

        const val KEY_HAF_WINDOW_PARAMS = "haf_window_params"

        const val KEY_IS_FULLSCREEN = "is_fullscreen"
    }
}
