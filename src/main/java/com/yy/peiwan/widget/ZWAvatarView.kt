/*
 * Shows a circular avatar built from stacked layers: a static image, an animated GIF layer, and a
 * decoration that is either a static image or an SVGA animation. showAvatar and
 * showAvatarWithPreload pass a URL to loadAvatarInner, which loads non-network URLs as a static
 * image and network URLs as a GIF, optionally after the first frame; results go out through the
 * success/failure lambdas and AvatarChangedEvent. showDecoration records the decoration URLs and
 * schedules loadSVGA through a delayed task, which an effect-shield service can suppress. Load
 * callbacks read mCurAvatarUrl when they fire, not when they were scheduled. Attaching reloads the
 * decoration and the current avatar and binds bus events; detaching cancels all loads and tasks,
 * unless onLiveSelectFirstDetachBefore marked that one detach to be ignored.
 */
package com.yy.peiwan.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Outline
import android.text.TextUtils
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Priority
import com.bumptech.glide.request.RequestOptions
import com.duowan.mobile.basemedia.watchlive.activity.LiveTemplateActivity
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.yy.android.sniper.annotation.inject.BusEvent
import com.yy.android.sniper.api.darts.DartsApi
import com.yy.android.sniper.api.event.EventBinder
import com.yy.android.sniper.api.event.EventCompat
import com.yy.common.Image.ImageManager
import com.yy.common.Image.clearImage
import com.yy.common.Image.utils.Bs2ImgServiceUrlUtil
import com.yy.common.Image.utils.ImageUrlHelper
import com.yy.dreamer.plugin.bratadex.R
import com.yy.dreamer.utils.decodeFromUrl
import com.yy.dreamer.utils.loadSvga
import com.yy.mobile.EventBus
import com.yy.mobile.dreamer.baseapi.common.EnvUtils
import com.yy.mobile.image.CircleCompatImageView
import com.yy.mobile.ui.utils.UiUtils
import com.yy.mobile.ui.widget.LiveSelectDetachListener
import com.yy.mobile.util.log.LogUtil
import com.yy.mobile.util.taskexecutor.YYTaskExecutor
import com.yy.peiwan.util.AnimUtils
import com.yy.peiwan.util.setRunning
import effectshield.EffectShieldService
import events.AvatarChangedEvent
import events.EffectShieldChangeEvent
import imageoptions.GlideOptionsService
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.net.URL
import java.util.concurrent.TimeUnit
import pl.droidsonroids.gif.GifImageView
import locator.ServiceLocator
import tv.athena.util.StringUtil

/**
 * Also acts as a LiveSelectDetachListener, so a host can shield it from a single detach, and as an
 * EventCompat, so it binds bus events on attach and unbinds them on detach.
 */
@SuppressLint("CustomViewStyleable")
class ZWAvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), LiveSelectDetachListener, EventCompat {
    /**
     * Used only in logs and by setUid; a change of value resets mIsShowAvatar.
     */
    private var mUid = 0L

    /**
     * True once showAvatarWithPreload has taken its first-load branch; setUid with a new uid and
     * release both set it back to false.
     */
    private var mIsShowAvatar = false
    //预加载中
    private var mIsPreloading = false

    /**
     * Target avatar URL; null means a default or resource image is shown. onAttachedToWindow
     * reloads it, and the GIF fallback can rewrite it to a non-WebP URL.
     */
    private var mCurAvatarUrl: String? = null
    /**
     * Outer avatar size in pixels; the GIF layer is this minus twice the border width.
     */
    private var mAvatarWH = 0

    /**
     * One-shot flag: the next onDetachedFromWindow clears it and skips release.
     */
    private var mIgnoreDetach: Boolean = false

    /**
     * Pending delayed GIF start; each new load disposes it so an older delayed load cannot
     * overwrite a newer one.
     */
    private var loadDisposable: Disposable? = null

    /**
     * When true, network avatars load the static first frame and then the GIF gifDelay
     * milliseconds after that load ends.
     */
    private var mSerialLoadGifDrawable = false
    /**
     * When true, the effect-shield setting neither blocks nor hides the SVGA decoration.
     */
    private var mIgnoreShieldAvatarEffect = false

    /**
     * Created on the first bind and reused for every later attach.
     */
    private var eventBinder: EventBinder<ZWAvatarView>? = null
    private val TAG = "ZWAvatarView"

    //大资源加载延迟时间
    private var mLoadBigResourceDelayTime: Long = 1000
    /**
     * A non-empty value means the decoration is an SVGA; null and "" both mean none.
     * showDecoration skips a repeat call with the same non-empty value.
     */
    private var mCurSvgUrl: String? = ""
    private var mCurDecorateUrl: String? = ""
    /**
     * URL last used for the preview load in showAvatarWithPreload; release resets it.
     */
    private var mPreloadUrl: String? = ""


    /**
     * 默认头像
     */
    private var mAvatarDefaultRes: Int = -1

    /**
     * Controls sizing of the decoration layers and whether a static decoration is shown; it does
     * not gate the SVGA path.
     */
    var showDecorate: Boolean = true

    /**
     * 是否使用新Svga加载组件
     */
    var decorateNewSvga: Boolean = false

    /**
     * Passed to the static image loads only, not to the GIF loads.
     */
    var imageLoadPriority: Priority = Priority.NORMAL

    /**
     * Called with the URL that loaded; in the preload flow it can fire twice, once for the preview
     * and once for the original.
     */
    var onAvatarLoadSuccess: ((String) -> Unit)? = null

    /**
     * Called only from static image loads (first frame and preview); a GIF failure does not call
     * it directly.
     */
    var onAvatarLoadFailed: ((String) -> Unit)? = null

    /**
     * A single instance, so removeCallbacks cancels the previous pending showAvatar; the URL
     * travels as the task's param.
     */
    private lateinit var delayLoadAvatarTask: DelayLoadAvatarTask

    private lateinit var delayLoadSvgaTask: DelayLoadSvgaTask
    /**
     * Gap in milliseconds between the first frame and the GIF when serial loading is on.
     */
    private var gifDelay: Long = 300

    private var avatarView: ImageView? = null
    private var decorateView: ImageView? = null
    private var gifView: ImageView? = null
    private var svgaView: SVGAImageView? = null

    private var imageLoader: AvatarLoader? = null

    /**
     * Inflates the layout, binds the four layers, reads the styleable attributes (width defaults
     * to 36dp), applies the size, and creates the loader and the delayed tasks.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.layout_zw_avatar, this)
        avatarView = this.findViewById<View>(R.id.avatar_iv) as ImageView?
        decorateView = this.findViewById<View>(R.id.decorate_iv) as ImageView?
        gifView = this.findViewById<View>(R.id.avatar_gif) as ImageView?
        svgaView = this.findViewById<View>(R.id.decorate_svg_iv) as SVGAImageView?
        val widthDefault = UiUtils.dp2px(context, 36f)
        val attributeSet =
            context.obtainStyledAttributes(attrs, R.styleable.zw_avatar_view)
        val avatarWidth = attributeSet.getDimension(R.styleable.zw_avatar_view_avatarWidth,
            widthDefault
        )
        val avatarBorderWidth = attributeSet.getDimensionPixelSize(R.styleable.zw_avatar_view_avatarBorderWidth,
            0
        )
        // Color resource id, not a color; -1 when absent, and setAvatarWidthHeight applies it only
        // when it is greater than 0.
        val avatarBorderColor = attributeSet.getResourceId(R.styleable.zw_avatar_view_avatarBorderColor, -1)
        mAvatarDefaultRes =
            attributeSet.getResourceId(R.styleable.zw_avatar_view_avatarDefaultRes, -1)
        showDecorate = attributeSet.getBoolean(R.styleable.zw_avatar_view_avatarDecorate, true)
        decorateNewSvga = attributeSet.getBoolean(R.styleable.zw_avatar_view_avatarDecorateNewSvga, false)
        attributeSet.recycle()
        // Must run after showDecorate is read above, because decoration sizing depends on it.
        setAvatarWidthHeight(avatarWidth.toInt(), avatarBorderWidth, avatarBorderColor)
        imageLoader = AvatarLoader()
        delayLoadAvatarTask = DelayLoadAvatarTask()
        delayLoadSvgaTask = DelayLoadSvgaTask()
    }

    /**
     * Runs loadAvatarInner with the param set by showAvatar; a param that is not a String becomes
     * null and shows the default avatar. Exceptions are logged and not rethrown.
     */
    private inner class DelayLoadAvatarTask : YYTaskExecutor.ParamTask() {
        override fun run() {
            try {
                loadAvatarInner(getParam() as? String)
            } catch (e: Exception) {
                LogUtil.warn(logTag, "delayLoadAvatarInnerRunnable exception->$e")
            }
        }
    }

    private inner class DelayLoadSvgaTask : YYTaskExecutor.ParamTask() {
        override fun run() {
            loadSVGA()
        }
    }

    /**
     * Includes hashCode so that log lines from several avatar instances can be told apart.
     */
    private val logTag: String
        get() = "${TAG}_${hashCode()}"

    /**
     * Posts the clearing to the GIF view's queue, so it runs after the current callback returns.
     */
    private fun clearGifView() {
        gifView?.apply {
            post {
                setImageResource(0)
                setImageDrawable(null)
                setImageBitmap(null)
            }
        }
    }

    /**
     * Empties the static layer and cancels its ImageManager request; the GIF completion paths call
     * it on both success and failure.
     */
    private fun clearNoGifView() {
        avatarView?.also {
            ImageManager.instance().clearImage(it)
            it.setImageResource(0)
            it.setImageDrawable(null)
            it.setImageBitmap(null)
        }
    }

    /**
     * Returns true in every host in release builds, so the shield check applies everywhere there;
     * other builds check the context and one ContextThemeWrapper level under it.
     */
    private fun isLiveTemplateActivity(): Boolean {
        if (EnvUtils.isRelease()) {
            return true
        }
        LogUtil.debug(TAG, "isLiveTemplateActivity context=$context")
        val baseContext = context
        return baseContext is LiveTemplateActivity
                || (baseContext is ContextThemeWrapper && baseContext.baseContext is LiveTemplateActivity)
    }

    /**
     * An empty URL shows mAvatarDefaultRes if it is set, otherwise the built-in default, and also
     * cancels any pending GIF start. A network URL takes the GIF path, and any other URL is loaded
     * as a static image only.
     */
    private fun loadAvatarInner(avatarUrl: String?) {
        if (avatarUrl.isNullOrEmpty()) {
            val defRes = if (mAvatarDefaultRes > 0) {
                mAvatarDefaultRes
            } else R.drawable.default_portrait_circle
            avatarView?.setImageResource(defRes)
            mCurAvatarUrl = null
            loadDisposable?.dispose()
            releaseGifDrawable()
            return
        }
        mCurAvatarUrl = avatarUrl
        loadDisposable?.dispose()
        // Example: with serial loading on and gifDelay 300, the first frame loads first; whether
        // it succeeds or fails, the GIF starts 300 ms after that.
        if (ImageManager.isNetworkUrl(avatarUrl)) {
            if (mSerialLoadGifDrawable) {
                loadFirstFrame {
                    loadGifDrawable(gifDelay)
                }
            } else {
                loadGifDrawable(0)
            }
        } else {
            loadFirstFrame(null)
            // The event is posted as soon as the static load starts, not when it completes.
            EventBus.getDefault().post(AvatarChangedEvent(mCurAvatarUrl ?: ""))
        }
    }

    /**
     * The callback runs on both success and failure, so a chained GIF load proceeds even if the
     * first frame failed.
     */
    private fun loadFirstFrame(callback: (() -> Unit)? = null) {
        releaseGifDrawable()
        imageLoader?.loadImage(mCurAvatarUrl, avatarView, imageLoadPriority, {
            // 加载成功回调
            onAvatarLoadSuccess?.invoke(mCurAvatarUrl ?: "")
            callback?.invoke()
            LogUtil.info(TAG, "loadFirstFrame $mCurAvatarUrl")
        }, {
            // 加载错误回调
            onAvatarLoadFailed?.invoke(mCurAvatarUrl ?: "")
            callback?.invoke()
            LogUtil.error(TAG, "loadFirstFrame error $mCurAvatarUrl")
        })
    }

    /**
     * Uses one of two routes depending on the GIF layer's class. A GifImageView gets circle-crop
     * Glide options adjusted by GlideOptionsService and starts after the delay on the main thread.
     * Any other ImageView goes through ImageManager.loadGif, and on failure falls back to a static
     * load.
     */
    private fun loadGifDrawable(delay: Long) {
        LogUtil.info(logTag, "loadGifDrawable ${mCurAvatarUrl.isNullOrEmpty()} $delay")
        // Disposes before the empty check, so an empty URL still cancels the earlier delayed
        // start.
        loadDisposable?.dispose()
        if (mCurAvatarUrl.isNullOrEmpty()) {
            return
        }
        val gifImageView = gifView
        if (gifImageView is GifImageView) {
            var requestOptions = RequestOptions().circleCrop()
                .placeholder(R.drawable.default_portrait_circle) as RequestOptions
            requestOptions = ServiceLocator.getService(GlideOptionsService::class.java)
                .handleOptions(mCurAvatarUrl!!, requestOptions)
            loadDisposable = Observable.just(1)
                .delay(delay, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // mCurAvatarUrl is read when the delay ends, so a URL change during the delay
                    // is what gets loaded.
                    imageLoader?.loadGifDrawable(gifImageView, mCurAvatarUrl, requestOptions, {
                        onAvatarLoadSuccess?.invoke(mCurAvatarUrl ?: "")
                        clearNoGifView()
                        EventBus.getDefault().post(AvatarChangedEvent(mCurAvatarUrl ?: ""))
                    }, {
                        clearNoGifView()
                        EventBus.getDefault().post(AvatarChangedEvent(mCurAvatarUrl ?: ""))
                    })
                }
        } else {
            ImageManager.instance().loadGif(
                mCurAvatarUrl,
                gifView,
                R.drawable.default_portrait_circle,
                R.drawable.default_portrait_circle,
                false,
                null,
                false,
                null, {
                    onAvatarLoadSuccess?.invoke(mCurAvatarUrl ?: "")
                    clearNoGifView()
                    EventBus.getDefault().post(AvatarChangedEvent(mCurAvatarUrl ?: ""))
                },
                {
                    LogUtil.error(TAG, "loadGifDrawable error ->" + mCurAvatarUrl)
                    // Rewrites mCurAvatarUrl itself, so later reloads and getCurrentAvatarUrl use
                    // the non-WebP form.
                    val isWebP = Bs2ImgServiceUrlUtil.isFormatWebP(mCurAvatarUrl)
                    if (isWebP) {
                        mCurAvatarUrl = ImageUrlHelper.toNonWebpUrl(mCurAvatarUrl)
                    }
                    LogUtil.error(TAG, "loadGifDrawable error2 ->" + mCurAvatarUrl)
                    // 加载动画失败回退到加载静态资源
                    loadFirstFrame {
                        LogUtil.debug(TAG, "clearGifView")
                        clearGifView()
                    }
                    EventBus.getDefault().post(AvatarChangedEvent(mCurAvatarUrl ?: ""))
                })
        }
    }

    /**
     * Returns early when there is no SVGA URL, or when the shield service hides avatar effects in
     * a qualifying host and this view does not ignore the shield. Otherwise it swaps the static
     * decoration for the SVGA layer and loads it through the loadSvga helper or the shared
     * SVGAParser.
     */
    private fun loadSVGA() {
        LogUtil.info(
            logTag,
            "decodeFromURL uid=$mUid memoryOpt=true decorateNewSvga=$decorateNewSvga $mCurSvgUrl"
        )
        if (mCurSvgUrl.isNullOrEmpty()) {
            return
        }
        val service = DartsApi.getDartsNullable(EffectShieldService::class.java)
        // If DartsApi returns no service, the condition is false and the SVGA loads.
        if (service?.isShieldAvatarEffectShow() == true && isLiveTemplateActivity() && !mIgnoreShieldAvatarEffect) {
            LogUtil.warn(logTag, "loadSvga isShieldAvatarEffectShow == true, return")
            return
        }
        decorateView?.visibility = INVISIBLE
        svgaView?.visibility = VISIBLE
        if (decorateNewSvga) {
            ImageManager.instance().loadSvga(context, mCurSvgUrl, svgaView)
        } else {
            SVGAParser.shareParser().decodeFromUrl(
                URL(mCurSvgUrl),
                true,
                object : SVGAParser.ParseCompletion {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        LogUtil.info(
                            logTag,
                            "showDecoration SVGAParser onComplete->$videoItem"
                        )
                        // Only an attached view gets the drawable and starts the animation.
                        if (isAttachedToWindow) {
                            val drawable = SVGADrawable(videoItem)
                            svgaView?.setImageDrawable(drawable)
                            svgaView?.startAnimation()
                        }
                    }

                    // On error the SVGA layer stays visible with no animation.
                    override fun onError() {
                        LogUtil.info(logTag, "showDecoration svgaParser onError")
                    }
                })
        }

    }

    private fun releaseGifDrawable() {
        LogUtil.info(logTag, "releaseGifDrawable")
        gifView?.let { it.setRunning() }
        gifView?.setImageDrawable(null)
    }

    /**
     * Re-runs the SVGA load for the current URL: at once if the delay is 0 or less, otherwise
     * rescheduled so that only one task is pending.
     */
    private fun reloadDecorateSVGA() {
        if (svgaView != null) {
            if (!TextUtils.isEmpty(mCurSvgUrl)) {
                LogUtil.debug(logTag, "reloadDecorateSVGA mCurSvgUrl = $mCurSvgUrl")
                if (mLoadBigResourceDelayTime <= 0) {
                    delayLoadSvgaTask.run()
                } else {
                    YYTaskExecutor.removeCallbacks(delayLoadSvgaTask)
                    YYTaskExecutor.postDelayed(delayLoadSvgaTask, mLoadBigResourceDelayTime)
                }
            }
        }
    }

    /**
     * 设置border颜色
     */
    fun setBorderColor(borderWidth: Int, borderColor: Int) {
        // Applies a width and color only when each is greater than 0. Example: with mAvatarWH 108
        // and border 6, the GIF layer and its oval become 96 px.
        avatarView?.let {
            val civ = it as CircleCompatImageView
            if (borderWidth > 0) {
                civ.setBorderWidth(borderWidth)

                gifView?.layoutParams?.let {
                    it.width = mAvatarWH - borderWidth * 2
                    it.height = mAvatarWH - borderWidth * 2
                }

                gifView?.outlineProvider = object : ViewOutlineProvider() {
                    override fun getOutline(view: View?, outline: Outline?) {
                        outline?.setOval(
                            0, 0, mAvatarWH - borderWidth * 2,
                            mAvatarWH - borderWidth * 2
                        )
                    }
                }
            }
            // borderColor is a color resource id, resolved through ContextCompat.
            if (borderColor > 0) {
                civ.setBorderColor(
                    ContextCompat.getColor(
                        civ.context,
                        borderColor
                    )
                )
            }
        }
    }

    /**
     * Takes effect on the next loadAvatarInner, not on a load already running.
     */
    fun setSerialLoadGifDrawable(serialLoad: Boolean, delay: Long = 300) {
        mSerialLoadGifDrawable = serialLoad
        gifDelay = delay
    }

    @SuppressLint("CheckResult")
    fun showAvatar(url: String?, delay: Long = 0) {
        LogUtil.info(
            logTag,
            "showAvatar delay=$delay,url=$url , mCurAvatarUrl=$mCurAvatarUrl"
        )
        if (delay <= 0) {
            YYTaskExecutor.removeCallbacks(delayLoadAvatarTask)
            loadAvatarInner(url)
        } else {
            YYTaskExecutor.removeCallbacks(delayLoadAvatarTask)
            delayLoadAvatarTask.setParam(url)
            YYTaskExecutor.postDelayed(delayLoadAvatarTask, delay)
        }
    }

    /**
     * Example: on the first call with preload null and origin X, X is loaded as a preview, then
     * showAvatar(X, 1000) runs it through the full path. A later call with preload null goes
     * straight to showAvatar(X).
     */
    fun showAvatarWithPreload(preloadUrl: String?, originUrl: String?) {
        //第一次加载头像, 要加载预览图
        val firstLoadUrl = if (!mIsShowAvatar && preloadUrl.isNullOrEmpty()) {
            LogUtil.info(logTag, "showAvatarWithPreload uid=$mUid mIsShowAvatar = $mIsShowAvatar")
            mIsShowAvatar = true
            originUrl
        } else {
            preloadUrl
        }
        if (firstLoadUrl.isNullOrEmpty()) {
            LogUtil.info(
                logTag,
                "showAvatarWithPreload uid=$mUid isPreloading=$mIsPreloading, preloadUrl is null-> use origin=$originUrl"
            )
            showAvatar(originUrl)
        } else {
            LogUtil.info(
                logTag,
                "showAvatarWithPreload uid=$mUid preloadUrl=$firstLoadUrl -> first ， originUrl=$originUrl ,imageLoadPriority:$imageLoadPriority"
            )
            mIsPreloading = true
            mIsShowAvatar = true
            mPreloadUrl = firstLoadUrl
            // Sets the target to the original before the preview loads, so a reattach or
            // getCurrentAvatarUrl gives the original rather than the preview.
            mCurAvatarUrl = originUrl.takeUnless { it.isNullOrEmpty() } ?: mPreloadUrl
            imageLoader?.loadImage(mPreloadUrl, avatarView, imageLoadPriority, {
                onAvatarLoadSuccess?.invoke(mPreloadUrl ?: "")
                // mIsPreloading is read only in logs here.
                YYTaskExecutor.postDelayed({ mIsPreloading = false }, 1000)
                if (originUrl.isNullOrEmpty() || originUrl == preloadUrl) {
                    EventBus.getDefault().post(AvatarChangedEvent(mPreloadUrl ?: ""))
                } else {
                    // This goes through the shared delayed task, so a later showAvatar or release
                    // cancels it.
                    showAvatar(originUrl, 1000)
                }
            }, {
                onAvatarLoadFailed?.invoke(mPreloadUrl ?: "")
                YYTaskExecutor.postDelayed({ mIsPreloading = false }, 1000)
                if (originUrl.isNullOrEmpty() || originUrl == preloadUrl) {
                    EventBus.getDefault().post(AvatarChangedEvent(mPreloadUrl ?: ""))
                } else {
                    showAvatar(originUrl, 1000)
                }
            })
        }
    }

    /**
     * @param url drawable url, null to clear
     * @param svgUrl svga url,null to clear
     */
    fun showDecoration(url: String?, svgUrl: String?) {
        if (!StringUtil.isEmpty(svgUrl) && mCurSvgUrl == svgUrl) {
            return
        }
        LogUtil.info(
            logTag, "showDecoration url:" + url +
                    ", svgUrl:" + svgUrl
        )
        //取消延时任务
        YYTaskExecutor.removeCallbacks(delayLoadSvgaTask)
        if (!TextUtils.isEmpty(svgUrl)) {
            // Both layers stay hidden until loadSVGA makes the SVGA layer visible.
            decorateView?.visibility = INVISIBLE
            svgaView?.visibility = INVISIBLE
            mCurSvgUrl = svgUrl
            mCurDecorateUrl = ""
            if (mLoadBigResourceDelayTime <= 0) {
                delayLoadSvgaTask.run()
            } else {
                YYTaskExecutor.postDelayed(delayLoadSvgaTask, mLoadBigResourceDelayTime)
            }
        } else if (!TextUtils.isEmpty(url)) {
            mCurDecorateUrl = url
            mCurSvgUrl = ""
            svgaView?.stopAnimation()
            // With showDecorate false, the static URL is recorded but not shown.
            if (showDecorate) {
                decorateView?.visibility = VISIBLE
                svgaView?.visibility = INVISIBLE
                decorateView?.let {
                    AnimUtils.loadImage(
                        it, url, null,
                        R.drawable.transparent, true
                    )
                }
            }
        } else {
            mCurDecorateUrl = ""
            mCurSvgUrl = ""
            svgaView?.stopAnimation()
            decorateView?.visibility = INVISIBLE
            svgaView?.visibility = INVISIBLE
        }
    }

    /**
     * Clearing the URL keeps onAttachedToWindow from reloading a network avatar over this
     * resource.
     */
    fun loadImageResource(resId: Int) {
        mCurAvatarUrl = null
        avatarView?.setImageResource(resId)
        releaseGifDrawable()
    }

    @BusEvent
    fun onEffectShieldChangeEvent(args: EffectShieldChangeEvent) {
        LogUtil.debug(logTag, "onEffectShieldChangeEvent")
        if (isLiveTemplateActivity() && !mIgnoreShieldAvatarEffect) {
            val service = DartsApi.getDartsNullable(EffectShieldService::class.java)
            if (service?.isShieldAvatarEffectShow() == true) {
                LogUtil.debug(logTag, "onEffectShieldChangeEvent stopDecorateSVGA")
                svgaView?.visibility = INVISIBLE
                svgaView?.stopAnimation()
            } else {
                LogUtil.debug(logTag, "onEffectShieldChangeEvent reloadDecorateSVGA")
                reloadDecorateSVGA()
            }
        }
    }

    /**
     * Clears the drawables only for network avatars and cancels the GIF start, loader requests and
     * both delayed tasks. mCurAvatarUrl and the decoration URLs are kept, so the next attach
     * reloads them.
     */
    fun release() {
        LogUtil.info(logTag, "release  mCurAvatarUrl:$mCurAvatarUrl")
        if (ImageManager.isNetworkUrl(mCurAvatarUrl)) {
            avatarView?.setImageDrawable(null)
            gifView?.setImageDrawable(null)
        }
        mPreloadUrl = ""
        mUid = 0
        mIsShowAvatar = false
        loadDisposable?.dispose()
        imageLoader?.loadRequestCancel()
        releaseGifDrawable()

        YYTaskExecutor.removeCallbacks(delayLoadAvatarTask)
        YYTaskExecutor.removeCallbacks(delayLoadSvgaTask)
    }

    /**
     * Example: 36dp at density 3 is 108 px; with border 2 the GIF layer is 104 px, and the
     * decoration layers are 1.3 × 108 = 140.4, truncated to 140 px.
     */
    fun setAvatarWidthHeight(
        avatarWH: Int,
        borderWidth: Int,
        borderColor: Int
    ) {
        mAvatarWH = avatarWH
        val svgaWidth = avatarWH * 1.3f
        var lp = avatarView?.layoutParams
        lp?.width = avatarWH
        lp?.height = avatarWH
        avatarView?.layoutParams = lp
        (avatarView as CircleCompatImageView?)?.let {
            if (mAvatarDefaultRes > 0) {
                it.setImageResource(mAvatarDefaultRes)
            }
            if (borderWidth > 0) {
                it.setBorderWidth(borderWidth)
            }
            if (borderColor > 0) {
                it.setBorderColor(
                    ContextCompat.getColor(
                        it.context,
                        borderColor
                    )
                )
            }
        }
        lp = gifView?.layoutParams
        lp?.width = avatarWH - borderWidth * 2
        // Height copies width, keeping the GIF layer square.
        lp?.height = lp?.width ?: 0
        // Clipping to the oval outline makes the GIF layer circular.
        gifView?.clipToOutline = true
        gifView?.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View?, outline: Outline?) {
                outline?.setOval(
                    0,
                    0,
                    avatarWH - borderWidth * 2,
                    avatarWH - borderWidth * 2
                )
            }
        }
        if (showDecorate) {
            lp = decorateView?.layoutParams
            lp?.width = svgaWidth.toInt()
            lp?.height = svgaWidth.toInt()
            decorateView?.layoutParams = lp

            lp = svgaView?.layoutParams
            lp?.width = svgaWidth.toInt()
            lp?.height = svgaWidth.toInt()
            svgaView?.layoutParams = lp
        }
    }

    /**
     * Returns the static layer while it holds a drawable, otherwise the GIF layer.
     */
    fun getAvatarImageView(): ImageView? {
        return if (avatarView?.drawable != null) {
            avatarView
        } else {
            gifView
        }
    }

    /**
     * 获取当前显示的头像地址, 有区分预加载图，最后回调值为mCurAvatarUrl
     */
    fun getCurrentAvatarUrl(): String {
        // Returns "" when no URL is set.
        return mCurAvatarUrl ?: ""
    }

    /**
     * Restores the decoration and reloads any remembered avatar URL with no delay before binding
     * events.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        LogUtil.info(logTag, "onAttachedToWindow  =$this")
        reloadDecorateSVGA()
        mCurAvatarUrl?.let {
            showAvatar(it)
        }
        onEventBind()
    }

    /**
     * When mIgnoreDetach is set, this detach keeps all loads and the event binding alive.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (mIgnoreDetach) {
            mIgnoreDetach = false
            LogUtil.debug(logTag, "onDetachedFromWindow ignoreDetach!!!!!!!!!!")
            return
        }
        LogUtil.info(logTag, "onDetachedFromWindow =$this")
        release()
        onEventUnBind()
    }

    override fun onEventBind() {
        if (eventBinder == null) {
            eventBinder = AvatarEventBinder()
        }
        eventBinder?.bindEvent(this)
    }

    override fun onEventUnBind() {
        eventBinder?.unBindEvent()
    }

    /**
     * Marks only the next detach to be skipped.
     */
    override fun onLiveSelectFirstDetachBefore() {
        LogUtil.info(logTag, "onLiveSelectFirstDetachBefore")
        mIgnoreDetach = true
    }

    /**
     * Each child gets the same alpha as well, so the layers fade together.
     */
    override fun setAlpha(alpha: Float) {
        super.setAlpha(alpha)
        avatarView?.alpha = alpha
        gifView?.alpha = alpha
        decorateView?.alpha = alpha
        svgaView?.alpha = alpha
    }

    fun setIgnoreShieldAvatarEffect(flag: Boolean) {
        LogUtil.debug(logTag, "setIgnoreShieldAvatarEffect flag = $flag")
        mIgnoreShieldAvatarEffect = flag
    }

    /**
     * null or negative values fall back to 1000 ms; 0 makes SVGA loads run at once.
     */
    fun setLoadBigResourceDelayTime(delay: Long?) {
        mLoadBigResourceDelayTime = if (delay != null && delay >= 0) {
            delay
        } else {
            1000
        }
    }

    /**
     * A new uid makes the next showAvatarWithPreload count as a first load. A uid of 0 with a
     * network avatar resets the GIF layer to the default portrait.
     */
    fun setUid(uid: Long) {
        if (mUid != uid) {
            mIsShowAvatar = false
        }
        mUid = uid
        LogUtil.info(logTag, "setUid uid=$uid")
        if (uid == 0L && ImageManager.isNetworkUrl(mCurAvatarUrl)) {
            releaseGifDrawable()
            gifView?.setImageResource(R.drawable.default_portrait_circle)
        }
    }
}
