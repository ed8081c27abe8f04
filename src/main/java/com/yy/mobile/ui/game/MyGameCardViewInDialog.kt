/*
 * Builds a rounded, bordered ConstraintLayout that shows a game avatar and one row per game card.
 * Each row has a nickname styled by audit status, a description, and send, delete, edit and copy
 * buttons. setData loads the avatar, clears the card list and calls addItem once per card; addItem
 * inflates a row and wires its clicks. Send, delete and edit clicks go to the delegate, which
 * callers set beforehand; with no delegate, those clicks only log. The copy button puts the
 * nickname on the clipboard, shows a toast and sends a statistics event.
 */
package com.yy.mobile.ui.game

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.baidu.yy.mobile.pandora.base.LogInjectManager
import com.yy.common.Image.ImageManager
import com.yy.common.util.AppContextProvider
import com.yy.dreamer.plugin.bratadex.R
import com.yy.mobile.config.BasicConfig
import com.yy.mobile.dreamer.util.GradientBuilder
import com.yy.mobile.ui.game.entity.MyGameCard
import com.yy.mobile.util.ClipboardUtil
import com.yy.mobile.util.visibleIf
import com.yy.peiwan.baseui.widget.toast.ToastUtil
import com.yy.peiwan.util.ColorUtil
import com.yy.peiwan.util.ViewExtensions
import com.garvato.core.CoreManagerBase
import statistics.StatisticsService

/**
 * 游戏资料编辑弹窗中使用
 *
 */
class MyGameCardViewInDialog @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Found in init and filled by setData; if the layout lacks the view it stays null.
     */
    private var avatarView: ImageView? = null
    /**
     * Starts as the dialog layout's send view. addItem then overwrites it with each new row's send
     * view, so after setData it holds the last row's view, or the init one if the list was empty.
     */
    private var sendView: View? = null
    /**
     * Receives send, delete and edit clicks from every row. It is nullable, so each call site uses
     * ?. and a missing delegate silently drops the action.
     */
    var delegate: GameCardActionListener? = null
        get() {
            LogInjectManager.info("Inject_MyGameCardViewInDialog", "getDelegate")
            return field
        }
        set(value) {
            LogInjectManager.info("Inject_MyGameCardViewInDialog", "setDelegate", value)
            field = value
        }

    init {
        // attachToRoot is true, so the inflated views become children of this layout; the
        // findViewById calls below depend on this having run first.
        LayoutInflater.from(context)
            .inflate(R.layout.my_game_add_dialog_item_layout, this, true)

        // 0.5dp stroke width, converted with the app's display density
        val strokeWidth = 0.5f * (BasicConfig.getInstance()?.appContext?.resources
            ?: Resources.getSystem()).displayMetrics.density

        // Background with 10dp corners, the 0.5dp stroke computed above, gradient colors running
        // from fully transparent to opaque versions of the same light gray, and a mostly opaque
        // white fill.
        background = GradientBuilder().radius(ViewExtensions.getDpFromInt(10)).shape(0)
            .strokeWidth(strokeWidth)
            .gradientColors(
                intArrayOf(Color.argb(0, 235, 238, 242), Color.argb(255, 235, 238, 242))
            ).gradientType(0).solidColor(Color.argb(210, 255, 255, 255)).build()

        // Sets 12dp padding on every side; toInt truncates the pixel value, so 1.5 density gives
        // 18px.
        setPadding(
            ViewExtensions.getDpFromInt(12).toInt(),
            ViewExtensions.getDpFromInt(12).toInt(),
            ViewExtensions.getDpFromInt(12).toInt(),
            ViewExtensions.getDpFromInt(12).toInt()
        )

        avatarView = findViewById(R.id.iv_game_avatar)
        sendView = findViewById(R.id.tv_game_send)
    }

    /**
     * 添加游戏卡片条目
     */
    private fun addItem(isFromIM: Boolean, isMe: Boolean, card: MyGameCard) {
        LogInjectManager.info(
            "Inject_MyGameCardViewInDialog",
            "addItem",
            isFromIM,
            isMe,
            card
        )
        // Each card gets its own row in the card list, with its own views and listeners.
        val cardList = findViewById<ViewGroup>(R.id.ll_my_game_cards)
        // Passing cardList without attaching lets the row take the list's layout params; the row
        // is then added explicitly on the next line.
        val item = LayoutInflater.from(context).inflate(R.layout.my_game_card_item_layout, cardList, false)
        cardList.addView(item)
        sendView = item.findViewById(R.id.tv_game_send)
        // Send appears only when the dialog comes from IM and auditStatus is 1. For example,
        // isFromIM true with status 0 leaves it GONE.
        val showSend = (card.auditStatus == 1)
        if (isFromIM && showSend) {
            sendView?.visibility = View.VISIBLE
            sendView?.setOnClickListener {
                LogInjectManager.info(
                    "Inject_MyGameCardViewInDialog",
                    "addItem\$lambda-1",
                    this,
                    card,
                    it
                )
                delegate?.onSend(card)
            }
        } else {
            sendView?.visibility = View.GONE
        }

        item.findViewById<TextView>(R.id.tv_my_game_item_nick).run {
            // Only a status-2 card with a null or empty nickname counts as invalid. A status-2
            // card with a nickname keeps the dark color and its own text.
            val invalidNick = (card.auditStatus == 2) &&
                    (card.nickName.isNullOrEmpty())

            val totalColor = if (invalidNick) {
                ColorUtil.getColor(R.color.color_9A9A9A)
            } else {
                ColorUtil.getColor(R.color.color_141414)
            }

            // a rejected, empty nickname is replaced with a placeholder text
            val nickName = if (invalidNick) "昵称未通过" else card.nickName
            // The suffix is added only while auditStatus is 0; every other status shows the bare
            // nickname.
            val status = if (card.auditStatus == 0) {
                "(审核中)"
            } else {
                ""
            }
            // For nickname "abc" with status 0, the text is "abc(审核中)". The dark span covers 0 to
            // 3, and the gray span covers 3 to 8, since the suffix has 5 characters.
            val spannable = SpannableString(nickName + status).apply {
                // passed, denied or invalid nick color
                setSpan(
                    ForegroundColorSpan(totalColor),
                    0,
                    nickName.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // if its auditing, make the status `(审核中)` looks gray.
                if (card.auditStatus == 0) {
                    setSpan(
                        ForegroundColorSpan(ColorUtil.getColor(R.color.color_9A9A9A)),
                        nickName.length,
                        nickName.length + status.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
            }
            text = spannable
        }
        item.findViewById<TextView>(R.id.tv_my_game_item_desc).run {
            text = card.detail
        }

        item.findViewById<View>(R.id.iv_my_game_item_delete)?.run {
            // Delete and edit follow the same rule: visible for IM dialogs or the user's own
            // cards.
            visibleIf(isFromIM || isMe)
            setOnClickListener {
                LogInjectManager.info(
                    "Inject_MyGameCardViewInDialog",
                    "addItem\$lambda-4\$lambda-3",
                    this@MyGameCardViewInDialog,
                    card,
                    it
                )
                delegate?.onDelete(card)
            }
        }

        item.findViewById<View>(R.id.iv_my_game_item_edit)?.run {
            visibleIf(isFromIM || isMe)
            setOnClickListener {
                LogInjectManager.info(
                    "Inject_MyGameCardViewInDialog",
                    "addItem\$lambda-6\$lambda-5",
                    this@MyGameCardViewInDialog,
                    card,
                    it
                )
                delegate?.onEdit(card)
            }
        }


        // The copy button has no visibility rule, and ?.run skips wiring when the row layout lacks
        // it.
        item.findViewById<View>(R.id.iv_copy)?.run {
            setOnClickListener {
                LogInjectManager.info(
                    "Inject_MyGameCardViewInDialog",
                    "addItem\$lambda-8\$lambda-7",
                    card,
                    it
                )
                // Copies card.nickName, not the displayed text, so an invalid nickname copies the
                // raw empty or null value rather than the placeholder.
                ClipboardUtil.copyText(AppContextProvider.getInstance().getAppContext(), card.nickName)
                ToastUtil.show("复制成功")
                // If the service lookup returns null, the event is skipped while the copy and
                // toast have already happened.
                CoreManagerBase.getService(StatisticsService::class.java)
                    ?.sendEventStatistic("60137604", "n2212")
            }
        }
    }

    /**
     * isMe has no default, so callers that omit isFromIM must pass isMe by name. Each card of
     * gameList gets a row; an empty gameList leaves the card list empty.
     */
    fun setData(
        icon: String,
        gameName: String,
        gameList: List<MyGameCard>,
        isFromIM: Boolean = false,
        isMe: Boolean
    ) {
        LogInjectManager.info(
            "Inject_MyGameCardViewInDialog",
            "setData",
            icon,
            gameName,
            gameList,
            isFromIM,
            isMe
        )
        // 设置头像
        ImageManager.instance().loadImage(icon, avatarView, R.drawable.game_item_default)

        //新增游戏卡片（复用的条目先清掉上次的卡片）
        findViewById<ViewGroup>(R.id.ll_my_game_cards).removeAllViews()
        // Rows are appended in gameList order, each with its own click listeners capturing that
        // card.
        for (card in gameList) {
            addItem(isFromIM, isMe, card)
        }
    }
}
