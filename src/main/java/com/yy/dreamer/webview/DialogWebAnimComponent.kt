/*
 * Shows a full-screen, transparent dialog fragment that hosts a WebViewFragment as a child and can
 * close with a circular reveal centred on an image rectangle passed in its arguments.
 * onCreateDialog calls initConfig, which reads the arguments and sets up the window; onCreateView
 * inflates the layout and calls initView, which attaches the child web fragment and subscribes to
 * EventBus events; onViewCreated then adds the optional ImageView. Close requests come from the
 * back key, from hideWebView, or from a CloseWebActWindowEventArgs event. Each request either
 * posts CloseWebEvent and hides at once, or queries the home API and may play the dismiss
 * animation. Soft-input events start and release an AndroidBug5497Workaround on the dialog decor
 * view, matched against the web view's url.
 */
package com.yy.dreamer.webview

import webevent.OpenSoftInputEvent
import app.event2.WebActEventArgs
import app.event2.CloseWebActWindowEventArgs
import webbackground.TransparentBackgroundEvent

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.yy.common.Image.ImageManager
import com.yy.core.home.IHomePageApi
import com.yy.core.yyp.smart.SmartFlyper
import com.yy.dreamer.plugin.bratadex.R
import com.yy.dreamer.webview.utils.AndroidBug5497Workaround
import com.yy.mobile.EventBus
import com.yy.mobile.util.PhoneUtil
import com.yy.mobile.util.log.Logger
import com.yy.peiwan.baseui.DreamerBasePopupComponent
import com.yy.peiwan.util.DimenUtil
import com.yy.peiwan.util.ViewExtensions

import webclose.CloseWebEvent

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

import kotlin.math.hypot
import kotlin.math.max

/**
 * Implements WebViewHideable so that the child WebViewFragment can ask this dialog to close
 * through hideWebView.
 */
@Suppress("UseRequireInsteadOfGet")
class DialogWebAnimComponent : DreamerBasePopupComponent(), WebViewHideable {
    /**
     * Image bounds in pixels come from the arguments in initConfig. A value of 0 means unset, and
     * onViewCreated adds no ImageView unless all four are non-zero.
     */
    private var imageWidth = 0

    private var imageHeight = 0

    private var imageLeft = 0

    /**
     * Bottom edge of the image; the dismiss animation centre is computed from it, not from a top
     * coordinate.
     */
    private var imageBottom = 0

    /**
     * A non-null value selects the animated close path in closeWebActWindow.
     */
    private var imageView: ImageView? = null

    /**
     * Found again by tag after recreation, otherwise instantiated in initView with this fragment's
     * arguments.
     */
    private var webFragment: Fragment? = null

    private var rootLayout: FrameLayout? = null

    /**
     * The listener gets onCreated when the web fragment is created and onDestroy in onDestroyView,
     * after which it is cleared.
     */
    fun setListenerNonNull(listener: WebViewFragmentListener) {
        this.listener = listener
    }

    var listener: WebViewFragmentListener? = null

    private var imageId: String = ""

    /**
     * Sent in every CloseWebEvent so receivers can tell which web window closed.
     */
    private var label: String = ""

    /**
     * Set before the animation starts and never reset, so startDismissAnim runs at most once per
     * instance even if several close requests arrive.
     */
    private var dismissAnimStarted = false

    private var androidBugWorkaround: AndroidBug5497Workaround? = null


    private val isNavigationBarShown by lazy {
        hasNavigationBar(activity)
    }

    private val navigationBarHeight by lazy {
        DimenUtil.getNavigationBarHeight(activity)
    }

    private fun closeWebWindow() {
        closeWebActWindow(null)
    }

    /**
     * Without an image, closes at once. With one, it asks IHomePageApi.queryIsNewUserNew on the
     * main thread: results 1, 2 or 3 play the dismiss animation, and any other result closes with
     * param. On an error the close event carries a null param.
     */
    private fun closeWebActWindow(param: String? = null) {
        Logger.info(TAG, "onCloseWebActWindow")
        if (imageView == null) {
            postCloseEvent(param)
        } else {
            // The subscription goes into the base class disposables, so it is disposed with the
            // component.
            SmartFlyper.ServiceFactory.getInstance().create(IHomePageApi::class.java).queryIsNewUserNew()
                .observeOn(AndroidSchedulers.mainThread()).subscribe({ (isNew) ->
                    when (isNew) {
                        1, 2, 3 -> {
                            if (!dismissAnimStarted) {
                                dismissAnimStarted = true
                                startDismissAnim()
                            }
                        }
                        else -> postCloseEvent(param)
                    }
                }, {
                    postCloseEvent()
                }).toCompositeDisposable()
        }
    }

    private fun onKeyBack(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        var stopPropagation = false
        // The dialog key listener gets both the down and the up event of a press, so only the down
        // event closes. Keys other than back, or back while not cancelable, return false and pass
        // through.
        if (keyCode == KeyEvent.KEYCODE_BACK && isCancelable) {
            if (event?.action == KeyEvent.ACTION_DOWN) closeWebWindow()
            // True is returned for the up event as well, so the dialog's own back handling never
            // cancels it behind closeWebWindow's back.
            stopPropagation = true
        }
        return stopPropagation
    }

    /**
     * Closes directly, without the animation or the API query.
     */
    override fun hideWebView() {
        postCloseEvent()
    }

    private fun Disposable.toCompositeDisposable() = addDisposable(this)

    /**
     * The event is posted before hide, so receivers learn of the close while the dialog is still
     * showing.
     */
    private fun postCloseEvent(param: String? = null) {
        EventBus.getDefault().post(CloseWebEvent(label, param))
        hide()
    }

    @SuppressLint("UseRequireInsteadOfGet")
    private fun startDismissAnim() {
        Logger.info(TAG, "startDismissAnim")
        // When the context, the activity or the attachment is gone, it returns without closing,
        // and dismissAnimStarted remains true.
        val context = context ?: return
        if (!with(ViewExtensions) { context.isActivityValid() } || isDetached) return
        // Centre of the image: left 100, width 80, bottom 600, height 80 gives x = 140, y = 560
        // and radius 80.
        val x = imageLeft + imageWidth / 2
        val y = imageBottom - imageHeight / 2
        val radius = max(imageWidth, imageHeight)
        rootLayout?.takeIf {
            it.isAttachedToWindow
        }?.run {
            // The start radius hypot(x, y) is the distance from the centre to the layout's
            // top-left corner (about 577 for 140, 560). The content shrinks to a circle of the
            // image radius around the image.
            val anim = ViewAnimationUtils.createCircularReveal(
                this,
                x,
                y,
                hypot(x.toDouble(), y.toDouble()).toFloat(),
                radius.toFloat()
            )
            anim.duration = 300
            anim.interpolator = AccelerateDecelerateInterpolator()
            anim.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    Logger.debug(TAG, "onAnimationEnd")
                    // hide the web container first, the dialog itself is hidden after a short delay
                    rootLayout!!.findViewById<ViewGroup>(R.id.tabs_web_container).visibility = View.INVISIBLE
                    // This close event always has a null param, whatever param reached
                    // closeWebActWindow.
                    EventBus.getDefault().post(CloseWebEvent(label, null))
                    // The dialog is hidden 100 ms after the web container goes invisible, on the
                    // main thread. The timer is disposed with the component.
                    Observable.timer(100, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            hide()
                            Logger.debug(TAG, "hide")
                        }
                        .toCompositeDisposable()
                }
            })
            anim.start()
        }

    }


    /**
     * A null context gives false. Otherwise, depending on PhoneUtil, the check either compares
     * display sizes (casting the context to Activity) or combines the system config with a
     * brand-specific global setting.
     */
    private fun hasNavigationBar(context: Context?): Boolean {
        if (context == null) return false
        return if (PhoneUtil.useDisplaySizeForNavigationBar()) {
            isNavigationBarVisible(context as Activity)
        } else {
            if (checkNavigationBarConfig(context)) {
                // The key is chosen by Build.BRAND, ignoring case. A setting value of 0, which is
                // also the default when the setting is absent, counts as a bar being shown.
                val realNavigationKey = when {
                    Build.BRAND.equals("HUAWEI", true) -> "navigationbar_is_min"
                    Build.BRAND.equals("XIAOMI", true) -> "force_fsg_nav_bar"
                    Build.BRAND.equals("VIVO", true) -> "navigation_gesture_on"
                    Build.BRAND.equals("OPPO", true) -> "navigation_gesture_on"
                    else -> "navigationbar_is_min"
                }
                Settings.Global.getInt(context.contentResolver, realNavigationKey, 0) == 0
            } else false
        }
    }


    /**
     * 通过获得屏幕的真实高度和内容高度的差值来判断
     */
    private fun isNavigationBarVisible(activity: Activity): Boolean {
        // In landscape it compares the real width with the content view width. In portrait it
        // compares the real height with the visible frame bottom: real 2340 with bottom 2214 means
        // visible, while equal values mean hidden.
        val display = activity.window.windowManager.defaultDisplay
        val realSize = Point()
        display.getRealSize(realSize)
        val decorView: View = activity.window.decorView
        var isNavBarVisible = false
        when (activity.resources.configuration.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                val rightSideOfWindow = decorView.findViewById<View>(android.R.id.content).width
                isNavBarVisible = realSize.x != rightSideOfWindow
            }
            else -> {
                val rect = Rect()
                decorView.getWindowVisibleDisplayFrame(rect)
                val visibleBottomPartHeight: Int = rect.bottom
                isNavBarVisible = visibleBottomPartHeight != realSize.y
            }
        }
        return isNavBarVisible
    }

    /**
     * 检查是否有屏幕下方底部导航栏
     *
     * @param context
     * @return true有导航栏，false没有导航栏
     */
    private fun checkNavigationBarConfig(context: Context?): Boolean {
        // Uses this fragment's resources, not the context parameter. An id of 0 means the
        // framework has no such resource, which gives false.
        val resources = resources
        val id = resources.getIdentifier("config_showNavigationBar", "bool", "android")
        var hasNavigationBar = if (id > 0) {
            //根据bool配置来判断是否有虚拟导航栏
            resources.getBoolean(id)
        } else {
            false
        }
        try {
            // Reads the system property through reflection. "1" forces false, "0" forces true, and
            // any other value or an exception keeps the config result.
            val systemPropertiesClass = Class.forName("android.os.SystemProperties")
            val m = systemPropertiesClass.getMethod("get", String::class.java)
            //根据系统属性值判断是否有虚拟导航栏
            val navBarOverride = m.invoke(systemPropertiesClass, "qemu.hw.mainkeys") as String
            if ("1" == navBarOverride) {
                hasNavigationBar = false
            } else if ("0" == navBarOverride) {
                hasNavigationBar = true
            }
        } catch (e: Exception) {
        }
        return hasNavigationBar
    }


    private fun isPortrait(): Boolean {
        return resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
    }

    /**
     * Bundle.getInt returns 0 for missing keys, and null arguments also give 0, so absent bounds
     * disable the image. Because this runs after onCreateDialog, clearing FLAG_DIM_BEHIND here
     * undoes the flag set there.
     */
    fun initConfig(dialog: Dialog) {
        label = arguments?.getString(KEY_LABEL).orEmpty()
        imageId = arguments?.getString(KEY_IMAGE_ID).orEmpty()
        val imageWidth = arguments?.getInt(KEY_IMAGE_WIDTH) ?: 0
        val imageHeight = arguments?.getInt(KEY_IMAGE_HEIGHT) ?: 0
        val imageLeft = arguments?.getInt(KEY_IMAGE_LEFT) ?: 0
        val imageBottom = arguments?.getInt(KEY_IMAGE_BOTTOM) ?: 0
        Logger.info(TAG, "initConfig $imageId,$imageWidth,$imageHeight,$imageLeft,$imageBottom")
        this.imageWidth = imageWidth
        this.imageHeight = imageHeight
        this.imageLeft = imageLeft
        this.imageBottom = imageBottom
        dialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            setGravity(Gravity.CENTER)
            with(attributes) {
                x = 0
                y = 0
            }
            setDimAmount(0.5f)
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        }
        //开发者支持通过args配置dialog是否可以通过按外层灰色区域自动关闭dialog
        if (arguments?.containsKey(KEY_DIALOG_CANCELABLE) == true) {
            // Overrides the setCancelable(true) from onCreateDialog. isCancelable also gates the
            // back key in onKeyBack.
            arguments?.getBoolean(KEY_DIALOG_CANCELABLE)?.let { isCancelable = it }
        }

    }

    /**
     * Lets content draw under a transparent status bar with a stable fullscreen layout. From P
     * onward it also extends into display cutouts on the short edges.
     */
    override fun handleStatusBar(dialog: Dialog?, container: View, statusBarHeight: Int): Boolean {
        if (SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //设置状态栏
            dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            dialog?.window?.decorView?.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            if (SDK_INT >= Build.VERSION_CODES.P) {
                // When the dialog has no window, a fresh LayoutParams is edited, and the
                // assignment below does nothing because the window is null.
                val attributes: WindowManager.LayoutParams = dialog?.window?.attributes ?: WindowManager.LayoutParams()
                attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                dialog?.window?.attributes = attributes
            }
            dialog?.window?.statusBarColor = Color.TRANSPARENT
        }
        return true
    }

    override fun hide() {
        super.hide()
        Logger.info(TAG, "hide")

    }

    override fun hideSelf() {
        super.hideSelf()
        Logger.info(TAG, "hideSelf")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.webview_app_theme)
        Logger.info(TAG, "onCreate")
    }


    /**
     * initConfig runs after the cancelable and dim settings here, so argument-driven values
     * override these defaults.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog.window?.setWindowAnimations(R.style.web_app_anim)
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        initConfig(dialog)
        dialog.setOnKeyListener { d, keyCode, event ->
            onKeyBack(d, keyCode, event)
        }
        Logger.info(TAG, "onCreateDialog")
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Logger.info(TAG, "onCreateView")
        // Kept in rootLayout for the animation and the ImageView. initView places the web fragment
        // into its tabs_web_container.
        rootLayout = inflater.inflate(R.layout.tabs_dialog_anim_webview, container, false) as FrameLayout
        initView(rootLayout!!, savedInstanceState)
        return rootLayout
    }

    override fun onDestroy() {
        super.onDestroy()
        Logger.info(TAG, "onDestroy")
        // Drops the key listener so the dialog no longer calls back into this fragment after
        // destruction.
        dialog?.setOnKeyListener(null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Logger.info(TAG, "onDestroyView")
        // Releases an active keyboard workaround and notifies the listener before both references
        // are cleared.
        androidBugWorkaround?.release()
        androidBugWorkaround = null
        listener?.onDestroy()
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Logger.info(TAG, "onViewCreated")
        //加载图片
        if (!TextUtils.isEmpty(imageId) && imageWidth != 0 && imageHeight != 0 && imageLeft != 0 && imageBottom != 0) {
            // Added hidden (GONE) and centred at the image size. Its non-null value is what
            // enables the animated close.
            imageView = ImageView(context).apply {
                visibility = View.GONE
                // A ".gif" suffix selects GIF loading; everything else is loaded as a static
                // image.
                if (imageId.endsWith(".gif")) {
                    ImageManager.instance().loadGif(this@DialogWebAnimComponent.context, imageId, this)
                } else
                    ImageManager.instance().loadImage(imageId, this, -1, -1)
                layoutParams = FrameLayout.LayoutParams(imageWidth, imageHeight).apply { gravity = Gravity.CENTER }
            }
            rootLayout!!.addView(imageView!!)
        }
    }

    override fun showSelf() {
        super.showSelf()
        Logger.info(TAG, "showSelf")
    }

    private fun initView(root: View, savedInstanceState: Bundle?) {
        super.onViewCreated(root, savedInstanceState)
        Logger.info(TAG, "initView")
        // After recreation the child fragment manager restores the fragment under
        // WEB_FRAGMENT_TAG, so it is reused rather than created again.
        webFragment = childFragmentManager.findFragmentByTag(WEB_FRAGMENT_TAG)
        if (webFragment == null) {
            webFragment = Fragment.instantiate(
                root.context, WebViewFragment::class.java.canonicalName!!,
                arguments
            )
            (webFragment as WebViewFragment?)?.setWebViewHideApi(this)
            //创建的第一时间
            listener?.onCreated(webFragment as? WebViewFragment)
        }
        // 保证savedInstanceState为空才走add流程
        if (savedInstanceState == null && webFragment != null) {
            // The replace runs only on a fresh start, because after recreation the restored
            // fragment is already in the container. On a fresh start, listener.onCreated is called
            // both after instantiation and after this commit.
            childFragmentManager
                .beginTransaction()
                ?.replace(
                    R.id.tabs_web_container,
                    webFragment as Fragment,
                    WEB_FRAGMENT_TAG
                )
                ?.commitAllowingStateLoss()
            //初次创建后
            listener?.onCreated(webFragment as? WebViewFragment)
        }
        //注册web事件
        EventBus.getDefault()
            .register(CloseWebActWindowEventArgs::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Any CloseWebActWindowEventArgs closes this dialog; the handler does not compare
                // the event with label.
                onCloseWebActWindowEvent(it)
            }
            .toCompositeDisposable()

        EventBus.getDefault()
            .register(TransparentBackgroundEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                onTransparentWebBackgroundEvent(it)
            }
            .toCompositeDisposable()

        EventBus.getDefault()
            .register(OpenSoftInputEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                onOpenSoftInputEvent(it)
            }
            .toCompositeDisposable()

        EventBus.getDefault()
            .register(WebActEventArgs::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // WebActEventArgs is treated as the soft-input close signal and matched through
                // its actKey.
                onCloseSoftInputEvent(it)
            }
            .toCompositeDisposable()
    }

    private fun onCloseWebActWindowEvent(webPageEvent: CloseWebActWindowEventArgs) {
        Logger.info(TAG, "CloseWebActWindowEventArgs")
        closeWebActWindow(webPageEvent.param)
    }

    /**
     * Walks up from the web view through every ancestor, including the dialog decor view, setting
     * each background to transparent. It stops when a parent is not a View.
     */
    private fun onTransparentWebBackgroundEvent(event: TransparentBackgroundEvent) {
        (webFragment as? WebViewFragment)?.webView?.let { v: View? ->
            var view: View? = v
            while (view != null) {
                view.setBackgroundColor(Color.TRANSPARENT)
                val parent = view.parent
                view = if (parent is View) {
                    parent
                } else {
                    null
                }
            }
        }
    }


    private fun onOpenSoftInputEvent(webPageEvent: OpenSoftInputEvent) {
        val webFragment = (webFragment as? WebViewFragment)
        val webView = (webFragment?.webView)
        Logger.info(TAG, "OpenSoftInputEventArgs url: ${webView?.url}, originUrl: ${webView?.getOriginUrl()}")
        // Starts only one workaround at a time, and only for an event whose key equals the web
        // view's current url or its origin url.
        if (androidBugWorkaround == null) {
            if (webPageEvent.key == webView?.url || webPageEvent.key == webView?.getOriginUrl()) {
                Logger.info(TAG, "start AndroidBug5497Workaround")
                androidBugWorkaround =
                    AndroidBug5497Workaround.assistWindow(dialog?.window?.decorView as? ViewGroup)
            }
        }
    }

    private fun onCloseSoftInputEvent(webPageEvent: WebActEventArgs) {

        val webFragment = (webFragment as? WebViewFragment)
        val webView = (webFragment?.webView)
        Logger.info(TAG, "CloseSoftInputEventArgs url: ${webView?.url}, originUrl: ${webView?.getOriginUrl()}")

        // Releases only a running workaround, and only when actKey matches the current or origin
        // url, so events for other pages are ignored.
        if (androidBugWorkaround != null) {
            if (webPageEvent.actKey == webView?.url || webPageEvent.actKey == webView?.getOriginUrl()) {
                Logger.info(TAG, "end AndroidBug5497Workaround")
                androidBugWorkaround?.release()
                androidBugWorkaround = null
            }
        }
    }

    /**
     * Argument keys that callers put into the Bundle. The same Bundle is also handed to the
     * WebViewFragment.
     */
    companion object {
        const val TAG = "DialogWebAnimComponent"
        const val KEY_LABEL = "key_label"
        const val KEY_IMAGE_ID = "image_id"
        const val KEY_IMAGE_WIDTH = "image_width"
        const val KEY_IMAGE_HEIGHT = "image_height"
        const val KEY_IMAGE_LEFT = "image_left"
        const val KEY_IMAGE_BOTTOM = "image_bottom"
        const val KEY_DIALOG_CANCELABLE = "dialog_cancelable"
        private const val WEB_FRAGMENT_TAG = "web_Fragment"
    }

}
