/*
 * Shows a centered, fixed-size dialog for one HomePrivaZoEntity, with avatar, nick, age and
 * location, an enter button and a close button. onCreate sizes and dims the window, then initView
 * fills the views, reports action "0001" and starts a looping SVGA ring around the avatar. The
 * enter button runs jumpToRoom, which reports "0002" and opens the room through LiveRoomNavigator
 * before dismissing; the close button dismisses directly. Both paths go through the overridden
 * dismiss, which stops the ring and then calls the optional listener.
 */
package com.yy.peiwan.widget.homeguide

import platform.LiveRoomNavigator

import locator.ServiceLocator
import statistics.StatisticsService

import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import com.baidu.yy.mobile.pandora.base.LogInjectManager
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.yy.common.Image.ImageManager
import com.yy.core.wellato.HeartStatistics
import com.yy.core.home.HomePrivaZoEntity
import com.yy.dreamer.plugin.bratadex.R
import com.yy.mobile.config.BasicConfig
import com.yy.mobile.util.log.Logger
import com.garvato.core.CoreManagerBase

/**
 * 中心化首页房间引导弹窗
 *
 * 使用方式：
 * val dialog = CenterHomePrivaZoDialog(context, entity)
 * dialog.show()
 */
class CenterHomePrivaZoDialog constructor(
    private val dialogContext: Context,
    private val entity: HomePrivaZoEntity
) : Dialog(dialogContext, R.style.CenterHomePrivaZoDialogStyle) {

    companion object {
        private const val TAG = "CenterHomePrivaZoView"
    }

    /**
     * Optional callback that dismiss fires after the dialog has closed; null means nothing is
     * notified.
     */
    private var dismissListener: PopupWindow.OnDismissListener? = null

    fun setDismissListener(listener: PopupWindow.OnDismissListener?) {
        LogInjectManager.info(
            "Inject_CenterHomePrivaZoView",
            "setOnDismissListener",
            listener
        )
        this.dismissListener = listener
    }

    /**
     * The ring is stopped before the window closes so its endless loop does not keep running. All
     * steps share one try, so if one throws, a warning is logged and the later steps are skipped,
     * including the listener call.
     */
    override fun dismiss() {
        LogInjectManager.info("Inject_CenterHomePrivaZoView", "dismiss")
        try {
            val svgaView = this.findViewById<SVGAImageView>(R.id.svga_avatar_ring)
            if (svgaView != null) svgaView.stopAnimation()
            super.dismiss()
            dismissListener?.onDismiss()
        } catch (e: Exception) {
            Logger.warn(TAG, "dismiss error: " + e.message)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        LogInjectManager.info(
            "Inject_CenterHomePrivaZoView",
            "onCreate",
            savedInstanceState
        )
        super.onCreate(savedInstanceState)
        Logger.debug(TAG, "onCreate: entity=$entity")

        // Content must be set before initView, because every lookup there uses findViewById on
        // this layout.
        setContentView(R.layout.layout_center_home_room_guide_view)

        // 设置 Window：居中、240×303dp、尺寸固定（不铺满屏幕）
        window?.let { win ->
            val lp = win.attributes ?: WindowManager.LayoutParams()
            lp.gravity = Gravity.CENTER
            // 使用 ApplicationContext 的 DisplayMetrics
            val appResources = BasicConfig.getInstance()?.appContext?.resources
                ?: Resources.getSystem()
            // Density comes from the application context's resources, or from
            // Resources.getSystem() when BasicConfig or its context is null, not from the dialog's
            // own context.
            val dm = appResources.displayMetrics
            // Sizes are dp times density, truncated by toInt: at density 2.625 the window is 630
            // by 795 px (303 × 2.625 = 795.375).
            lp.width = (240 * dm.density).toInt()
            lp.height = (303 * dm.density).toInt()
            win.attributes = lp
            // 背景变暗
            win.setDimAmount(0.3f)
            // setDimAmount(0.3f) only darkens the content behind the dialog while FLAG_DIM_BEHIND
            // is set.
            win.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        // The logged sizes are recomputed with the same formula and resource lookup, so they match
        // what was applied to the window.
        val logResources = BasicConfig.getInstance()?.appContext?.resources
            ?: Resources.getSystem()
        val logDm = logResources.displayMetrics
        Logger.debug(
            TAG,
            "onCreate: window configured, width=${(240 * logDm.density).toInt()} height=${(303 * logDm.density).toInt()}"
        )

        initView()
    }

    /**
     * Each later view lookup is null-checked, so a missing id just skips that field. All steps
     * share one try, so an exception logs an error and skips everything after it, including the
     * exposure report and the ring animation.
     */
    private fun initView() {
        LogInjectManager.info("Inject_CenterHomePrivaZoView", "initView")
        Logger.debug(TAG, "initView start")
        try {
            // 头像
            ImageManager.instance().start(
                entity.avatar,
                this.findViewById<ImageView>(R.id.iv_avatar),
                null,
                2131231003,
                true
            )
            // 用户名
            val tvNick = this.findViewById<TextView>(R.id.tv_nick)
            if (tvNick != null) {
                tvNick.setText(entity.nick)
            }
            // 年龄
            val age: String = if (entity.age == null) {
                ""
            } else {
                // A null age gives an empty string, and 23 gives "23岁".
                val ageInt: Int = entity.age as Int
                "" + ageInt + "岁"
            }
            val tvAge = this.findViewById<TextView>(2131297566)
            if (tvAge != null) {
                tvAge.setText(age)
            }
            // 地区与分割线（无地区时隐藏）
            val location = entity.location
            // A null or empty location hides both the location text and its divider; otherwise
            // both are set VISIBLE explicitly, so neither depends on the layout's default
            // visibility.
            if (location == null || location.length == 0) {
                val tvLocation = this.findViewById<TextView>(R.id.tv_location)
                if (tvLocation != null) {
                    tvLocation.setVisibility(View.GONE)
                }
                val viewDivider = this.findViewById<View>(R.id.view_divider)
                if (viewDivider != null) {
                    viewDivider.setVisibility(View.GONE)
                }
            } else {
                val tvLocation = this.findViewById<TextView>(R.id.tv_location)
                if (tvLocation != null) {
                    tvLocation.setText(entity.location)
                    tvLocation.setVisibility(View.VISIBLE)
                }
                val viewDivider = this.findViewById<View>(R.id.view_divider)
                if (viewDivider != null) {
                    viewDivider.setVisibility(View.VISIBLE)
                }
            }
            // 房间名
            val tvNickName = this.findViewById<TextView>(2131297633)
            // Shows entity.nick, the same value written to tv_nick.
            if (tvNickName != null) {
                tvNickName.setText(entity.nick)
            }
            // 立即进入按钮
            val btnEnter = this.findViewById<Button>(R.id.btn_enter)
            if (btnEnter != null) {
                // Enter goes to jumpToRoom, which dismisses only after the navigation call and
                // only when sid and ssid are both present.
                btnEnter.setOnClickListener {
                    LogInjectManager.info(
                        "Inject_CenterHomePrivaZoView",
                        "initView\$lambda-3",
                        this,
                        it
                    )
                    jumpToRoom()
                }
            }
            // 关闭按钮
            val ivClose = this.findViewById<ImageView>(2131296800)
            if (ivClose != null) {
                // Closing goes through the overridden dismiss, so the ring stops and the listener
                // fires.
                ivClose.setOnClickListener {
                    LogInjectManager.info(
                        "Inject_CenterHomePrivaZoView",
                        "initView\$lambda-4",
                        this,
                        it
                    )
                    dismiss()
                }
            }
            // 上报曝光
            reportStatistic("0001")
            // 启动 SVGA 头像行走框动画
            startAvatarRingAnimation()
            Logger.debug(TAG, "initView done")
        } catch (e: Exception) {
            Logger.error(TAG, "initView error: " + e.message, e, *arrayOfNulls<Any>(0))
        }
    }

    private fun startAvatarRingAnimation() {
        LogInjectManager.info(
            "Inject_CenterHomePrivaZoView",
            "startAvatarRingAnimation"
        )
        // Without the ring view nothing is parsed; otherwise the asset is decoded and
        // AvatarRingParseCallback starts playback once decoding completes.
        val svgaView = this.findViewById<SVGAImageView>(R.id.svga_avatar_ring) ?: return
        val parser = SVGAParser.shareParser()
        parser.decodeFromAssets(
            "sub_living_circle.svga",
            AvatarRingParseCallback(svgaView)
        )
    }

    /**
     * Both sid and ssid are required: if either is null a warning is logged, nothing is reported
     * and the dialog stays open. Otherwise the order is report "0002", set the channel entry on
     * HeartStatistics, build the bundle, navigate, then dismiss; an exception at any step logs a
     * warning and skips the rest, including dismiss.
     */
    private fun jumpToRoom() {
        LogInjectManager.info("Inject_CenterHomePrivaZoView", "jumpToRoom")
        try {
            val sid = entity.sid ?: run {
                Logger.warn(TAG, "jumpToRoom: sid is null")
                return
            }
            val ssid = entity.ssid ?: run {
                Logger.warn(TAG, "jumpToRoom: ssid is null")
                return
            }

            reportStatistic("0002")

            // 打统计
            HeartStatistics.instance().setChnEnt(30)

            // 查找 LiveRoomNavigator 并跳转
            val bundle = Bundle().apply {
                // extra_enter_scene is always 1, while extra_load_type is added only when
                // enterType is non-null, so a null enterType leaves that key absent rather than 0.
                putInt("extra_enter_scene", 1)
                entity.enterType?.let {
                    putInt("extra_load_type", it)
                }
            }

            val provider = ServiceLocator.get(
                LiveRoomNavigator::class.java
            )

            // If no LiveRoomNavigator is found the call is skipped but the dialog is still
            // dismissed; a null templateId is passed as null, not as the string "null".
            provider?.toChannel(
                dialogContext,
                sid,
                ssid,
                entity.templateId?.toString(),
                bundle
            )
            dismiss()
        } catch (e: Exception) {
            Logger.warn(TAG, "jumpToRoom error: " + e.message)
        }
    }

    /**
     * Sends event "10713" with the given action and four entity fields as strings. Nullable fields
     * go through Kotlin's toString, so a null sid is sent as "null". If StatisticsService cannot
     * be found nothing is sent, and any exception is only logged.
     */
    private fun reportStatistic(action: String) {
        LogInjectManager.info(
            "Inject_CenterHomePrivaZoView",
            "reportStatistic",
            action
        )
        try {
            val statisticsService = CoreManagerBase.getService(
                StatisticsService::class.java
            ) ?: return
            val params = mapOf(
                "aid" to entity.uid.toString(),
                "sid" to entity.sid.toString(),
                "ssid" to entity.ssid.toString(),
                "prod_id" to entity.gameId.toString()
            )
            statisticsService.sendEventStatistic(
                "10713",
                action,
                params
            )
        } catch (e: Exception) {
            Logger.warn(TAG, "reportStatistic error: " + e.message)
        }
    }

    /**
     * Holds only the ring view, so the decoded animation plays on the view that was looked up when
     * startAvatarRingAnimation ran.
     */
    private class AvatarRingParseCallback(private val view: SVGAImageView) :
        SVGAParser.ParseCompletion {
        override fun onComplete(videoItem: SVGAVideoEntity) {
            LogInjectManager.info(
                "Inject_CenterHomePrivaZoView\$startAvatarRingAnimation\$1",
                "onComplete",
                videoItem
            )
            // With clearsAfterStop false, a stop such as the one in dismiss leaves the last frame
            // shown instead of clearing the view.
            view.setClearsAfterStop(false)
            view.setLoops(-1)
            view.setVideoItem(videoItem)
            view.startAnimation()
        }

        /**
         * A parse failure is only logged, and the ring view stays without an animation.
         */
        override fun onError() {
            LogInjectManager.info(
                "Inject_CenterHomePrivaZoView\$startAvatarRingAnimation\$1",
                "onError"
            )
            Logger.warn(
                "CenterHomePrivaZoView",
                "startAvatarRingAnimation: svga parse error for sub_living_circle.svga"
            )
        }
    }
}
