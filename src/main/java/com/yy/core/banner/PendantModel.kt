/*
 * Requests banner entries ("pendants") by key through BannerListApi and can show the first one in
 * an ImageView the caller creates. fetchBanners only returns the request; showPendant subscribes
 * to it, switches to the main thread, picks the first entry and loads its image as a GIF or a
 * plain drawable through ImageManager. A loaded image goes through onLoadFinish, which may resize
 * the view before handing the entry to onFetch. If the entry has a link, a click either opens the
 * teenager-mode limit dialog or navigates to that link. Every failure, from an empty list to a
 * failed load, is reported through onError.
 */
package com.yy.core.banner

import teenagermode.TeenagerModeService
import locator.ServiceLocator
import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.baidu.yy.mobile.pandora.base.LogInjectManager
import com.yy.common.Image.ImageManager
import com.yy.core.banner.bean.BannerCommonListBean
import com.yy.core.banner.bean.BannerCommonListBean.BannerBean
import com.yy.core.yyp.smart.SmartFlyper
import com.yy.mobile.util.StringUtils2
import com.yy.mobile.util.log.Logger
import com.yy.mobile.ylink.bridge.coreapi.DreamerNavigationUtilApi
import com.yy.peiwan.util.ViewExtensions
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import org.json.JSONObject

/**
 * 加载挂件的Model
 */
object PendantModel {
    const val TAG = "PendantModel"

    /**
     * 首页挂件
     */
    const val HOMEPAGE_BANNER_KEY = "HOMEPAGE_BANNER_KEY"

    /**
     * 游戏结束页挂件
     */
    const val GAME_OVER_BANNER_KEY = "GAME_OVER_BANNER_KEY"

    /**
     * 排队挂件
     * @deprecated v2.3版本废弃
     */
    @Deprecated(message = "v2.3版本废弃")
    const val QUEUING_BANNER_KEY = "QUEUING_BANNER_KEY"

    /**
     * 游戏专区 widget 挂件
     * @deprecated v2.4版本废弃
     */
    @Deprecated(message = "v2.4版本废弃")
    const val GAME_ZONE_WIDGET_KEY = "GAME_ZONE_WIDGET_KEY"

    /**
     * 游戏专区 banner 挂件
     */
    const val GAME_ZONE_BANNER_KEY = "GAME_ZONE_BANNER_KEY"

    /**
     * 查询指定key的挂件数据，gameId 大于 0 时一并带上
     */
    fun fetchBanners(key: String, gameId: Long = 0):Observable<BannerCommonListBean>{
        LogInjectManager.info("Inject_PendantModel", arrayOf<Any?>("queryPendant", key, gameId))
        val json = JSONObject()
        json.put("bannerKey", key)
        // gameId is added only when it is positive, so with the default 0 the body is just
        // {"bannerKey": key}.
        if (gameId > 0) {
            json.put("gameId", gameId)
        }
        // Nothing here subscribes, so the caller decides when the request runs and on which thread
        // results arrive.
        return SmartFlyper.getInstance().create(BannerListApi::class.java)
            .getBannerList(json.toString())
    }

    /**
     * 查询指定key的Pendant
     * @param onReady 新建一个ImageView，用来展示挂件图片
     * @param resize 是否根据图片的宽高，来动态调整 ImageView 的宽高
     */
    fun showPendant(context: Context,
                    key: String,
                    onReady: (banner: BannerBean) -> ImageView,
                    resize: Boolean = false,
                    gameId: Long = 0,
                    onClick: ((view: View, banner: BannerBean) -> Unit)? = null,
                    onFetch: ((banner: BannerBean) -> Unit)? = null,
                    onError: ((error: Throwable) -> Unit)? = null
    ):Disposable{
        LogInjectManager.info("Inject_PendantModel",
            arrayOf<Any?>("queryPendant", context, key, onReady, resize, gameId, onClick, onFetch, onError))
        val json = JSONObject()
        json.put("bannerKey", key)
        if (gameId > 0) {
            json.put("gameId", gameId)
        }
        // These locals are captured by the callbacks below: the subscription sets them and the
        // image-load callbacks read them later.
        var pendantView: ImageView? = null
        var data: BannerBean? = null
        // observeOn moves results to the main thread so onReady can create views there; the
        // returned Disposable lets the caller cancel.
        return SmartFlyper.getInstance().create(BannerListApi::class.java)
                .getBannerList(json.toString())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ bean ->
                    LogInjectManager.info("Inject_PendantModel",
                        arrayOf<Any?>("queryPendant\$lambda-6", onError, data, pendantView, onReady, context, resize,
                            onFetch, onClick, bean))
                    Logger.info(TAG,"queryPendant ${bean.data}")
                    // A null or empty list is reported as a NullPointerException, and onReady is
                    // never called.
                    if (StringUtils2.isEmptyList(bean.data)){
                        onError?.invoke(NullPointerException("data is null"))
                        return@subscribe
                    }
                    bean.data?.let {list ->
                        if (list.isNotEmpty()){
                            // Only the first entry is used; any further entries are ignored.
                            val bannerBean =  list[0]
                            data = bannerBean
                            if (!StringUtils2.isEmpty(bannerBean.bannerPic)){
                                // onReady runs before the image loads, so the caller can place the
                                // view right away; the drawable is applied only once loading
                                // finishes.
                                pendantView = onReady(bannerBean)
                                // For a GIF, the drawable is put on the view by onLoadFinish
                                // before start() begins the animation.
                                if (ImageManager.isGifUrl(bannerBean.bannerPic) && pendantView !=null){
                                    ImageManager.getInstance().loadGif(context, bannerBean.bannerPic, {
                                        LogInjectManager.info("Inject_PendantModel",
                                            arrayOf<Any?>("queryPendant\$lambda-6\$lambda-5\$lambda-4\$lambda-0",
                                                resize, pendantView, onFetch, data, it))
                                        onLoadFinish(resize, pendantView, onFetch, data, it)
                                        it.start()
                                    }, {
                                        LogInjectManager.info("Inject_PendantModel",
                                            arrayOf<Any?>("queryPendant\$lambda-6\$lambda-5\$lambda-4\$lambda-1",
                                                onError, it))
                                        onError?.invoke(it)
                                    })
                                }else if (pendantView !=null){
                                    ImageManager.getInstance().loadDrawable(context, bannerBean.bannerPic, {
                                        LogInjectManager.info("Inject_PendantModel",
                                            arrayOf<Any?>("queryPendant\$lambda-6\$lambda-5\$lambda-4\$lambda-2",
                                                resize, pendantView, onFetch, data, it))
                                        onLoadFinish(resize, pendantView, onFetch, data, it)
                                    }, {
                                        LogInjectManager.info("Inject_PendantModel",
                                            arrayOf<Any?>("queryPendant\$lambda-6\$lambda-5\$lambda-4\$lambda-3",
                                                onError, it))
                                        onError?.invoke(it)
                                    })
                                }
                                // A click handler is attached only when bannerLink is non-empty
                                // and onReady produced a view.
                                if (!StringUtils2.isEmpty(bannerBean.bannerLink)){
                                    pendantView?.let {
                                        // 2000L is the interval passed to fastClick; when cancel
                                        // is true the click does nothing.
                                        ViewExtensions.fastClick(it, 2000L) { view, cancel ->
                                            LogInjectManager.info("Inject_PendantModel\$queryPendant\$1\$1\$1\$5",
                                                arrayOf<Any?>("invoke", view, cancel))
                                            if (!cancel){
                                                // onClick runs before the teenager-mode check, so
                                                // the caller hears about the click even when
                                                // navigation is blocked.
                                                onClick?.invoke(view, bannerBean)
                                                // If teenager mode is open, the dialog replaces
                                                // navigation. If the service is missing, the
                                                // expression is not true and the link path runs.
                                                if (ServiceLocator.getService(TeenagerModeService::class.java)?.teenagerModeOpenState == true){
                                                    ServiceLocator.getService(TeenagerModeService::class.java)
                                                        ?.showTeenagerModeLimitDialog(context)
                                                }else{
                                                    // context must be an Activity here for this cast to
                                                    // succeed.
                                                    ServiceLocator.getService(DreamerNavigationUtilApi::class.java)
                                                        ?.link(context as Activity, bannerBean.bannerLink!!)
                                                }
                                            }
                                        }
                                    }
                                }
                            } else{
                                // An entry without a picture URL is reported as an error, and no
                                // view is created.
                                onError?.invoke(NullPointerException("url is null"))
                            }
                        }
                    }
                }, { error ->
                    Logger.info(TAG, "queryPendant error $error")
                    // Request or stream errors go to onError; when onError is null they are only
                    // logged.
                    onError?.invoke(error)
                })
    }

    /**
     * Puts a loaded drawable on the pendant view, optionally sizing the view from the image first.
     * With resizing on, each side becomes getDpFromInt of half the intrinsic size: a 200x100
     * drawable gives getDpFromInt(100) by getDpFromInt(50). A view with null layoutParams keeps
     * its size.
     */
    private fun onLoadFinish(
            enableDynamicWrapSize: Boolean,
            pendant: ImageView?,
            dataBlock: ((banner: BannerBean) -> Unit)?,
            data: BannerBean?,
            drawable: Drawable,
    ){
        LogInjectManager.info("Inject_PendantModel",
            arrayOf<Any?>("queryPendant\$onLoadFinish", enableDynamicWrapSize, pendant, dataBlock, data, drawable))
        Logger.info(TAG,"w=${drawable.intrinsicWidth},h=${drawable.intrinsicHeight} ")
        if (enableDynamicWrapSize){
            pendant?.layoutParams?.width = ViewExtensions.getDpFromInt(drawable.intrinsicWidth / 2).toInt()
            pendant?.layoutParams?.height = ViewExtensions.getDpFromInt(drawable.intrinsicHeight / 2).toInt()
        }
        pendant?.setImageDrawable(drawable)
        // showPendant sets data before any load starts, so it is non-null here; onFetch is called
        // only after the image is on the view.
        dataBlock?.invoke(data!!)
    }
}
