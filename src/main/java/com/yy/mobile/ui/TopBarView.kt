/*
 * A ConstraintLayout top bar with a search box, a follow icon with an SVGA overlay, a sign-in icon
 * with a red dot and a rank icon. Each click passes a fast-click guard, and most also pass a
 * teenager-mode check before routing. While the bar is attached, it listens to the host lifecycle
 * and to RefreshEvent. Either one calls queryData, which shows a live anchor's avatar with the
 * animation for three seconds and then reloads the sign-in state. All Rx work goes into one
 * CompositeDisposable, which detaching clears.
 */
package com.yy.mobile.ui

import router.ActivityRouter
import config.ActivityUrls
import teenager.TeenagerModeService
import event.RefreshEvent
import statistics.StatisticsService
import locator.ServiceLocator
import app.api.MomentEntryApi

import android.app.Activity
import android.content.Context
import android.content.res.TypedArray
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.yy.common.http.ApiProvider
import com.yy.core.home.IHomePageHttpApi
import com.yy.dreamer.plugin.bratadex.R
import com.yy.mobile.EventBus
import com.yy.mobile.bizmodel.login.LoginUtil
import com.yy.mobile.plugin.PluginManager
import com.yy.mobile.util.log.Logger
import com.yy.peiwan.util.ClickUtils
import com.yy.peiwan.util.ViewExtensions
import com.garvato.core.CoreManagerBase

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

class TopBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    private lateinit var searchBox: TextView
    private lateinit var guanzhuIcon: ImageView
    private lateinit var playView: SVGAImageView
    private lateinit var signContainer: View
    private lateinit var signIcon: ImageView
    private lateinit var redPointIcon: ImageView
    private lateinit var rankIcon: ImageView
    private lateinit var searchIcon: ImageView
    /**
     * 1 selects the light drawables and any other value the dark ones. It comes from the first
     * TopBarView styleable attribute or from setBarStyle.
     */
    private var barStyle = 0

    /**
     * The avatar of the first anchor from the last non-empty query. Once set, queryData reuses it
     * instead of calling the network again.
     */
    private var avatarUrl: String? = null
    /**
     * The cached parsed animation, null until parseSvga completes. While null, queryData parses
     * again and plays from the callback.
     */
    private var videoEntity: SVGAVideoEntity? = null
    /**
     * Once true, queryData skips the avatar and animation and only refreshes the sign state.
     * onDetachedFromWindow resets it.
     */
    private var animPlayed = false
    /**
     * Holds the timers, requests and event subscription. clear() disposes them but keeps the
     * container usable, so a later attach can add again.
     */
    private val disposables = CompositeDisposable()
    /**
     * Kept so that detaching removes exactly the observer that attaching added.
     */
    private var lifecycleObserver: LifecycleObserver? = null

    /**
     * Inflation must come before findViewById. The style is applied last so that it uses the
     * barStyle read from attrs.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.layout_top_bar_view, this, true)
        searchBox = findViewById(R.id.tv_search)
        guanzhuIcon = findViewById(R.id.iv_guanzhu)
        playView = findViewById(R.id.iv_play)
        signContainer = findViewById(R.id.cl_sign)
        signIcon = findViewById(R.id.iv_sign)
        redPointIcon = findViewById(R.id.iv_red_point)
        rankIcon = findViewById(R.id.iv_rank)
        searchIcon = findViewById(R.id.iv_top_bar_search_icon)

        // Repeated taps are dropped. With teenager mode open, a limit dialog shows instead of
        // search. The cast requires the view's context to be an Activity.
        searchBox.setOnClickListener { view ->
            if (!ClickUtils.isFastClick(view.id)) {
                PluginManager.getInstance().postClickTask {
                    val teenagerModeService = CoreManagerBase.getService(TeenagerModeService::class.java)
                    if (teenagerModeService?.getTeenagerModeOpenState() == true) {
                        CoreManagerBase.getService(TeenagerModeService::class.java)?.showTeenagerModeLimitDialog(context)
                    } else {
                        CoreManagerBase.getService(ActivityRouter::class.java)?.toSearchActivity(context as Activity)
                    }
                }
            }
        }
        // Uses a 500 ms tap window. The statistic is sent before the teenager check, so it is
        // counted even when the dialog appears. Otherwise the popup is anchored to the tapped
        // view.
        guanzhuIcon.setOnClickListener { view ->
            if (!ClickUtils.isFastClickWithin(view.id, 500L)) {
                PluginManager.getInstance().postClickTask {

                    ServiceLocator.getService(StatisticsService::class.java)?.sendEventStatistic("10506", "0001")

                    val teenagerModeService = ServiceLocator.getService(TeenagerModeService::class.java)
                    if (teenagerModeService?.getTeenagerModeOpenState() == true) {
                        ServiceLocator.getService(TeenagerModeService::class.java)?.showTeenagerModeLimitDialog(context)
                    } else {
                        ServiceLocator.getService(ActivityRouter::class.java)?.popupMyFocusAnchors(view)
                    }

                }
            }
        }
        // Uses a 300 ms window and the same teenager gate before the sign screen opens.
        signIcon.setOnClickListener { view ->
            if (!ClickUtils.isFastClickWithin(view.id, 300L)) {
                PluginManager.getInstance().postClickTask {
                    val teenagerModeService = CoreManagerBase.getService(TeenagerModeService::class.java)
                    if (teenagerModeService?.getTeenagerModeOpenState() == true) {
                        CoreManagerBase.getService(TeenagerModeService::class.java)?.showTeenagerModeLimitDialog(context)
                    } else {
                        ServiceLocator.getService(ActivityRouter::class.java)?.toSignActivity(context as Activity)
                    }
                }
            }
        }

        // Unlike the other icons, this click is neither posted through postClickTask nor gated by
        // teenager mode.
        rankIcon.setOnClickListener { view ->
            if (!ClickUtils.isFastClickWithin(view.id, 300L)) {
                Logger.d(TAG, "click rank ")
                ServiceLocator.getService(ActivityRouter::class.java)?.toJSSupportedWebView(context as Activity, ActivityUrls.RANK)
            }
        }

        // The overlay stays hidden until queryData shows it.
        playView.setVisibility(View.GONE)

        // Parsing starts early so videoEntity is usually ready by the first queryData.
        parseSvga()

        // attrs is null when the view is built in code, so barStyle stays 0 (dark).
        attrs?.let {
            val typedArray: TypedArray = context.obtainStyledAttributes(it, R.styleable.TopBarView)

            // Index 0 is the first attribute in the TopBarView styleable. It defaults to 0.
            barStyle = typedArray.getInt(0, 0)
            typedArray.recycle()
        }

        updateBarStyle()
    }

    /**
     * For example, 1 gives the white search background and light icons, while 0 or 2 gives the
     * dark set. This replaces any avatar currently in the follow icon.
     */
    private fun updateBarStyle() {
        if (barStyle == 1) {
            searchBox.setBackgroundResource(R.drawable.bg_top_search_white)
            guanzhuIcon.setImageResource(R.drawable.icon_guanzhu_light)
            signIcon.setImageResource(R.drawable.icon_day_sign_light)
        } else {
            searchBox.setBackgroundResource(R.drawable.bg_top_search_dark)
            guanzhuIcon.setImageResource(R.drawable.ico_guanzhu)
            signIcon.setImageResource(R.drawable.ico_day_sign)
        }
    }

    /**
     * onComplete caches the entity and then calls the optional callback. On error it only logs:
     * the callback never runs, videoEntity stays null and the next queryData parses again.
     */
    private fun parseSvga(onParsed: ((videoItem: SVGAVideoEntity) -> Unit)? = null) {
        SVGAParser(context).parse("home_focus_living.svga", object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                videoEntity = videoItem
                onParsed?.invoke(videoItem)
            }

            override fun onError() {
                Logger.w(TAG, "parse svga onError")
            }
        })
    }

    /**
     * Starts true, so the view counts as resumed until the first ON_PAUSE. An animation played
     * while paused does not set animPlayed.
     */
    private var resumed = true

    /**
     * When animPlayed is false, the cached avatar is used if present and otherwise fetched. Both
     * paths show the overlay and start a 3-second timer. querySign runs in every case.
     */
    private fun queryData() {
        if (!animPlayed) {
            // 本地优先
            if (!TextUtils.isEmpty(avatarUrl)) {
                ViewExtensions.loadCircleImage(
                    guanzhuIcon,
                    avatarUrl,
                    fallbackDrawableRes = if (barStyle == 0) R.drawable.ico_guanzhu else R.drawable.icon_guanzhu_light,
                    circleCrop = true
                )

                // With a cached entity, the animation plays now. Otherwise parseSvga plays it from
                // its callback.
                if (videoEntity != null) {
                    playView.setVisibility(View.VISIBLE)
                    playView.setVideoItem(videoEntity!!)
                    playView.startAnimation()

                    // For example, a refresh while paused plays the animation but leaves
                    // animPlayed false, so the next resume plays it again.
                    if (resumed && LoginUtil.isLogined()) {
                        animPlayed = true
                    }
                } else {
                    parseSvga {
                        playView.setVisibility(View.VISIBLE)
                        playView.setVideoItem(it)
                        playView.startAnimation()

                        if (resumed && LoginUtil.isLogined()) {
                            animPlayed = true
                        }
                    }
                }

                // After 3 seconds, the plain icon for the current barStyle returns and the overlay
                // is hidden. Detaching cancels the pending timer.
                disposables.add(
                    Observable.timer(3, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            guanzhuIcon.setImageResource(if (barStyle == 0) R.drawable.ico_guanzhu else R.drawable.icon_guanzhu_light)

                            playView.clearAnimation()
                            playView.setVisibility(View.GONE)
                        })
            } else {
                // With no cached avatar, the request runs on the io scheduler and delivers on the
                // main thread.
                val api: IHomePageHttpApi =
                    ApiProvider.getInstance().getApi(ActivityUrls.HOME_API, IHomePageHttpApi::class.java)

                val disposable = api.queryAnchorLiving("jiaoyou", 1, 1)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { result ->
                            Logger.w(TAG, "queryInLivingAnchorList ${result.users.size}")
                            Logger.d(TAG, "queryInLivingAnchorList ${result.users}")

                            // A null or empty list leaves avatarUrl null, so the next queryData
                            // queries again. Otherwise the first anchor's avatar is cached and
                            // shown.
                            if (!result.users.isNullOrEmpty()) {
                                avatarUrl = result.users[0].avatar
                                ViewExtensions.loadCircleImage(
                                    guanzhuIcon,
                                    result.users[0].avatar,
                                    fallbackDrawableRes = if (barStyle == 0) R.drawable.ico_guanzhu else R.drawable.icon_guanzhu_light,
                                    circleCrop = true
                                )

                                playView.setVisibility(View.VISIBLE)
                                if (videoEntity != null) {
                                    playView.setVisibility(View.VISIBLE)
                                    playView.setVideoItem(videoEntity!!)
                                    playView.startAnimation()

                                    if (resumed && LoginUtil.isLogined()) {
                                        animPlayed = true
                                    }
                                } else {
                                    parseSvga {
                                        playView.setVisibility(View.VISIBLE)
                                        playView.setVideoItem(it)
                                        playView.startAnimation()

                                        if (resumed && LoginUtil.isLogined()) {
                                            animPlayed = true
                                        }
                                    }
                                }

                                Logger.w(TAG, "load circle portrait")
                                // Same 3-second restore as the cached-avatar path.
                                disposables.add(
                                    Observable.timer(3, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                                        .subscribe {
                                            guanzhuIcon.setImageResource(if (barStyle == 0) R.drawable.ico_guanzhu else R.drawable.icon_guanzhu_light)

                                            playView.clearAnimation()
                                            playView.setVisibility(View.GONE)
                                        })
                            }
                        },
                        { error ->
                            Logger.e(TAG, "queryInLivingAnchorList error $error")
                        }
                    )
                // Kept so that detaching disposes an unfinished request.
                disposables.add(disposable)
            }
        }

        querySign()
    }

    /**
     * If MomentEntryApi is not registered, the chain yields null and nothing is added.
     */
    private fun querySign() {
         val disposable = CoreManagerBase.getService(MomentEntryApi::class.java)?.reqSignInfo()
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({ res ->
                Logger.d(TAG, "querySignInfo res = $res")
                if (res.isSuccess) {
                    // True only when data is present and todaySignIn is false. Null data hides the
                    // dot, and a response that is not a success leaves it unchanged.
                    val needSign = res.data?.todaySignIn == false
                    if (needSign) {
                        redPointIcon.setVisibility(View.VISIBLE)
                    } else {
                        redPointIcon.setVisibility(View.GONE)
                    }
                }
            }, {
                Logger.e(TAG, "querySignInfo err = $it")
            })

        if(disposable != null) {
            disposables.add(disposable)
        }
    }

    /**
     * INVISIBLE keeps the sign container's space in the layout, unlike GONE.
     */
    fun showRank() {
        rankIcon.setVisibility(View.VISIBLE)
        signContainer.setVisibility(View.INVISIBLE)
    }

    /**
     * A new observer is made on each attach. It is registered only when the context is a
     * LifecycleOwner.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        Logger.d(TAG, "onAttachedToWindow")
        lifecycleObserver = object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            fun onPause() {
                resumed = false
                Logger.d(TAG, "ON_PAUSE")
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResume() {
                resumed = true

                Logger.d(TAG, "onResume")
                // Nothing is queried while logged out. If plugins are not ready yet, the query
                // waits for their init listener.
                if (!LoginUtil.isLogined()) {
                    return
                }
                if (PluginManager.getInstance().isPluginInitFinish()) {
                    queryData()
                } else {
                    PluginManager.getInstance().registerOnPluginInitedListener {
                        queryData()
                    }
                }
            }
        }.also { (context as? LifecycleOwner)?.lifecycle?.addObserver(it) }

        // Refresh events trigger queryData without the login check used on resume.
        disposables.add(EventBus.getDefault().observe(RefreshEvent::class.java).subscribe { event ->
            queryData()
        })
    }

    /**
     * Resetting animPlayed lets the animation play again after the next attach. clear() cancels
     * pending timers and requests.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animPlayed = false
        disposables.clear()
        lifecycleObserver?.let { (context as? LifecycleOwner)?.lifecycle?.removeObserver(it) }
        lifecycleObserver = null
    }

    /**
     * The new style's drawables apply at once.
     */
    fun setBarStyle(barStyle: Int) {
        this.barStyle = barStyle
        updateBarStyle()
    }

    companion object {
        const val TAG = "TopBarView"
    }
}
