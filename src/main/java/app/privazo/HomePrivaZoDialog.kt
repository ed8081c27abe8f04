/*
 * Shows a full-screen, non-cancelable card for a HomePrivaZoEntity with avatar, gender icon, name,
 * intro, age and up to three tag chips. The init block inflates and styles the window, then calls
 * initView. initView first validates the context with checkActivityValid and dismisses at once if
 * it or the entity is unusable; otherwise it fills the views and sends an exposure statistic. The
 * join button and avatar both go through jumpToRoom, which dismisses, navigates when ids and
 * context exist, and records the click.
 */
package app.privazo

import platform.LiveRoomNavigator

import statistics.StatisticsService

import locator.ServiceLocator

import android.annotation.TargetApi
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.baidu.yy.mobile.pandora.base.LogInjectManager
import com.yy.common.Image.ImageManager
import com.yy.core.wellato.HeartStatistics
import com.yy.core.home.HomePrivaZoEntity
import com.yy.dreamer.plugin.bratadex.R
import com.yy.mobile.util.log.Logger
import com.garvato.core.CoreManagerBase

class HomePrivaZoDialog(context: Context, entity: HomePrivaZoEntity) : Dialog(context, R.style.app_dialog) {

    companion object {
        const val TYPE_ONE: Int = 1
        const val TYPE_TWO: Int = TYPE_ONE + 1
        const val TYPE_THREE: Int = TYPE_TWO + 1
    }

    /**
     * Every read and write is logged through LogInjectManager. jumpToRoom reads this property at
     * click time for the statistic's uid and gameId.
     */
    var homePrivaZoEntity: HomePrivaZoEntity = entity
        get() {
            LogInjectManager.info("Inject_HomePrivaZoDialog", "getHomePrivaZoEntity")

            return field
        }
        set(value) {
            LogInjectManager.info("Inject_HomePrivaZoDialog", "setHomePrivaZoEntity", value)

            field = value
        }

    init {

        val contentView: View = View.inflate(this.context, R.layout.layout_home_room_guide_popup_dialog, null)
        setContentView(contentView)
        // initView is called inside this block, so without a window the views are never filled.
        window?.let { dialogWindow ->
            dialogWindow.apply {
                setBackgroundDrawableResource(R.color.color_transparent)
                decorView.setPadding(0, 0, 0, 0)
                attributes = attributes.apply {
                    width = WindowManager.LayoutParams.MATCH_PARENT
                    height = WindowManager.LayoutParams.MATCH_PARENT
                    gravity = Gravity.TOP
                    dimAmount = 0.6f
                }
            }
            // Back and outside touches cannot close it, so within this class only the close icon,
            // the two jump targets and initView's failure path dismiss it.
            this.setCancelable(false)
            this.setCanceledOnTouchOutside(false)
            initView(context, contentView, homePrivaZoEntity)
        }
    }

    private fun initView(context: Context, contentView: View, entity: HomePrivaZoEntity?) {
        LogInjectManager.info("Inject_HomePrivaZoDialog", "initView", context, contentView, entity)
        // Stops before any view setup or statistic when the context fails checkActivityValid.
        if (!checkActivityValid(context) || entity == null) {
            Logger.error("HomePrivaZoDialog", "params is error")
            dismiss()
            return
        }
        contentView.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            LogInjectManager.info("Inject_HomePrivaZoDialog", "initView\$lambda-1", this@HomePrivaZoDialog, it)
            dismiss()
        }
        // Sent once per construction, and only if a StatisticsService is registered. Ids go
        // through toString, so a null id becomes the text "null".
        val statisticsService: StatisticsService? = CoreManagerBase.getService(StatisticsService::class.java)
        statisticsService?.sendEventStatistic("10713", "0001", mapOf<String, String>(
                "aid" to entity.uid.toString(),
                "sid" to entity.sid.toString(),
                "ssid" to entity.ssid.toString(),
                "prod_id" to entity.gameId.toString()
        ))
        contentView.findViewById<Button>(R.id.btn_join).setOnClickListener {
            LogInjectManager.info("Inject_HomePrivaZoDialog", "initView\$lambda-2", this@HomePrivaZoDialog, context, entity, it)
            jumpToRoom(context, entity.sid, entity.ssid, entity.templateId.toString())
        }
        contentView.findViewById<ImageView>(R.id.iv_user).apply {
            ImageManager.getInstance().loadImage(entity.avatar, this, null, R.drawable.public_default_portrait, true)
            setOnClickListener {
                LogInjectManager.info("Inject_HomePrivaZoDialog", "initView\$lambda-3", this@HomePrivaZoDialog, context, entity, it)
                jumpToRoom(context, entity.sid, entity.ssid, entity.templateId.toString())
            }
        }

        // Only a gender of exactly 1 selects ico_female_man; null or any other value selects
        // ico_female_woman.
        contentView.findViewById<ImageView>(R.id.iv_gender).setImageResource(
                if (entity.gender != null && entity.gender == 1) {
                    R.drawable.ico_female_man
                } else {
                    R.drawable.ico_female_woman
                }
        )

        contentView.findViewById<TextView>(R.id.tv_userName).text = entity.nick ?: ""
        contentView.findViewById<TextView>(R.id.tv_intro).text = entity.intro ?: ""
        // A missing age shows as 0 followed by the suffix.
        contentView.findViewById<TextView>(R.id.tv_age).text = "${entity.age ?: 0}岁"

        val tvLike1 = contentView.findViewById<TextView>(R.id.tv_like1)
        val tvSpace2 = contentView.findViewById<TextView>(R.id.tv_space2)
        val tvLike2 = contentView.findViewById<TextView>(R.id.tv_like2)
        val tvSpace3 = contentView.findViewById<TextView>(R.id.tv_space3)
        val tvLike3 = contentView.findViewById<TextView>(R.id.tv_like3)

        // Every chip and separator starts hidden, so each branch below only reveals what it fills.
        tvLike1.visibility = View.GONE
        tvSpace2.visibility = View.GONE
        tvLike2.visibility = View.GONE
        tvSpace3.visibility = View.GONE
        tvLike3.visibility = View.GONE
        // 星座和标签最多显示三项
        if (entity.label.isNullOrEmpty()) {
            // No label: only a non-empty constellation is shown, in the first chip.
            if (entity.constellation.isNullOrEmpty()) {
                return
            }
            tvLike1.visibility = View.VISIBLE
            tvLike1.text = entity.constellation
            return
        }
        // A single label without "|": a non-empty constellation takes chip one and the label chip
        // two with tvSpace2 shown. Otherwise the label alone fills chip one.
        if (!entity.label.isNullOrEmpty() && !(entity.label ?: "").contains("|")) {
            val constellation = entity.constellation
            tvLike1.visibility = View.VISIBLE
            if (!constellation.isNullOrEmpty()) {
                tvLike2.visibility = View.VISIBLE
                tvLike1.text = entity.constellation ?: ""
                tvLike2.text = entity.label ?: ""
                tvSpace2.visibility = View.VISIBLE
                return
            }
            tvLike1.text = entity.label ?: ""
            return
        }

        // Several labels: the split keeps the first two, and a non-empty constellation goes in
        // front, capping the list at three. For example, "a|b|c" with constellation "Leo" gives
        // Leo, a, b.
        val labelList = entity.label?.split("|") ?: mutableListOf<String>()
        val subLabelList = if (labelList.size > 2) labelList.subList(0, 2) else labelList

        val tempList = ArrayList<String>(subLabelList)
        val constellation = entity.constellation

        if (!constellation.isNullOrEmpty()) {
            entity.constellation?.let {

                tempList.add(0, it)
            }
        }
        // tvSpace2 is shown whenever the second chip is, and tvSpace3 whenever the third is.
        when (tempList.size) {
            1 -> {
                tvLike1.visibility = View.VISIBLE
                tvLike1.text = tempList[0]
            }
            2 -> {
                tvLike1.visibility = View.VISIBLE
                tvLike2.visibility = View.VISIBLE
                tvLike1.text = tempList[0]
                tvLike2.text = tempList[1]
                tvSpace2.visibility = View.VISIBLE
            }
            3 -> {
                tvLike1.visibility = View.VISIBLE
                tvLike2.visibility = View.VISIBLE
                tvLike3.visibility = View.VISIBLE
                tvSpace2.visibility = View.VISIBLE
                tvSpace3.visibility = View.VISIBLE
                tvLike1.text = tempList[0]
                tvLike2.text = tempList[1]
                tvLike3.text = tempList[2]
            }
            else -> Unit
        }

    }

    /**
     * Dismisses first, so the dialog closes even when sid, ssid or context is missing and no
     * navigation happens. The click statistic is sent in both cases.
     */
    private fun jumpToRoom(context: Context?, sid: Long?, ssid: Long?, templateId: String) {
        LogInjectManager.info("Inject_HomePrivaZoDialog", "jumpToRoom", context, sid, ssid, templateId)
        dismiss()
        if (sid == null || ssid == null || context == null) {
            Logger.error("HomePrivaZoDialog", "params is error")
        } else {
            HeartStatistics.instance().setChnEnt(30)
            val liveRoomNavigator = ServiceLocator.getService(LiveRoomNavigator::class.java)
            // No jump happens when no LiveRoomNavigator is registered.
            liveRoomNavigator?.toChannel(context, sid, ssid, templateId)
        }

        val statisticsService: StatisticsService? = CoreManagerBase.getService(StatisticsService::class.java)
        // sid and ssid come from the arguments and may be null here, and toString turns null into
        // "null".
        statisticsService?.sendEventStatistic("10713", "0002", mapOf<String, String>(
                "aid" to homePrivaZoEntity.uid.toString(),
                "sid" to sid.toString(),
                "ssid" to ssid.toString(),
                "prod_id" to homePrivaZoEntity.gameId.toString()
        ))
    }

    /**
     * Casts the context to Activity. A finishing activity fails unless its class's simple name
     * contains "ReactActivity". Below API 17 Activity.isDestroyed is unavailable, so the check
     * passes; otherwise a destroyed activity fails.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    fun checkActivityValid(mContext: Context): Boolean {
        LogInjectManager.info("Inject_HomePrivaZoDialog", "checkActivityValid", mContext)
        val activity = mContext as Activity
        if (activity.isFinishing) {
            val name: String = mContext.javaClass.simpleName
            if (!name.contains("ReactActivity")) {
                Logger.warn("HomePrivaZoDialog", "activity is finishing")
                return false
            }
        }
        if (Build.VERSION.SDK_INT < 17 || !activity.isDestroyed) {
            return true
        }
        Logger.warn("HomePrivaZoDialog", "activity is isDestroyed")
        return false
    }

}
