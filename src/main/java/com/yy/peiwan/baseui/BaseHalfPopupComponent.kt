/*
 * Builds a half-screen popup dialog pinned to the bottom of the screen. Its window height is a
 * share of the screen height picked by the subclass's content type, and it holds an optional
 * banner above a content area with a title bar and the subclass layout. onCreate sets the theme,
 * onCreateDialog sizes and places the window, and onCreateView fills the shared shell and then
 * posts a pass that sets the popup width and starts the entry animation. Title setters also save
 * their values in fields, so calls made before the views exist are applied again by
 * initTitleLayout. A global-layout listener compares the visible window height with a baseline to
 * track the soft keyboard, switching navigation-bar hiding and outside-touch cancelling to match.
 */
package com.yy.peiwan.baseui

import android.app.Dialog
import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.yy.dreamer.plugin.bratadex.R
import com.yy.mobile.ui.basicchanneltemplate.component.BasePopupComponent
import com.yy.mobile.ui.dialog.DialogLinkManager
import com.yy.mobile.ui.widget.extend.onClick
import com.yy.mobile.util.DontProguardClass
import com.yy.mobile.util.SystemBarUtils
import com.yy.mobile.util.log.Logger
import com.yy.mobile.util.valid.BlankUtil
import com.yy.peiwan.util.ResourceUtils

import tv.athena.util.common.KeyboardUtils
import tv.athena.util.common.ScreenUtils

/**
 * Subclasses must supply getLayoutResId and getContentType; banner, background, custom height,
 * dark colours and title type all have defaults that turn the feature off.
 */
@DontProguardClass
abstract class BaseHalfPopupComponent : BasePopupComponent() {
    companion object {
        private const val TAG = "BaseHalfPopupComponent"
        const val TITLE_TYPE_00 = 1  // 不显示标题栏
        const val TITLE_TYPE_01 = 2  // 显示标题栏
        const val TITLE_TYPE_02 = 3  // 显示标题栏，使用独立的标题配色，不设置内容背景

        /**
         * These shares apply only in portrait; in landscape windowHeight always gives
         * MATCH_PARENT. Any other value falls through to the 70% branch.
         */
        const val CONTENT_TYPE_70 = 1  // 控制容器高度为屏幕高为70%
        const val CONTENT_TYPE_50 = 2  // 控制容器高度为屏幕高为50%
        const val CONTENT_TYPE_CUSTOM = 3  // 控制容器高度为自定义高度
        const val CONTENT_TYPE_LIVE = 4  // 控制容器高度为屏幕高为35%
    }

    /**
     * Assigned in onCreateView; onViewCreated and computeUsableHeight read it, so they need the
     * view to have been created first.
     */
    private lateinit var mRoot: View
    private var popupLayout: LinearLayout? = null
    private var bannerLayout: FrameLayout? = null
    private var contentLayout: LinearLayout? = null

    //标题
    private var ivClose: ImageView? = null
    /**
     * Title views stay null until initTitleLayout binds them; the setters use safe calls, so
     * before that point they only update the saved fields.
     */
    private var tvTitle: TextView? = null
    private var llRight: FrameLayout? = null
    private var rImg: ImageView? = null
    private var rText: TextView? = null

    /**
     * Created in onCreate, so getDialogLinkManager returns null before then.
     */
    private var mDialogLinkManager: DialogLinkManager? = null

    /**
     * Starts at 0, so the first layout pass with a nonzero visible height always counts as a
     * change.
     */
    private var usableHeightPrevious: Int = 0
    private var usableHeightSansKeyboard: Int = 0   // 首次记录的可见区域高度（键盘未弹出时）
    /**
     * Read by the root click handler and used to switch outside-touch cancelling while the
     * keyboard is up.
     */
    private var mKeyboardShowing = false
    private var mTitleText: String = ""
    private var mRightText: String = ""
    private var mLeftIconVisible = false
    private var mRightIconVisible = false
    /**
     * 0 means no custom right icon; the dark-colour branch uses this to decide whether to put in
     * its own refresh icon.
     */
    private var mRightRes = 0

    /**
     * 是否需要隐藏导航栏
     */
    private var needHideNavigationBar = true

    /**
     * 标题栏区域点击事件
     */
    protected fun setTitleLeftBtnClickListener(listener: View.OnClickListener) {
        ivClose?.apply {
            // If this runs before onCreateView, ivClose is null and the listener is dropped rather
            // than saved.
            onClick(1000) { listener.onClick(it) }
        }
    }

    protected fun setTitleRightIconResource(res: Int) {
        mRightRes = res
        // Saved so initTitleLayout can apply it again and so the dark theme does not replace it
        // with its default icon.
        rImg?.setImageResource(res)
    }

    protected fun setTitleRightBtnClickListener(listener: View.OnClickListener) {
        llRight?.apply {
            onClick(1000) { listener.onClick(it) }
        }
    }

    protected fun setTitle(title: String) {
        mTitleText = title
        tvTitle?.text = title
    }

    /**
     * 左上角按钮显示和隐藏
     */
    protected fun setTitleLeftBtnVisible(visible: Boolean) {
        // The saved flag is applied again in initTitleLayout when the title type is not
        // TITLE_TYPE_00.
        mLeftIconVisible = visible
        if (visible) {
            ivClose?.visibility = View.VISIBLE
        } else {
            ivClose?.visibility = View.GONE
        }
    }

    /**
     * 右上角按钮显示和隐藏
     */
    protected fun setTitleRightBtnVisible(visible: Boolean) {
        mRightIconVisible = visible
        if (visible) {
            llRight?.visibility = View.VISIBLE
        } else {
            llRight?.visibility = View.GONE
        }
    }

    /**
     * 右上角文字按钮显示和隐藏
     */
    protected fun setTitleRightTextVisible(visible: Boolean) {
        // Unlike the left and right button setters, this visibility is not saved, so it only has
        // an effect once the title views are bound.
        if (visible) {
            rText?.visibility = View.VISIBLE
        } else {
            rText?.visibility = View.GONE
        }
    }

    /**
     * 右上角图标显示和隐藏
     */
    protected fun setTitleRightImgVisible(visible: Boolean) {
        if (visible) {
            rImg?.visibility = View.VISIBLE
        } else {
            rImg?.visibility = View.GONE
        }
    }

    /**
     * 只有右上角是文字按钮时调用
     */
    protected fun setTitleRightText(text: String) {
        mRightText = text
        rText?.text = text
    }

    /**
     * Example: a 2400 px screen with an 80 px status bar gives 2320.
     */
    private val screenHeight: Int
        get() {
            val statusBarHeight: Int = SystemBarUtils.getStatusBarHeight()
            return ScreenUtils.getScreenHeight() - statusBarHeight
        }

    /**
     * With screenHeight 2320 in portrait: CONTENT_TYPE_50 gives 1160, CONTENT_TYPE_LIVE gives 812
     * and CONTENT_TYPE_70 gives 1624. CONTENT_TYPE_CUSTOM returns getCustomHeight(), which
     * defaults to 0. Landscape returns MATCH_PARENT, which is negative.
     */
    private val windowHeight: Int
        get() {
            val h: Int
            if (ScreenUtils.isPortrait()) {
                h = when {
                    getContentType() == CONTENT_TYPE_CUSTOM -> getCustomHeight()
                    getContentType() == CONTENT_TYPE_50 -> (screenHeight * 0.5).toInt()
                    getContentType() == CONTENT_TYPE_LIVE -> (screenHeight * 0.35).toInt()
                    else -> (screenHeight * 0.7).toInt()
                }
            } else {
                h = ViewGroup.LayoutParams.MATCH_PARENT
            }
            return h
        }

    protected fun getDialogLinkManager(): DialogLinkManager? {
        return mDialogLinkManager
    }

    protected fun getTitleRightView(): FrameLayout? {
        return llRight
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDialogLinkManager = DialogLinkManager(context)
        // setStyle only affects dialogs created after it, so it runs here, before onCreateDialog.
        setCustomStyle()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // 点击半屏外部的时候将半屏隐藏
        dialog?.apply {
            // This is only the starting value; possiblyResizeChildOfContent turns it off while the
            // keyboard is showing.
            setCanceledOnTouchOutside(clickOutsideDismiss())
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Dimming is removed; the window background set below supplies the mask instead.
            window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            hideNavigation(this)
            // Hides the navigation bar again once, 100 ms later, if handler is non-null; otherwise
            // only the immediate call above takes effect.
            handler?.postDelayed({
                hideNavigation(this)
            }, 100L)
            // ADJUST_RESIZE makes the window shrink when the keyboard opens, and that shrinking is
            // what the global-layout listener measures.
            window?.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or
                        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            )
            // Transparent when the navigation bar is kept visible, and the mask colour when it is
            // hidden.
            if (!getNeedHideNavigationBar()) {
                window?.setBackgroundDrawableResource(android.R.color.transparent)
            } else {
                window?.setBackgroundDrawableResource(R.color.bg_mask)
            }
            window?.decorView?.setPadding(0, 0, 0, 0)
            var wHeight = windowHeight
            // 防止wHeight = 0时，页面不显示
            wHeight = wHeight.takeIf { it > 0 } ?: ViewGroup.LayoutParams.MATCH_PARENT
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, wHeight)
            window?.run {
                setGravity(Gravity.BOTTOM)
            }
        }
        return dialog
    }

    open fun setCustomStyle() {
        // Landscape gets a translucent fullscreen theme; portrait uses the module's non-fullscreen
        // dialog style.
        val theme =
                if (ScreenUtils.isLandscape()) android.R.style.Theme_Translucent_NoTitleBar_Fullscreen else R.style.not_fullscreen_dialog
        setStyle(STYLE_NORMAL, theme)
    }

    /**
     * 点击半屏外部区域时是否关闭半屏
     */
    protected open fun clickOutsideDismiss(): Boolean {
        return true
    }

    open fun hideNavigation(mDialog: Dialog?) {
        // 自定义导航栏不隐藏的时候，不做隐藏操作
        if (!getNeedHideNavigationBar()) {
            Logger.info(TAG, "hide navigation return")
            return
        }
        // 横屏时全屏显示
        if (ScreenUtils.isLandscape()) {
            mDialog?.window?.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }

        // 没有导航栏时不处理
        if (!SystemBarUtils.hasNavigationBar(mDialog?.context)) {
            return
        }
        // The window is briefly made non-focusable while the immersive flags are applied, then
        // made focusable again so input in the content still works.
        mDialog?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        )
        mDialog?.window?.decorView?.systemUiVisibility = (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        mDialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
    }

    /**
     * Called when the keyboard is detected, to show the system bars again while typing.
     */
    private fun showNavigation(mDialog: Dialog?) {
        if (!SystemBarUtils.hasNavigationBar(mDialog?.context)) {
            return
        }
        mDialog?.window?.decorView?.systemUiVisibility =
                View.SYSTEM_UI_FLAG_VISIBLE
        mDialog?.window?.navigationBarColor =
                ResourceUtils.getColor(R.color.color_FF0000)
    }

    /**
     * Final, so subclasses hook in through the four-argument overload. Order: click handling,
     * banner, title plus content, a posted sizing and animation pass, then the subclass hook.
     */
    final override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {

        mRoot = inflater.inflate(R.layout.layout_base_half_popup, container, false)
        bannerLayout = mRoot.findViewById(R.id.l_banner)
        contentLayout = mRoot.findViewById(R.id.l_content)
        popupLayout = mRoot.findViewById(R.id.ll_popup)

        // The !! relies on layout_base_half_popup containing l_banner and l_content.
        initRootViewClick(mRoot, bannerLayout!!, contentLayout!!)

        initBanner(inflater, bannerLayout!!)
        initContentView(inflater, contentLayout!!)
        initContentViewHW(mRoot)
        // The subclass hook receives contentLayout with its layout already added, so it can look
        // up its own views there.
        onCreateView(inflater, contentLayout, savedInstanceState)

        return mRoot
    }

    /**
     * 子类中可以继续赋值 布局等操作
     */
    protected open fun onCreateView(
            inflater: LayoutInflater,
            container: LinearLayout?,
            savedInstanceState: Bundle?
    ) {

    }


    private fun initRootViewClick(root: View, bannerLayout: View, contentLayout: View) {
        // The root covers the area outside the popup: a tap first closes an open keyboard, and a
        // later tap hides the popup if clickOutsideDismiss allows it.
        root.setOnClickListener { view ->
            if (mKeyboardShowing) {
                KeyboardUtils.hideSoftInput(view)
            } else if (clickOutsideDismiss()) {
                hide()
            }
        }
        // These empty listeners take clicks inside the banner and content, so taps there never
        // reach the root's dismiss handler.
        bannerLayout.setOnClickListener { }
        contentLayout.setOnClickListener { }
    }

    private fun initBanner(inflater: LayoutInflater, bannerLayout: ViewGroup) {
        // A banner is added only in portrait and only when getBannerLayoutResId is nonzero.
        if (hasBanner() && !ScreenUtils.isLandscape()) {
            // Inflated with a null parent, so the root layout parameters of the banner layout are
            // not applied; the content layout below is inflated the same way.
            val view = inflater.inflate(getBannerLayoutResId(), null)
            bannerLayout.addView(view)
        }
    }

    protected open fun getBannerLayoutResId(): Int = 0

    abstract fun getLayoutResId(): Int

    protected open fun getBackgroundResource(): Int = 0

    abstract fun getContentType(): Int

    protected open fun getCustomHeight(): Int = 0

    protected open fun forceDarkColor() = false

    open fun getTitleType(): Int = TITLE_TYPE_00

    private fun hasBanner(): Boolean = getBannerLayoutResId() != 0

    private fun initContentView(inflater: LayoutInflater, contentLayout: ViewGroup) {
        val view = inflater.inflate(getLayoutResId(), null)
        // Binding the title before adding the subclass view keeps findViewById from picking up
        // subclass views that share the title ids.
        initTitleLayout(contentLayout)
        contentLayout.addView(view)

        // forceDarkColor wins even for TITLE_TYPE_02. Otherwise TITLE_TYPE_02 leaves no
        // background, and other types use getBackgroundResource only when it is nonzero.
        val bg =
                when {
                    forceDarkColor() -> R.drawable.bg_half_popup_dark
                    getTitleType() == TITLE_TYPE_02 -> return
                    getBackgroundResource() != 0 -> getBackgroundResource()
                    else -> return
                }

        contentLayout.setBackgroundResource(bg)
    }

    /**
     * Binds the title views every time. Showing the bar, the colours and applying the saved state
     * again happen only when the title type is not TITLE_TYPE_00.
     */
    private fun initTitleLayout(contentLayout: ViewGroup) {
        ivClose = contentLayout.findViewById(R.id.iv_close)
        tvTitle = contentLayout.findViewById(2131297342)
        llRight = contentLayout.findViewById(R.id.ll_right)
        rImg = contentLayout.findViewById(2131296707)
        rText = contentLayout.findViewById(R.id.tv_right)
        if (getTitleType() != TITLE_TYPE_00) {
            contentLayout.findViewById<View>(R.id.l_title).visibility = View.VISIBLE
            // By default the left button hides the popup.
            setTitleLeftBtnClickListener(View.OnClickListener { hide() })
            if (forceDarkColor()) {
                context?.resources?.getColor(2131100260)?.let { tvTitle?.setTextColor(it) }
                context?.resources?.getColor(2131100257)?.let { rText?.setTextColor(it) }
                ivClose?.setImageResource(R.drawable.ic_tittle_back_dark)
                // 未自定义右侧图标时使用深色刷新图标
                if (mRightRes == 0) {
                    rImg?.setImageResource(R.drawable.ic_tittle_refrash_dark)
                }
            } else if (getTitleType() == TITLE_TYPE_02) {
                context?.resources?.getColor(2131099820)?.let { tvTitle?.setTextColor(it) }
                context?.resources?.getColor(2131099822)?.let { rText?.setTextColor(it) }
                ivClose?.setImageResource(R.drawable.ic_tittle_back)
                rImg?.setImageResource(R.drawable.ic_tittle_refrash)
            }
            // 恢复在布局创建前设置的标题栏状态
            if (!BlankUtil.isBlank(mTitleText)) {
                tvTitle?.text = mTitleText
            }
            if (mLeftIconVisible) {
                ivClose?.visibility = View.VISIBLE
            } else {
                ivClose?.visibility = View.GONE
            }
            if (mRightIconVisible) {
                llRight?.visibility = View.VISIBLE
            } else {
                llRight?.visibility = View.GONE
            }
            if (!BlankUtil.isBlank(mRightText)) {
                rText?.text = mRightText
            }
            if (mRightRes != 0) {
                rImg?.setImageResource(mRightRes)
            }
        }
    }

    private fun initContentViewHW(root: View) {
        // Posted so it runs after the first layout pass. In landscape the width follows the screen
        // height: if that is 1080, CONTENT_TYPE_LIVE gives 864 and other types give 1080.
        root.post {
            var width = ViewGroup.LayoutParams.MATCH_PARENT
            if (ScreenUtils.isLandscape()) {
                width = if (getContentType() == CONTENT_TYPE_LIVE) {
                    ScreenUtils.getScreenHeight() * 4 / 5
                } else {
                    ScreenUtils.getScreenHeight()
                }
            }
            val popupLayoutParams = popupLayout?.layoutParams
            popupLayoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
            popupLayoutParams?.width = width

            // The entry animation starts in the same posted block, after the sizes are set.
            startShowAnimation(bannerLayout!!, contentLayout!!)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every global layout pass; possiblyResizeChildOfContent reacts only when the
        // visible height changes.
        mRoot.viewTreeObserver.addOnGlobalLayoutListener {
            possiblyResizeChildOfContent()
        }
    }

    private fun computeUsableHeight(): Int {
        val r = Rect()
        mRoot.getWindowVisibleDisplayFrame(r)
        // The height of the visible part of the window, which shrinks under ADJUST_RESIZE when the
        // keyboard opens.
        return r.bottom - r.top
    }

    private fun possiblyResizeChildOfContent() {
        val usableHeightNow = computeUsableHeight()

        if (usableHeightNow != usableHeightPrevious) {
            // The baseline is taken once, from the visible height on the first change, and is
            // assumed to be measured with no keyboard. Zero means it has not been recorded yet.
            if (usableHeightSansKeyboard == 0) {
                usableHeightSansKeyboard = usableHeightNow
            }

            val heightDifference = usableHeightSansKeyboard - usableHeightNow
            // The threshold is a quarter of the baseline. With a baseline of 2000, a height of
            // 1300 gives a difference of 700, which is more than 500, so the keyboard counts as
            // showing; a height of 1800 gives 200, so it counts as hidden.
            mKeyboardShowing = if (heightDifference > usableHeightSansKeyboard / 4) {
                // keyboard probably just became visible
                showNavigation(dialog)
                true
            } else {
                // keyboard probably just became hidden
                hideNavigation(dialog)
                false
            }
            usableHeightPrevious = usableHeightNow
            // While the keyboard is showing, outside touches do not cancel the dialog, so the root
            // click closes the keyboard instead.
            dialog?.setCanceledOnTouchOutside(!mKeyboardShowing && clickOutsideDismiss())
        }
    }

    /**
     * Read in onCreateDialog for the window background and in hideNavigation, so the setter must
     * run before the dialog is created for the background to follow it.
     */
    open fun getNeedHideNavigationBar(): Boolean {
        return needHideNavigationBar
    }

    /**
     * 是否需要隐藏导航栏
     */
    open fun setNeedHideNavigationBar(needHideNavigationBar: Boolean) {
        this.needHideNavigationBar = needHideNavigationBar
    }

    protected fun setBannerClickListener(listener: View.OnClickListener) {
        // Only has an effect once onCreateView has bound bannerLayout.
        bannerLayout?.onClick(1000) { listener.onClick(it) }
    }

    private fun startShowAnimation(bannerLayout: View, contentLayout: View) {
        // With no context, both views are just made visible without animation.
        if (context != null) {
            val anim: Animation = if (ScreenUtils.isLandscape()) {
                AnimationUtils.loadAnimation(context, R.anim.dialog_from_right)
            } else {
                AnimationUtils.loadAnimation(context, R.anim.dialog_from_bottom)
            }
            contentLayout.startAnimation(anim)
            contentLayout.visibility = View.VISIBLE

            if (hasBanner() && !ScreenUtils.isLandscape()) {
                // The same animation object runs on both the banner and the content.
                bannerLayout.startAnimation(anim)
                bannerLayout.visibility = View.VISIBLE
            }
        } else {
            contentLayout.visibility = View.VISIBLE

            if (hasBanner() && !ScreenUtils.isLandscape()) {
                bannerLayout.visibility = View.VISIBLE
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
