/*
 * Hosts a strip of activity items in a ViewFlipper: web items shown through fragments, a new-user
 * gift image, and views supplied by callers. setData rebuilds the ordered item list through
 * resetData. checkState then updates visibility, the shared visibility flag and the indicator.
 * Each item then gets its view or fragment, and all fragment changes are committed in one
 * transaction. Fragments are found again by tags made from this view's hashCode and a counter that
 * counts only web items, so setData, clearWebFragmentByData, reloadWebInBarSizeChange and
 * executeAllWebJsMethod must count the same way. The gift item waits for the first setBarDimen
 * call; swipes flip pages, and detaching tears down views, fragments, subscriptions and callbacks.
 */
package com.yy.mobile.ui.activitybar

import activityutils.ActivityResolver
import navigation.ActivityRouter
import resources.ActiveBarResources
import locator.ServiceLocator
import statistics.StatisticsService
import urls.ActivityUrls
import webview.WebViewEvent
import webview.WebViewProxy

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.ViewFlipper

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.viewpager.widget.PagerAdapter

import com.duowan.mobile.basemedia.watchlive.activity.LiveTemplateActivity
import com.duowan.mobile.basemedia.watchlive.activity.ViewFinderDelegate
import com.yy.common.javascript.HafWebDialogParams
import com.yy.core.channelslip.InterceptTouchMotionStateEvent
import com.yy.core.wellato.HeartStatistics
import com.yy.core.home.IHomeUserCore
import com.yy.dreamer.plugin.bratadex.R
import com.yy.mobile.EventBus
import com.yy.mobile.dreamer.baseapi.model.store.AppStore
import com.yy.mobile.ui.FindViewByIdDelegate
import com.yy.mobile.ui.FindViewDelegateOwner
import com.yy.mobile.ui.activitybar.model.ActEntity
import com.yy.mobile.util.log.Logger
import com.yy.peiwan.util.DimenUtils
import com.yy.peiwan.util.ViewExtensions
import com.yy.peiwan.util.ViewExtensions.loadImage
import com.yy.peiwan.util.ViewExtensions.removeFromParent
import com.yy.peiwan.widget.FocusPicView.Indicators.PagerIndicator
import com.yy.peiwan.widget.FocusPicView.Tricks.ViewPagerEx

import io.reactivex.BackpressureStrategy
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.AsyncSubject

import java.lang.ref.WeakReference
import java.util.LinkedList

import kotlin.math.abs
import kotlin.properties.Delegates

/**
 * 顶部活动条容器
 */
@SuppressLint("lateinitKCheck")
class ActiveBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : RelativeLayout(context, attrs, defStyle) {

    /**
     * The visibility flag lives in the companion, so every instance writes the same value and the
     * last write wins.
     */
    companion object {
        const val TAG = "ActiveBarView"

        /**
         * Values of ActEntity.type; setData and the fragment helpers branch on them.
         */
        const val TYPE_WEB = 0
        const val TYPE_NEW_USER_GIFT = 1
        const val INVALID_INDEX = -1

        const val BIZ_TYPE_USER_GIFT = 1

        /**
         * 横幅条是否可见
         */
        var isActiveBarVisible: Boolean = false
    }

    /**
     * Mirrors each change into the companion flag so code without a reference to this view can
     * read it.
     */
    private var _isActiveBarVisible: Boolean by Delegates.observable(false) { _, _, newValue ->
        Logger.d(TAG, "isActiveBarVisible changed:$newValue")
        isActiveBarVisible = newValue
    }

    /**
     * Page position tracked only by swipes in dispatchTouchEvent and kept within 0..itemCount-1.
     */
    private var currentIndex = 0
    /**
     * X of the last ACTION_DOWN; ACTION_UP compares against it to pick the swipe direction.
     */
    private var downX = 0f
    private var prevInAnim: Animation? = null
    private var prevOutAnim: Animation? = null
    private var nextInAnim: Animation? = null
    private var nextOutAnim: Animation? = null
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that created
     * the view.
     */
    private val handler: Handler = Handler()
    private var ic: PagerIndicator? = null
    private var vfContent: ViewFlipper? = null
    private var pager: ViewPagerEx? = null
    private var newUserGiftView: ImageView? = null
    /**
     * Ordered items; itemCount and all fragment-tag counting read this list, not the flipper's
     * children.
     */
    private var data: LinkedList<ActEntity>? = null
    /** 最后一次切换时间*/
    private var lastTime: Long = 0
    /**
     * Items whose noVisiblePlayType contains this value are dropped in resetData.
     */
    private var playType: Int = 0

    /**
     * Set only when the context is a LiveTemplateActivity and cleared on detach.
     */
    private var findViewDelegate: ViewFinderDelegate? = null

    /**
     * Reposts itself every mInterval ms until checkState, clearViews or onDetachedFromWindow
     * removes it.
     */
    private val taskShowIndicator = object : Runnable {
        override fun run() {
            ic?.onPageSelected(vfContent?.displayedChild ?: 0)
            handler.postDelayed(this, mInterval.toLong())
        }
    }

    /**
     * An AsyncSubject emits only its last value and only after onComplete, so subscribers see the
     * height once, after the first setBarDimen.
     */
    private var dimenSubject = AsyncSubject.create<Int>() //默认barheight
    private var typeOfViewNeedKeep = true//resetData时是否保留已有的新人礼物项

    /**
     * Milliseconds between indicator refreshes; setInterval changes it together with the flipper's
     * interval.
     */
    private var mInterval = 5000

    /**
     * Cleared on detach; clear() leaves it open to later adds.
     */
    private val disposables = CompositeDisposable()

    /**
     * Both sizes are sent to web pages as barW/barH, and barHeight also picks the gift image.
     */
    var barHeight = 0
        private set
    var barWidth = 0
        private set

    /**
     * Inflation must come before initViews, because initViews looks up the inflated indicator and
     * flipper.
     */
    init {
        Logger.i(TAG, "init")
        LayoutInflater.from(context).inflate(
            R.layout.hme_layout_activebar,
            this,
            true
        )
        initViews()
        // Style index 1 gives the width and index 0 the height; both fall back to 110 dp in
        // pixels.
        val array = context.obtainStyledAttributes(attrs, ActiveBarResources.styleable.ActiveBarView)
        val defaultWidth = ViewExtensions.dpToPx(110).toInt()
        barWidth = array.getDimensionPixelOffset(1, defaultWidth)
        barHeight = array.getDimensionPixelOffset(0, defaultWidth)
        array.recycle()
        vfContent?.layoutParams?.width = barWidth
        vfContent?.layoutParams?.height = barHeight
        this.visibility = View.VISIBLE
        // Starts visible and announces it; the first checkState may hide the bar again and post
        // the change.
        _isActiveBarVisible = true
        EventBus.getDefault().post(OnActViewVisibleChangedEventArgs(true))

        // Either lookup hook answers only for the flipper's id and returns null for any other id.
        if (context is FindViewDelegateOwner) {
            context.setOnFindViewDelegate(object : FindViewByIdDelegate {
                override fun <T : View?> onFindViewById(id: Int): T? {
                    Logger.d(TAG, "onFindViewById ${Integer.toHexString(id)}")
                    if (vfContent != null && id == vfContent?.id) {
                        return vfContent as T
                    }
                    return null
                }
            })
        } else if (context is LiveTemplateActivity) {
            findViewDelegate = object : ViewFinderDelegate {
                override fun <T : View?> findViewById(id: Int): T? {
                    Logger.d(TAG, "AppCompatDelegate findViewById ${Integer.toHexString(id)}")
                    if (vfContent != null && id == vfContent?.id) {
                        return vfContent as T
                    }
                    return null
                }

            }
        }
        addOrUpdateNewUserGiftView(context)
    }

    /**
     * Runs once the first bar height arrives. If the user is new, setData replaces the list with a
     * single gift entity, plus kept gift items when typeOfViewNeedKeep is set, so earlier web
     * items are dropped. It then sends the display statistic; errors are only logged.
     */
    private fun addOrUpdateNewUserGiftView(ctx: Context?) {
        ctx ?: return
        val disposable = dimenSubject.toFlowable(BackpressureStrategy.DROP)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ h ->
                getNewUserGiftUrl()?.let { newUserGift ->
                    val entity = ActEntity()
                    entity.type = TYPE_NEW_USER_GIFT
                    entity.bizType = BIZ_TYPE_USER_GIFT
                    Logger.d(TAG, "#active# ${this.hashCode()} addOrUpdateNewUserGiftView setData")
                    this.setData(arrayListOf(entity))
                    ServiceLocator.getService(StatisticsService::class.java)
                        ?.sendEventStatistic("12001", "0001", mapOf("pend_pstn" to "3"))
                }
            }, { e ->
                //addOrUpdateNewUserGiftView 出错
                Logger.d(TAG, "addOrUpdateNewUserGiftView error-> $e")
            })
        disposables.add(disposable)
    }

    private fun addDispose(disposable: Disposable) {
        disposables.add(disposable)
    }

    private fun buildUrlWithBarSize(url: String): String {
        return Uri.parse(url).buildUpon()
            .appendQueryParameter("barW", "$barWidth")
            .appendQueryParameter("barH", "$barHeight")
            .build().toString()
    }

    /**
     * 控制view的可见
     */
    private fun checkState() {
        val wasVisible = visibility
        ic?.setIndicatorVisibility(PagerIndicator.IndicatorVisibility.Visible)
        if (itemCount == 0) {
            this@ActiveBarView.visibility = View.GONE
        } else {
            this@ActiveBarView.visibility = View.VISIBLE
            if (itemCount == 1) {
                ic?.setIndicatorVisibility(PagerIndicator.IndicatorVisibility.Invisible)
                vfContent?.stopFlipping()
                handler.removeCallbacks(taskShowIndicator)
                Logger.i(TAG, "stopFlipping , itemCount == 1")
            } else {
                Logger.i(TAG, "startFlipping")
                startDelay()
            }
        }

        // A visibility event is posted only when the value actually changed, but the shared flag
        // is refreshed on every call.
        val changed = wasVisible != visibility
        Logger.d(TAG, "#active# ${this.hashCode()} checkState changed=$changed")

        _isActiveBarVisible = visibility == View.VISIBLE
        if (changed) {
            EventBus.getDefault().post(OnActViewVisibleChangedEventArgs(_isActiveBarVisible))
        }
        // The pager is never added to the layout; a fresh adapter is attached so that the
        // indicator it is bound to reads itemCount as the page count.
        pager?.apply {
            adapter = object : PagerAdapter() {
                override fun getCount(): Int {
                    return itemCount
                }

                override fun isViewFromObject(view: View, `object`: Any): Boolean {
                    return view == `object`
                }
            }
        }

        ic?.setViewPager(pager)
        ic?.refresh()
        ic?.onPageSelected(0)
    }

    /**
     * Fragment removal must run before data is cleared, because the tags are rebuilt by walking
     * data.
     */
    private fun clearViews() {
        vfContent?.removeAllViews()
        clearWebFragmentByData()
        vfContent?.clearDisappearingChildren()
        handler.removeCallbacks(taskShowIndicator)
    }

    /**
     * The index grows only on web items, matching setData's bizItemIndex, so the tags match those
     * used when the fragments were added.
     */
    private fun clearWebFragmentByData() {
        var index = 0
        val activity = context as? FragmentActivity
        val fm = activity?.supportFragmentManager
        var trans = fm?.beginTransaction()
        data?.forEach { item ->
            if (item.type == TYPE_WEB) {
                fm?.findFragmentByTag(obtainFragmentTag(index))?.also { f ->
                    trans?.remove(f)
                }
                index++
            }
        }
        // An IllegalStateException from the commit is logged and not rethrown.
        try {
            trans?.commitNowAllowingStateLoss()
        } catch (e: IllegalStateException) {
            Logger.e(TAG, "commit error $e")
        }
    }

    /**
     * Opens the gift page as a dimmed dialog with a transparent background and reports the click
     * under the same event id as the display, with another sub-code.
     */
    private fun clickNewUserGift(ctx: Context) {
        Logger.d(TAG, "clickNewUserGift")
        val dialogParams = HafWebDialogParams().apply {
            actUrl = ActivityUrls.newUserGiftUrl
            dimAmount = 0.5f
            alpha = 1.0f
            backGroudColor = "#00000000"
        }

        ServiceLocator.getService(ActivityRouter::class.java)
            ?.openHafWebActivity(ctx, ActivityUrls.newUserGiftUrl, dialogParams, false)

        ServiceLocator.getService(StatisticsService::class.java)
            ?.sendEventStatistic("12001", "0002", mapOf("pend_pstn" to "3"))
    }

    /**
     * The image fills the parent, and its tag holds the chosen URL; reloadNewUserGiftView updates
     * both.
     */
    private fun createNewUserGiftView(ctx: Context): ImageView {
        val newView = ImageView(ctx)
        val url = getNewUserGiftUrlUncheck()
        newView.layoutParams = LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        newView.loadImage(url, -1)
        newView.tag = url
        newView.scaleType = ImageView.ScaleType.CENTER_INSIDE
        newView.setOnClickListener {
            clickNewUserGift(ctx)
        }
        return newView
    }

    private fun initViews() {
        ic = findViewById(R.id.acBarIndicator)
        vfContent = findViewById(R.id.vf_content)
        pager = ViewPagerEx(context)
        prevInAnim = AnimationUtils.loadAnimation(context, 2130772062)
        prevOutAnim = AnimationUtils.loadAnimation(context, 2130772063)
        nextInAnim = AnimationUtils.loadAnimation(context, 2130772064)
        nextOutAnim = AnimationUtils.loadAnimation(context, 2130772065)
        // A selection of page 0 within 1000 ms of the previous one only updates lastTime, so the
        // page-0 resets from checkState are not reported. With selections at t=0 (page 2), 500
        // (page 0) and 1700 (page 0), the first and third are reported.
        ic?.setOnPageSelectedListener {
            if (it == 0 && System.currentTimeMillis() - lastTime < 1000) {
                lastTime = System.currentTimeMillis()
            } else {
                lastTime = System.currentTimeMillis()
                val actId = data?.get(it)?.actId
                val eventArgs = mutableMapOf(
                    "sid" to AppStore.store.state.sid.toString(),
                    "ssid" to AppStore.store.state.ssid.toString(),
                    "prod_id" to HeartStatistics.instance().prodId.toString(),
                    "activity_id" to actId.toString(),
                    "activity_pstn_id" to it.toString()
                )

                ServiceLocator.getService(StatisticsService::class.java)
                    ?.sendEventStatistic("10711", "0001", eventArgs as Map<String, String>)
            }
        }
    }

    /**
     * Only adds work to the given transaction; setData commits it. With no transaction, no
     * fragment is attached.
     */
    private fun loadWebIfNeed(
        fm: FragmentManager?,
        trans: FragmentTransaction?,
        item: ActEntity,
        i: Int,
    ) {
        // A cached fragment is reused. If it is detached or hidden, it is removed and added back
        // to the flipper in the same transaction, then given the URL with the current bar size.
        val tag = obtainFragmentTag(i)
        val cacheFragment = fm?.findFragmentByTag(tag)
        if (cacheFragment != null) {
            Logger.d(TAG, "[loadWebIfNeed] reload $i")
            fun reloadFragmentToFlipper() {
                //把缓存的fragment重新挂到flipper上
                vfContent?.also { flipper ->
                    trans?.remove(cacheFragment)
                    trans?.add(flipper.id, cacheFragment, tag)
                }
            }

            if (!cacheFragment.isAdded || !cacheFragment.isVisible) {
                Logger.d(TAG, "[loadWebIfNeed] $i fragment is not add or not visible")
                reloadFragmentToFlipper()
            }
            if (cacheFragment is WebViewProxy && !item.url.isNullOrEmpty()) {
                val url = buildUrlWithBarSize(
                    item.url!!
                )
                cacheFragment.loadUrl(
                    url
                )
            } else {
                Logger.w(TAG, "[loadWebIfNeed] Fragment($i) not is IWebViewProxy!!!!")
            }
        } else {
            // Otherwise a new proxy is requested, and it is used only if it is a Fragment. It is
            // subscribed to WebViewEvent for touch statistics and added under its tag.
            Logger.d(TAG, "[loadWebIfNeed] create $i")
            val args = Bundle()
            val url = item.url?.let { buildUrlWithBarSize(it) }
            if (url != null) {
                args.putString("yyweburl", url)
            }
            args.putBoolean("hasTitle", false)
            args.putBoolean("disableRefresh", true)
            args.putBoolean("transparent", true)
            args.putInt("webviewFeature", 17)
            val webViewProxy =
                ServiceLocator.getService(ActivityRouter::class.java)
                    ?.createWebViewProxy(context, args)

            val fragment: Fragment?
            fragment = webViewProxy as? Fragment

            if (fragment != null) {
                val d = EventBus.getDefault().register(WebViewEvent::class.java)
                    .onTerminateDetach()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(CreateWebViewConsumer(WeakReference(this), i, item, WeakReference(webViewProxy)))

                addDispose(d)
                vfContent?.also { flipper ->
                    trans?.add(flipper.id, fragment, tag)
                }
            }
        }
    }

    /**
     * For example hashCode 12345 and index 2 give "ActiveBar12345_2", so two bars in one activity
     * do not share fragments.
     */
    private fun obtainFragmentTag(i: Int) = "ActiveBar${this.hashCode()}_$i"

    /**
     * After a size change, this swaps only the existing gift image for the one matching the new
     * height.
     */
    private fun reloadNewUserGiftView() {
        if (newUserGiftView != null) {
            Logger.d(TAG, "reloadNewUserGift ,mNewUserGiftView=${newUserGiftView?.hashCode() ?: 0}")
            newUserGiftView?.also { newUserGiftView ->
                val url = getNewUserGiftUrlUncheck()
                newUserGiftView.loadImage(url, -1)
                newUserGiftView.tag = url
            }
        }
    }

    /**
     * ActiveBarView 自身尺寸变化后 参数替换
     */
    private fun reloadWebInBarSizeChange() {
        var index = 0
        data?.forEach { item ->
            if (item.type == TYPE_WEB) {
                val url = item.url?.let { buildUrlWithBarSize(it) }
                if (!url.isNullOrEmpty()) {
                    val tag = obtainFragmentTag(index)
                    Logger.d(TAG, "[reloadWebInBarSizeChange] tag:$tag , url:$url")
                    val activity = ActivityResolver.resolveActivity(context)
                    val fm = activity?.getSupportFragmentManager()
                    val cacheFragment = fm?.findFragmentByTag(tag)
                    if (cacheFragment is WebViewProxy) {
                        cacheFragment.loadUrl(url)
                    }
                }
                index++
            }
        }
    }

    /**
     * Example: data [gift G, web A], keep on, actList [B priority 2, C priority 1 hidden for the
     * current playType] gives [G, B]. Sorting is ascending by priority, and distinct keeps the
     * first occurrence of equal entities.
     */
    private fun resetData(actList: List<ActEntity>?) {
        getNonNullData()
        if (typeOfViewNeedKeep) {
            val nxtData = LinkedList<ActEntity>()
            data?.forEach { item ->
                if (item.type == TYPE_NEW_USER_GIFT) nxtData.add(item)
            }
            data = nxtData
        } else {
            data?.clear()
        }
        actList?.sortedBy { it.priority }?.forEach { item ->
            val typeList = item.noVisiblePlayType
            if (typeList?.contains(playType) == true) {
                Logger.i(TAG, "current playType=$playType not visible")
            } else {
                data?.add(item)
            }
        }

        // Refilling the same LinkedList keeps references returned by getData current.
        val distinctList = data?.distinct() //去重
        data?.clear()
        distinctList?.forEach { item ->
            data?.add(item)
        }
    }

    private fun startDelay() {
    }

    /**
     * Returns null when the service is missing or the user is not new.
     */
    private fun getNewUserGiftUrl(): String? {
        return ServiceLocator.getService(IHomeUserCore::class.java)?.takeIf { it.isNewUser }
            ?.let {
                getNewUserGiftUrlUncheck()
            }
    }

    /**
     * The threshold is 140 dp in pixels; at density 3 that is 420 px, and a bar of 420 px or more
     * gets the first image.
     */
    private fun getNewUserGiftUrlUncheck(): String {
        Logger.i(TAG, "getNewUserGiftUrlUncheck barHeight=$barHeight")
        return if (barHeight >= DimenUtils.dpToPx(context, 140f)) {
            "https://images.example/96cca499dead4345bfa0f6ce10f806e5.png";
        } else "https://images.example/f33c91b38558485792d20cfd54add838.png";
    }

    /**
     * Inserts at the front of the flipper without touching data, so itemCount, and with it
     * checkState, ignore the view. A view already in the flipper has the flipper as its parent,
     * not this view, so it is detached and reinserted at the front.
     */
    fun addBarView(itemView: View) {
        getNonNullData().also { data ->
            if (itemView.parent != this) {
                itemView.removeFromParent()
                vfContent?.addView(itemView, 0)
            }
        }
        checkState()
    }

    /**
     * Each view goes to the front, so [a, b, c] end up in the flipper as c, b, a.
     */
    fun addBarViews(itemViews: List<View>) {
        Logger.d(TAG, "addBarViews")
        itemViews.forEach { addBarView(it) }
    }

    /**
     * Only strings with the "javascript:" prefix, such as "javascript:refresh()", are passed to
     * every existing web fragment's loadUrl.
     */
    fun executeAllWebJsMethod(jsMethod: String) {
        if (!jsMethod.startsWith("javascript:")) {
            Logger.e(TAG, "notifyAllWebJs jsMethod[$jsMethod] not start with `javascript:`!!!!")
            return
        }
        var index = 0
        data?.forEach { item ->
            if (item.type == TYPE_WEB) {
                val tag = obtainFragmentTag(index)
                Logger.d(TAG, "[reloadWebInBarSizeChange] tag:$tag")
                val activity = ActivityResolver.resolveActivity(context)
                val fm = activity?.getSupportFragmentManager()
                val cacheFragment = fm?.findFragmentByTag(tag)
                if (cacheFragment is WebViewProxy) {
                    cacheFragment.loadUrl(jsMethod)
                }
                index++
            }
        }

    }

    /**
     * Fragments are removed first while data still lists them, then the list and the children are
     * cleared.
     */
    fun removeAllBarViews() {
        Logger.i(TAG, "removeAllBarViews")
        clearWebFragmentByData()
        data?.clear()
        vfContent?.removeAllViews()
        checkState()
    }

    /**
     * Removes the data entry and the flipper child at the same index; the child is removed only if
     * that many children exist.
     */
    fun removeBarViewAt(index: Int) {
        if (index >= itemCount) {
            Logger.i(TAG, "size=$itemCount,$index invalid")
            return
        }
        data?.removeAt(index)
        if (index < (vfContent?.childCount ?: 0)) {
            vfContent?.removeViewAt(index)
        }
        checkState()
    }

    /**
     * 底乘横幅尺寸
     * @param needNotify  是否需要重新加载url
     */
    fun setBarDimen(width: Int, height: Int, needNotify: Boolean = true) {
        val changed = barWidth != width || barHeight != height
        Logger.d(TAG, "setBarDimen-> width=$width, height=$height")
        barWidth = width
        barHeight = height
        vfContent?.layoutParams?.width = width
        vfContent?.layoutParams?.height = height
        requestLayout()
        dimenSubject.onNext(barHeight)
        dimenSubject.onComplete()
        if (changed && needNotify) {
            reloadWebInBarSizeChange()
        }
        if (changed) {
            reloadNewUserGiftView()
        }
    }

    /**
     * With fewer than 2 items, touches are handled normally. A horizontal move of at least 10 px
     * between DOWN and UP flips one page and returns true without passing the UP to children. Any
     * action other than DOWN, MOVE or UP also ends in the indicator update and returns true.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val count = itemCount
        if (count < 2) return super.dispatchTouchEvent(ev)
        when (ev.action) {
            MotionEvent.ACTION_UP -> {
                val xOff = ev.x - downX
                if (abs(xOff) < 10) {
                    //没有实际移动，忽略此事件
                    Logger.d(TAG, "xOff<10")
                    return super.dispatchTouchEvent(ev)
                }
                // A right swipe shows the previous child and a left swipe the next, and currentIndex
                // follows them. It wraps within 0..count-1; with count 3, 2 + 1 gives 0 and 0 − 1
                // gives 2.
                if (ev.x > downX) {
                    vfContent?.inAnimation = prevInAnim
                    vfContent?.outAnimation = prevOutAnim
                    vfContent?.showPrevious()
                    currentIndex--
                    if (currentIndex < 0) {
                        currentIndex = count - 1
                    }
                } else if (ev.x < downX) {
                    vfContent?.inAnimation = nextInAnim
                    vfContent?.outAnimation = nextOutAnim
                    vfContent?.showNext()
                    currentIndex++
                    if (currentIndex > count - 1) {
                        currentIndex = 0
                    }
                }
                startDelay()
            }

            // Flipping stops while a finger is down, and the event tells listeners that vertical
            // sliding should not take this touch.
            MotionEvent.ACTION_DOWN -> {
                vfContent?.stopFlipping()
                downX = ev.x
                //收到滑动的Touch事件时，发送取消可可滑动Y事件
                EventBus.getDefault()
                    .post(InterceptTouchMotionStateEvent(false))
                return super.dispatchTouchEvent(ev)
            }
            MotionEvent.ACTION_MOVE -> {
                return super.dispatchTouchEvent(ev)
            }
        }
        // Shows the swipe-tracked position on the indicator.
        ic?.onPageSelected(currentIndex)
        return true
    }

    fun getData(): LinkedList<ActEntity>? = data

    /**
     * Counts data entries, not flipper children.
     */
    val itemCount: Int
        get() {
            return getData()?.size ?: 0
        }

    fun getLastTime(): Long {
        return lastTime
    }

    /**
     * Creates and stores an empty list on first use, so callers can add to data without null
     * checks.
     */
    fun getNonNullData() = if (data != null) data!! else LinkedList<ActEntity>().also {
        data = it
    }

    fun getPlayType(): Int {
        return playType
    }

    fun getTypeOfViewNeedKeep(): Boolean {
        return typeOfViewNeedKeep
    }

    /**
     * Clearing the disposables ends the WebViewEvent subscriptions;
     * removeCallbacksAndMessages(null) drops every pending callback on the handler.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        Logger.d(TAG, "onDetachedFromWindow")
        vfContent?.stopFlipping()
        clearViews()
        disposables.clear()
        handler.removeCallbacksAndMessages(null)
        findViewDelegate = null
    }

    /**
     * Gift views always sit at the front of the flipper, so the old gift count is how many
     * children are removed from index 0, but only when between 1 and the child count. Web
     * fragments stay attached and are found again by tag.
     */
    fun setData(actList: List<ActEntity>?) {
        val beforeSize = data?.count { it.type == TYPE_NEW_USER_GIFT } ?: 0
        val beforeBizItemSize = data?.count { it.type == TYPE_WEB } ?: 0
        Logger.i(TAG, "#RectNull# removeViews")
        val totalChildCount = vfContent?.childCount ?: 0
        if (beforeSize in 1..totalChildCount) {
            vfContent?.removeViews(0, beforeSize)
            vfContent?.clearDisappearingChildren()
        }
        newUserGiftView = null

        resetData(actList)
        Logger.i(TAG, "#active# ${this.hashCode()}[setData] $itemCount")
        // A transaction opens only when web items exist now or some are gone.
        val curBizItemSize = data?.count { it.type == TYPE_WEB } ?: 0
        checkState()
        var bizItemIndex = 0
        var fm: FragmentManager? = null
        var trans: FragmentTransaction? = null
        (context as? FragmentActivity)?.also {
            fm = it.supportFragmentManager
            if ((curBizItemSize > 0 || curBizItemSize < beforeBizItemSize) && fm != null) {
                trans = fm?.beginTransaction()
            }
        }
        data?.forEachIndexed { i, item ->
            Logger.d(TAG, "for $i item $item")
            when (item.type) {
                TYPE_NEW_USER_GIFT -> {
                    if (item.bizType == BIZ_TYPE_USER_GIFT) {
                        Logger.d(TAG, "#RectNull# BIZ_TYPE_USER_GIFT setup")
                        newUserGiftView = createNewUserGiftView(context)
                        vfContent?.addView(newUserGiftView, 0)
                        Logger.d(
                            TAG,
                            "BIZ_TYPE_USER_GIFT mNewUserGiftView=${newUserGiftView?.hashCode() ?: 0}, visibility:${newUserGiftView?.visibility}, isShown:${newUserGiftView?.isShown}"
                        )
                    } else {
                        item.actView?.also {
                            addBarView(it)
                        }
                    }
                }
                TYPE_WEB -> {
                    loadWebIfNeed(fm, trans, item, bizItemIndex++)
                }
            }
        }

        // Example: 3 web items before and 1 now leaves bizItemIndex at 1, so the fragments at tags
        // 1 and 2 are removed.
        if (curBizItemSize < beforeBizItemSize) {
            //清理多余的fragment
            for (i in bizItemIndex until beforeBizItemSize) {
                Logger.d(TAG, "[setData] remove $i")
                fm?.findFragmentByTag(obtainFragmentTag(i))?.let { f ->
                    trans?.remove(f)
                }
            }
        }

        // Everything queued above is applied at once; an IllegalStateException is only logged.
        try {
            trans?.commitNowAllowingStateLoss()
        } catch (e: IllegalStateException) {
            Logger.e(TAG, "commit error $e")
        }
    }

    /**
     * The interval also sets the repost delay of taskShowIndicator.
     */
    fun setInterval(interval: Int) {
        this.mInterval = interval
        vfContent?.flipInterval = interval
    }

    fun setLastTime(lastTime: Long) {
        this.lastTime = lastTime
    }

    /**
     * 切换活动PlayType type类型值
     */
    fun setPlayType(type: Int) {
        playType = type
        Logger.i(TAG, "set PlayType=$type")
        setData(data?.toMutableList())
    }

    /**
     * 切换stream时 设置是否保留服务端下发的view
     */
    fun setTypeOfViewNeedKeep(typeOfViewNeedKeep: Boolean) {
        this.typeOfViewNeedKeep = typeOfViewNeedKeep
    }

    /**
     * Holds weak references, so the event subscription does not keep the bar or the proxy alive.
     * It reacts only to events whose WebView is this proxy's.
     */
    @SuppressLint("ClickableViewAccessibility")
    class CreateWebViewConsumer(
        var wr: WeakReference<ActiveBarView>,
        var index: Int,
        var item: ActEntity,
        var wp: WeakReference<WebViewProxy?>
    ) : Consumer<WebViewEvent> {
        override fun accept(args: WebViewEvent) {
            if (args.webView == wp.get()?.webView) {
                val eventArgs = mutableMapOf(
                    "sid" to AppStore.store.state.sid.toString(),
                    "ssid" to AppStore.store.state.ssid.toString(),
                    "prod_id" to HeartStatistics.instance().prodId.toString(),
                    "activity_id" to item.actId.toString(),
                    "activity_pstn_id" to index.toString()
                )

                // Returning false lets the WebView still handle the touch; ACTION_UP only reports
                // the click with the item and index captured here.
                args.webView.setOnTouchListener { _, event ->
                    val action = event.actionMasked
                    if (action == MotionEvent.ACTION_UP) {
                        ServiceLocator.getService(StatisticsService::class.java)
                            ?.sendEventStatistic("10711", "0002", eventArgs as Map<String, String>)
                    }
                    false
                }
                // Clears backgrounds from the WebView up to and including the bar itself. If the
                // bar is gone, the comparison never matches and the walk goes to the root.
                var parent: View? = wp.get()?.webView
                while (parent != null) {
                    if (parent == wr.get()?.parent) {
                        break
                    }
                    parent?.setBackgroundColor(Color.TRANSPARENT)
                    parent = parent?.parent as? View
                }
            }
        }
    }

}
