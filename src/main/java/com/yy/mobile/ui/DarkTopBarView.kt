/*
 * A top bar layout that wires its search, follow, sign and rank buttons to navigation calls, shows
 * a live anchor's avatar with a short SVGA animation on the follow icon, and toggles a sign-in red
 * point. Most clicks pass a fast-click guard and PluginManager.postClickTask, then offer the event
 * to an optional HeaderActionCallback. Only when that callback does not return true does the view
 * check teenager mode, then either show the limit dialog or navigate. queryData is the shared
 * refresh path: it runs on attach when logged in, on each ON_RESUME and on each BusEvent2, and
 * waits for plugin init when needed. All subscriptions share one CompositeDisposable, which
 * onDetachedFromWindow clears along with the lifecycle observer.
 */
package com.yy.mobile.ui

import app.api.MomentEntryApi

import urls.ActivityUrls

import teenager.TeenagerModeService

import event.BusEvent2

import router.ActivityRouter

import locator.ServiceLocator

import statistics.StatisticsService

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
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
import com.yy.mobile.EventHub
import com.yy.mobile.bizmodel.login.LoginUtil
import com.yy.mobile.plugin.PluginManager
import com.yy.mobile.util.log.AppLog
import com.yy.peiwan.util.ClickUtils
import com.yy.peiwan.util.ViewExtensions.loadCircleImage
import com.garvato.core.CoreManagerBase

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

class DarkTopBarView : ConstraintLayout {
    companion object {
        const val TAG = "TopBarView"
    }

    private lateinit var searchView: TextView
    private lateinit var attentionView: ImageView
    private lateinit var playView: SVGAImageView

    private lateinit var signLayout: View

    private lateinit var signView: ImageView

    private lateinit var redPointView: ImageView

    private lateinit var rankView: ImageView

    /**
     * Holds the parsed animation so that later refreshes can start it at once; parseSvga fills it
     * in.
     */
    private var videoEntity: SVGAVideoEntity? = null
    /**
     * Once true, queryData skips the avatar and animation step and only refreshes the sign info,
     * so the animation plays at most once for this view instance.
     */
    private var animationStarted = false

    private var clickListener: HeaderActionCallback? = null

    /**
     * Caches the first anchor's avatar from the network reply; while it is set, queryData replays
     * from it without a new request.
     */
    private var avatarUrl: String? = null

    private var disposables: CompositeDisposable = CompositeDisposable()

    private var lifecycleObserver: LifecycleObserver? = null

    /**
     * Starts true, so a context that is not a LifecycleOwner never gets its pause state tracked.
     */
    private var isResumed = true

    /**
     * Each constructor inflates the layout into this view, with attachToRoot true, before
     * initViews, because the lateinit lookups there need the inflated children.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        LayoutInflater.from(context).inflate(R.layout.layout_dark_top_bar_view, this, true)
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.layout_dark_top_bar_view, this, true)
        initViews()
    }

    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.layout_dark_top_bar_view, this, true)
        initViews()
    }

    /**
     * Must run before any other member touches the lateinit views, which would otherwise throw.
     */
    private fun initViews() {
        searchView = findViewById(R.id.tv_search)
        attentionView = findViewById(R.id.iv_guanzhu)
        playView = findViewById(R.id.iv_play)
        signLayout = findViewById(R.id.cl_sign)
        signView = findViewById(R.id.iv_sign)
        redPointView = findViewById(R.id.iv_red_point)
        rankView = findViewById(R.id.iv_rank)
        searchView.setOnClickListener {
            if (ClickUtils.isFastClick(it.id)){
                return@setOnClickListener
            }
            PluginManager.getInstance().postClickTask {
                // A null listener and a listener that returns false both fall through to the
                // default handling; only an explicit true consumes the click.
                if (clickListener?.onClickSearch() != true) {
                    if (CoreManagerBase.getService(TeenagerModeService::class.java)?.getTeenagerModeOpenState() == true) {
                        CoreManagerBase.getService(TeenagerModeService::class.java)?.showTeenagerModeLimitDialog(context)
                    } else {
                        CoreManagerBase.getService(ActivityRouter::class.java)?.toSearchActivity(context as Activity)
                    }
                }
            }
        }
        //点击关注
        attentionView.setOnClickListener {
            if (ClickUtils.isFastClick(it.id,500L)){
                return@setOnClickListener
            }
            PluginManager.getInstance().postClickTask {
                // The statistic is sent only when no callback is set.
                if (clickListener == null) {
                    CoreManagerBase.getService(StatisticsService::class.java)?.sendEventStatistic("10506", "0001")
                }
                if (clickListener?.onClickAttention() != true) {
                    if (CoreManagerBase.getService(TeenagerModeService::class.java)?.getTeenagerModeOpenState() == true) {
                        CoreManagerBase.getService(TeenagerModeService::class.java)?.showTeenagerModeLimitDialog(context)
                    } else {
                        // Passes the clicked view itself to the router.
                        CoreManagerBase.getService(ActivityRouter::class.java)?.popupMyFocusAnchors(it)
                    }
                }
            }
        }
        signView.setOnClickListener {
            if (ClickUtils.isFastClick(it.id, 300L)) {
                return@setOnClickListener
            }
            PluginManager.getInstance().postClickTask {
                if (clickListener?.onClickSign() != true) {
                    if (CoreManagerBase.getService(TeenagerModeService::class.java)?.getTeenagerModeOpenState() == true) {
                        CoreManagerBase.getService(TeenagerModeService::class.java)
                            ?.showTeenagerModeLimitDialog(context)
                    } else {
                        ServiceLocator.getService(ActivityRouter::class.java)?.toSignActivity(context as Activity)
                    }
                }
            }
        }

        // Unlike the other buttons, rank skips postClickTask, the callback and the teenager check,
        // and opens the web page directly.
        rankView.setOnClickListener {
            if (ClickUtils.isFastClick(it.id, 300L)) {
                return@setOnClickListener
            }
            AppLog.debug(TAG, "click rank ")
            ServiceLocator.getService(ActivityRouter::class.java)?.apply {
                toJSSupportedWebView(context as Activity, ActivityUrls.RANK_PAGE_URL)
            }
        }

        // The play view stays hidden until an animation starts; parsing here preloads the entity
        // for the first refresh.
        playView.visibility = View.GONE
        parseSvga()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        AppLog.debug(TAG, "onAttachedToWindow")
        (context as? LifecycleOwner)?.lifecycle?.apply {
            addObserver(object : LifecycleObserver {
                @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                fun onPause() {
                    isResumed = false
                    AppLog.debug(TAG, "ON_PAUSE")
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
                fun onResume() {
                    isResumed = true
                    AppLog.debug(TAG, "onResume")
                    // If plugins are not ready yet, the refresh is deferred to the init listener;
                    // this resume path does not check login.
                    if (PluginManager.getInstance().isPluginInitFinish()) {
                        queryData()
                    } else {
                        PluginManager.getInstance().registerOnPluginInitedListener {
                            queryData()
                        }
                    }
                }
            }.also { lifecycleObserver = it })
        }
        // The first load on attach happens only for a logged-in user.
        if (LoginUtil.isLogined()) {
            if (PluginManager.getInstance().isPluginInitFinish()) {
                queryData()
            } else {
                PluginManager.getInstance().registerOnPluginInitedListener {
                    queryData()
                }
            }
        }
        // Each BusEvent2 triggers a full refresh; the subscription is kept in disposables so
        // detaching ends it.
        disposables.add(EventHub.getDefault()
            .ofType(BusEvent2::class.java)
            .subscribe {
                queryData()
            })

    }

    /**
     * On success the entity is cached and the optional callback runs; on error nothing but a log
     * happens, so the callback never runs and the play view stays hidden.
     */
    private fun parseSvga(call: ((SVGAVideoEntity) -> Unit)? = null) {
        val parser = SVGAParser(context)
        parser.parse("home_focus_living.svga", object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                videoEntity = videoItem
                call?.invoke(videoItem)
            }

            override fun onError() {
                AppLog.warn(TAG, "parse svga onError")
            }
        })
    }

    /**
     * Shows the avatar of a followed live anchor with an animation for a few seconds,
     * then refreshes the sign-in red point.
     */
    private fun queryData() {
        // For example, if the first call has no avatarUrl, it requests one anchor and stores its
        // avatar. If the view was paused then, animationStarted stays false, so the next resume
        // replays the animation from the cached avatar without a request. If it was resumed and
        // logged in, the next calls skip this block.
        if (!animationStarted) {
            if (!TextUtils.isEmpty(avatarUrl)) {
                attentionView.loadCircleImage(avatarUrl,backgroundColor = R.drawable.ico_guanzhu, forceLoad = true)
                // A cached entity starts at once; otherwise the file is parsed again and the
                // animation starts from the parse callback.
                if (videoEntity != null) {
                    playView.visibility = View.VISIBLE
                    playView.setVideoItem(videoEntity!!)
                    playView.startAnimation()
                    if (isResumed && LoginUtil.isLogined()) {
                        animationStarted = true
                    }
                } else {
                    parseSvga {
                        playView.visibility = View.VISIBLE
                        playView.setVideoItem(it)
                        playView.startAnimation()
                        if (isResumed && LoginUtil.isLogined()) {
                            animationStarted = true
                        }
                    }
                }
                // After three seconds this restores the default follow icon and hides the play
                // view; keeping it in disposables lets detach cancel a pending reset.
                disposables.add(
                    Observable.timer(3, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            attentionView.setImageResource(R.drawable.ico_guanzhu)
                            playView.clearAnimation()
                            playView.visibility = View.GONE
                        }
                )
            } else {
                val d1 = ApiProvider.getInstance()
                    .getApi(ActivityUrls.HOME_HOST, IHomePageHttpApi::class.java)
                    .queryAnchorLiving("jiaoyou", 1, 1)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ obj ->
                        AppLog.warn(TAG, "queryInLivingAnchorList " + obj.users.size)
                        AppLog.debug(TAG, "queryInLivingAnchorList " + obj.users)
                        // An empty or null list leaves avatarUrl null, so the next refresh sends
                        // the request again.
                        if (!obj.users.isNullOrEmpty()) {
                            obj.users.apply {
                                // Only the first user's avatar is used and cached.
                                avatarUrl = get(0).avatar
                                attentionView.loadCircleImage(get(0).avatar, backgroundColor = R.drawable.ico_guanzhu, forceLoad = true)
                                playView.visibility = View.VISIBLE
                                if (videoEntity != null) {
                                    playView.visibility = View.VISIBLE
                                    playView.setVideoItem(videoEntity!!)
                                    playView.startAnimation()
                                    if (isResumed && LoginUtil.isLogined()) {
                                        animationStarted = true
                                    }
                                } else {
                                    parseSvga {
                                        playView.visibility = View.VISIBLE
                                        playView.setVideoItem(it)
                                        playView.startAnimation()
                                        if (isResumed && LoginUtil.isLogined()) {
                                            animationStarted = true
                                        }
                                    }
                                }
                                AppLog.warn(TAG, "load circle portrait")
                                val d2 = Observable.timer(3, TimeUnit.SECONDS)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe {
                                        attentionView.setImageResource(R.drawable.ico_guanzhu)
                                        playView.clearAnimation()
                                        playView.visibility = View.GONE
                                    }
                                disposables.add(d2)
                            }
                        }
                    }, {
                        AppLog.error(TAG, "queryInLivingAnchorList error " + it)
                    })
                disposables.add(d1)
            }
        }
        querySignInfo()
    }

    private fun querySignInfo() {
        // If the service is missing, no request is made and nothing is added to disposables.
        val service = CoreManagerBase.getService(MomentEntryApi::class.java)
        val disposable = service?.reqSignInfo()?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(
                { res ->
                    AppLog.debug(TAG, "querySignInfo res = $res")
                    // A failed response leaves the red point as it was.
                    if (res.isSuccess) {
                        // Missing data counts as already signed in, which hides the point.
                        val todaySignIn = res.data?.todaySignIn ?: true
                        val showPoint = todaySignIn.not()
                        redPointView.isVisible = showPoint
                    }
                }, { t ->
                    AppLog.error(TAG, "querySignInfo err = $t")
                })
        disposable?.apply {
            disposables.add(this)
        }
    }

    /**
     * Replaces any earlier callback; only one is held at a time.
     */
    fun setClickListener(listener: HeaderActionCallback) {
        clickListener = listener
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The observer is looked up through the same context cast used when it was added.
        lifecycleObserver?.let { (context as? LifecycleOwner)?.lifecycle?.removeObserver(it) }
        lifecycleObserver = null
        // clear, unlike dispose, leaves the CompositeDisposable usable, so a later reattach can
        // add new subscriptions; animationStarted and avatarUrl are not reset here.
        disposables.clear()
    }

    fun showRank() {
        rankView.visibility = View.VISIBLE
        // INVISIBLE keeps the sign layout's space in the constraints, unlike GONE.
        signLayout.visibility = View.INVISIBLE
    }
}
