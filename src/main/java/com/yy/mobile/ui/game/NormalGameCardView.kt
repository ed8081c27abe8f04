/*
 * Custom ConstraintLayout that shows one game card: an icon, the game nickname with a copy button,
 * a detail line and an optional edit button. The constructor inflates the layout into the view
 * itself and caches the child views, but nothing is filled until setData or setDataWithType runs.
 * Each bind rewrites every view and replaces the click listeners, so one instance can be reused
 * for different cards. A copy puts the nickname on the clipboard, shows a toast, then runs
 * onCopyFinish, whose default sends a statistics event.
 */
package com.yy.mobile.ui.game

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.yy.common.Image.ImageManager
import com.yy.dreamer.plugin.bratadex.R
import com.yy.mobile.ui.game.entity.MyGameCard
import com.yy.mobile.util.ClipboardUtil
import com.yy.mobile.util.log.Logger
import com.yy.peiwan.baseui.widget.toast.ToastUtil
import com.yy.peiwan.util.ColorUtil
import locator.ServiceLocator
import statistics.StatisticsService

class NormalGameCardView @kotlin.jvm.JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    private val TAG = "NormalGameCardView"
    private val copyButton: ImageView
    private val avatarImage: ImageView
    private val nickText: TextView
    private val detailText: TextView
    private val editButton: ImageView
    private val avatarContainer: View
    /**
     * Runs after each copy. Assigning a new lambda replaces the default statistics report rather
     * than adding to it.
     */
    var onCopyFinish: () -> Unit = {
        /**
         * 统计复制成功事件
         */
        ServiceLocator.get<StatisticsService>(
            StatisticsService::class.java
        )?.sendEventStatistic("10413", "0004")
    }

    init {
        // Inflating with this as the root attaches the layout directly, so view is this container
        // and the lookups below search its children.
        val view = LayoutInflater.from(context).inflate(R.layout.game_card_normal, this)
        setBackgroundResource(R.drawable.bg_normal_game_card)
        copyButton = view.findViewById(R.id.iv_copy)
        editButton = view.findViewById(R.id.iv_game_edit)
        avatarImage = view.findViewById(R.id.iv_game_avatar)
        avatarContainer = view.findViewById(R.id.iv_game_avatar_contain)
        nickText = view.findViewById(R.id.tv_game_nick)
        detailText = view.findViewById(R.id.tv_game_detail)
    }

    fun setData(
        myGameCard: MyGameCard,
        showEdit: Boolean,
        editAction: OnClickListener?
    ) {
        // Non-host bind: a card that failed audit never gets the placeholder text and shows its
        // raw nickname.
        setDataWithType(false, myGameCard, showEdit, editAction)
    }

    fun setDataWithType(
        isHostType: Boolean,
        myGameCard: MyGameCard,
        showEdit: Boolean,
        editAction: OnClickListener?
    ) {
        ImageManager.getInstance().displayImage(
            myGameCard.icon,
            avatarImage,
            R.drawable.game_item_default
        )
        // The copy button is hidden for a null or empty nickname, so an empty value is never
        // offered for copying.
        if (myGameCard.nickName.isNullOrEmpty()) {
            copyButton.visibility = GONE
        } else {
            copyButton.visibility = VISIBLE
        }
        // The listener captures this myGameCard, so it is replaced on every bind and always copies
        // the current card's nickname.
        copyButton.setOnClickListener {
            Logger.debug(TAG, "copy....")
            ToastUtil.show("已复制该游戏昵称")
            ClipboardUtil.copyText(context, myGameCard.nickName)
            onCopyFinish()
        }
        // The card is stored in the tag so editAction can read it from the clicked view.
        editButton.tag = myGameCard
        editButton.setOnClickListener(editAction)
        if (showEdit) {
            editButton.visibility = VISIBLE
        } else {
            // INVISIBLE keeps the button's space, so the layout does not shift between editable
            // and read-only cards.
            editButton.visibility = INVISIBLE
        }
        // auditStatus 2: 审核未通过
        val failed = myGameCard.auditStatus == 2 && myGameCard.nickName.isNullOrEmpty()
        // The placeholder appears only for host-type binds where the audit status is 2 and the
        // nickname is empty. A status-2 card that still has a nickname shows it in the normal
        // colour.
        if (isHostType && failed) {
            nickText.text = "昵称未通过"
            nickText.setTextColor(ColorUtil.getColor(R.color.color_9A9A9A))
        } else {
            nickText.text = myGameCard.nickName
            nickText.setTextColor(ColorUtil.getColor(R.color.game_nick_text))
        }
        // An explicit detail wins. Otherwise non-empty item values are joined, so "A", null, "B"
        // gives "A | B", and no usable values give an empty string.
        detailText.text = if (myGameCard.detail.isNullOrEmpty()) {
            myGameCard.items.mapNotNull {
                if (!it.value.isNullOrEmpty()) it.value else null
            }.joinToString(" | ")
        } else {
            myGameCard.detail
        }
    }

    fun setAvatarSize(size: Int) {
        // Falls back to new params when none are set yet. Both dimensions are overwritten, and
        // reassigning layoutParams requests a new layout pass.
        val avatarContainerLp = avatarContainer.layoutParams ?: ViewGroup.LayoutParams(size, size)
        avatarContainerLp.width = size
        avatarContainerLp.height = size
        avatarContainer.layoutParams = avatarContainerLp
    }
}
