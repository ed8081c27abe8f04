/*
 * Kotlin extension helpers for views, images, clicks and dp conversion, gathered in an object
 * marked deprecated. Most members forward straight to KtExtentionsUtil. The noble-icon loaders
 * share setNobleIcon, which reads a cached NobleConfig and then loads its URL through
 * loadImageWithDrawable. loadGlideImage builds its own Glide request. Because the extensions are
 * members of an object, callers must import them from ViewExtensions or call them inside a
 * with(ViewExtensions) block.
 */
package com.yy.peiwan.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.ImageViewTarget
import com.yy.android.sniper.api.darts.DartsApi
import com.yy.common.Image.ImageConfig
import com.yy.common.Image.ImageSize.ImageOption
import com.yy.common.http.base.ErrorListener
import com.yy.common.http.base.ResponseListener
import com.yy.core.profile.bean.NobleConfig
import com.yy.core.user.bean.ZyUserInfo
import com.yy.mobile.util.log.Logger
import com.garvato.core.CoreManagerBase

import noble.NobleConfigProvider
import anchor.DraraTecApi

import io.reactivex.Observable

import kotlin.ReplaceWith

@Deprecated("废弃了", replaceWith = ReplaceWith("com.yy.peiwan.util.KtExtentionsUtil"))
object ViewExtensions {

    /**
     * Used as the log tag when the noble-icon lookup fails in setNobleIcon.
     */
    const val MODULE_NAME = "ktExtentions"

    /**
     * Shared body of loadNobleBannerIcon and loadNobleIcon. The view is hidden and cleared and
     * onStart fires before any lookup. If userInfo.nobleMsg is null, nothing further happens, so
     * the view stays GONE and neither onSuccess nor onError is called. For banners, dynamicIconURL
     * wins when it is non-empty and bannerUrl is the fallback; otherwise iconUrl is used.
     */
    private fun setNobleIcon(imageView:ImageView, userInfo: ZyUserInfo,
                             onStart:(() -> Unit)? = null,
                             onSuccess:((NobleConfig) -> Unit)? = null,
                             onError:((Throwable) -> Unit)? = null,
                             isBanner: Boolean) {
        // Resetting first means a reused view does not keep a previous user's icon when this user
        // has no noble config.
        imageView.visibility = View.GONE
        imageView.setImageResource(0)
        onStart?.invoke()

        userInfo.nobleMsg?.let {
            // The result is null both when the provider service is not registered and when the
            // cache has no entry; both cases take the error branch.
            val nobleConfig = CoreManagerBase.getService(NobleConfigProvider::class.java)
                    ?.getNobleConfigFromCache(it.nobleId)
            if (nobleConfig != null) {
                imageView.visibility = View.VISIBLE

                val iconUrl = if (isBanner) {
                    if (!TextUtils.isEmpty(nobleConfig.dynamicIconURL)) {
                        nobleConfig.dynamicIconURL
                    } else {
                        nobleConfig.bannerUrl
                    }
                } else {
                    nobleConfig.iconUrl
                }

                imageView.loadImageWithDrawable(iconUrl)
                onSuccess?.invoke(nobleConfig)
            } else {
                Logger.error(MODULE_NAME, "load iconBigUrl error $nobleConfig")
                onError?.invoke(Throwable("cache is null"))
            }
        }
    }

    fun TextView.autoText(expectWidth: Int, text: CharSequence?) = KtExtentionsUtil.autoText(this, expectWidth, text)

    // Only a live (not finishing, not destroyed) Activity counts as valid
    fun Context.isActivityValid(): Boolean {
        // Any non-Activity context, such as the application context, counts as invalid, so
        // loadGlideImage skips loading for it.
        return this is Activity && !this.isFinishing && !isDestroyed
    }

    /**
     * This replaces any click listener already on the view. If DraraTecApi is not available from
     * DartsApi, the click does nothing.
     */
    fun View.clickAnchorGradle(uid: Long, fromUserCard: Boolean? = false) = setOnClickListener {
        DartsApi.getDartsNullable(DraraTecApi::class.java)?.clickDraraTec(it, uid, fromUserCard)
    }

    fun View.clicks(): Observable<Unit> = KtExtentionsUtil.clicks(this)
    fun View.clicksWithDuration(duration: Long): Observable<Unit> = KtExtentionsUtil.clicksWithDuration(this, duration)

    @SuppressLint("RestrictedApi")
    fun View.expand(dx: Int, dy: Int) = KtExtentionsUtil.expand(this, dx, dy)

    @Deprecated("在Adapter中多item,viewId是一样得,导致bug", replaceWith = ReplaceWith("clicks"))
    fun View.fastClick(interval: Long = 2_000L, clicker: ((view: View, result: Boolean) -> Unit)?) = setOnClickListener {
        // Throttling is keyed by view id. A view without an id (id <= 0) first gets a generated
        // one. The clicker is called on every click, with result telling whether ClickUtils
        // allowed it within interval.
        clicker?.invoke(it, ClickUtils.isClickAllowed(if (it.id <= 0) it.apply { id = ClickUtils.generateViewId() }.id else it.id, interval))
    }

    /**
     * Uses the system display metrics rather than a view's context. For example, 8f.dp at density
     * 2.0 gives 16f.
     */
    val Float.dp
        get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, Resources.getSystem().displayMetrics)

    val Int.dp
        get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), Resources.getSystem().displayMetrics)

    /**
     * Exposes Int.dp to Java callers as a static method.
     */
    @JvmStatic
    fun getDpFromInt(value: Int): Float = value.dp

    fun ImageView.loadImage(url: String?, loadRes: Int = 0, option: ImageOption? = null, config: ImageConfig? = null) = KtExtentionsUtil.loadImage(this, url, loadRes, option, config)

    fun ImageView.loadCircleImage(url: String?, config: ImageConfig? = null, loadingRes: Int = 0, isCircle: Boolean = false) = KtExtentionsUtil.loadCircleImage(this, url, config, loadingRes, isCircle)

    fun ImageView.loadImageWithDrawable(url: String?, config: ImageConfig? = null, loadingDrawable: Drawable? = null) = KtExtentionsUtil.loadImageWithDrawable(this, url, config, loadingDrawable)

    /**
     * Loads [url] with Glide; size, format, cache and placeholder options apply only when [imageConfig] has a size.
     */
    @SuppressLint("CheckResult")
    fun ImageView.loadGlideImage(
            url: String?,
            imageConfig: ImageConfig? = null,
            diskCacheStrategy: DiskCacheStrategy? = DiskCacheStrategy.RESOURCE,
            blankRes: Int = -1,
            responseListener: ResponseListener<Drawable>? = null,
            responseErrorListener: ErrorListener? = null) {
        // Returning here leaves the view untouched, so nothing is loaded for a finishing or
        // destroyed Activity.
        if (!context.isActivityValid()) return
        // An empty URL shows blankRes only when blankRes is positive; otherwise the null or empty
        // URL is still handed to Glide.
        if ((url.isNullOrEmpty()) && blankRes > 0) {
            setImageResource(blankRes)
            return
        }
        val request = Glide.with(context)
                .load(url)
        val option = RequestOptions().apply {
            // Without a size, the options stay empty, so diskCacheStrategy and the placeholder are
            // ignored. onLoadFailed still applies blankRes.
            if (imageConfig?.size != null) {
                override(imageConfig.size.width, imageConfig.size.height)
                imageConfig.option?.bitmapConfig?.apply {
                    if (this == Bitmap.Config.ARGB_8888) {
                        format(DecodeFormat.PREFER_ARGB_8888)
                    } else if (this == Bitmap.Config.RGB_565) {
                        format(DecodeFormat.PREFER_RGB_565)
                    }
                }
                diskCacheStrategy(diskCacheStrategy ?: DiskCacheStrategy.RESOURCE)
                // This runs after the bitmapConfig choice, so a GIF URL ends up with ARGB_8888
                // even when RGB_565 was requested. The match is case-sensitive: only ".gif" and
                // ".GIF" count.
                if (url?.contains(".gif") == true || url?.contains(".GIF") == true) format(DecodeFormat.PREFER_ARGB_8888)
                if (blankRes > 0) {
                    placeholder(blankRes)
                    error(blankRes)
                }
            }
        }
        request.apply(option)
                .into(object : ImageViewTarget<Drawable>(this) {
                    // The drawable is set before the listener is notified, and the listener may
                    // receive null.
                    override fun setResource(resource: Drawable?) {
                        setImageDrawable(resource)
                        responseListener?.onResponse(resource)
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        // super shows Glide's error drawable, which a positive blankRes then
                        // replaces.
                        super.onLoadFailed(errorDrawable)
                        if (blankRes > 0) setImageResource(blankRes)
                        responseErrorListener?.onErrorResponse(IllegalStateException("Glide load failed url=$url"))
                    }

                })
    }

    /**
     * Cuts the string to limit through EmojiReader and returns the result as a String.
     */
    fun String.limitEmojiText(limit: Int) = EmojiReader.limitText(this, limit).toString()

    fun ImageView.loadNobleBannerIcon(userInfo: ZyUserInfo,
                                      onStart:(() -> Unit)? = null,
                                      onSuccess:((NobleConfig) -> Unit)? = null,
                                      onError:((Throwable) -> Unit)? = null) {
        // Banner variant: prefers the dynamic icon, then the banner image.
        setNobleIcon(this, userInfo, onStart, onSuccess, onError, true)
    }

    fun ImageView.loadNobleIcon(userInfo: ZyUserInfo,
                                onStart:(() -> Unit)? = null,
                                onSuccess:((NobleConfig) -> Unit)? = null,
                                onError:((Throwable) -> Unit)? = null) {
        // Plain variant: always uses the config's iconUrl.
        setNobleIcon(this, userInfo, onStart, onSuccess, onError, false)
    }

    fun View.removeFromParent() = KtExtentionsUtil.removeFromParent(this)

    fun EditText.setCursorText(charSequence: CharSequence) {
        setText(charSequence)
        // Moves the cursor to the end of the newly set text.
        setSelection(charSequence.length)
    }

}
