/*
 * Shows game cards as a grid of icon and name and lets the user pick one of them. Cards whose
 * cardId matches an entry in gameCardList are greyed out and ignore taps. A tap on a pickable card
 * stores its adapter position in selectPos and redraws every row. setStatus then highlights the
 * row at that position and reports the position to selectListener. Setting canPick to false blocks
 * all taps.
 */
package com.yy.mobile.ui.game.adapter

import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yy.common.Image.ImageManager
import com.yy.dreamer.plugin.bratadex.R
import com.yy.mobile.ui.game.entity.GameCardInfo
import com.yy.mobile.ui.game.entity.MyGameCard
import com.yy.mobile.util.log.Logger
import com.yy.peiwan.util.ColorUtil

class GameCardSelectAdapter : BaseQuickAdapter<GameCardInfo, BaseViewHolder>(R.layout.hmr_item_channel_find_play_game, null) {
    /**
     * Entries here are matched to cards by cardId, and matching cards are greyed out and can't be
     * picked; when this is null, no card is blocked.
     */
    var gameCardList: MutableList<MyGameCard>? = null
    var selectListener: OnGameSelectListener? = null//点击 游戏名称卡片的回调

    /**
     * When false, taps are ignored, but any existing highlight stays visible.
     */
    var canPick = true //可选适配器
    /**
     * Adapter position of the picked card, or -1 while nothing is picked.
     */
    var selectPos = -1
        get() {
        return field
        }


    /**
     * The listener is set again on every bind and replaces the old one, so it always checks the
     * current canPick and gameCardList.
     */
    private fun setClick(holder: BaseViewHolder, item: GameCardInfo) {
        holder.itemView.setOnClickListener{
            if (!canPick) return@setOnClickListener
            Logger.e(TAG, "oncliick.....")
            if (isDontSelect(item, gameCardList)){
                Logger.e(TAG, "oncliick  无效.....")
                return@setOnClickListener
            }
            // Tapping the card that is already picked does nothing; a new pick redraws all rows so
            // the old highlight is cleared.
            if (selectPos != holder.adapterPosition) {
                selectPos = holder.adapterPosition
                notifyDataSetChanged()
            }
        }
    }

    /**
     * 点击状态
     */
    private fun setStatus(holder: BaseViewHolder, item: GameCardInfo) {
        val lable = holder.getView<ImageView>(R.id.ll_game_label)
        val cover = holder.getView<View>(R.id.fl_game_hui)
        val name = holder.getView<TextView>(R.id.tv_gameName)
        // The position is looked up from the item and compared with selectPos; it is not taken
        // from the holder.
        val pos = getItemPosition(item)
        if (isDontSelect(item, gameCardList)){
            cover.visibility = View.VISIBLE
            lable.visibility = View.GONE
            name.setTextColor(ColorUtil.getColor(R.color.textColorHint))
            name.typeface = Typeface.DEFAULT
        }else {//正常
            if (selectPos == pos) {
                lable.visibility = View.VISIBLE
                cover.visibility = View.GONE
                // The listener fires during binding, so every redraw of the picked row reports it
                // again, for example after each notifyDataSetChanged.
                selectListener?.onGameSelect(selectPos)
                name.setTextColor(ContextCompat.getColor(context, R.color.textColor))
                name.typeface = Typeface.DEFAULT_BOLD
            } else {//没被选中过
                lable.visibility = View.GONE
                cover.visibility = View.GONE
                name.setTextColor(ColorUtil.getColor(R.color.textColorHint))
                name.typeface = Typeface.DEFAULT
            }
        }
    }

    /**
     * Linear scan that returns true on the first cardId match; a null or empty list returns false.
     */
    private fun isDontSelect(item: GameCardInfo, gameList: MutableList<MyGameCard>?): Boolean {
        gameList?.forEach {
            if (it.cardId == item.cardId)
                return true
        }
        return false
    }

    override fun convert(holder: BaseViewHolder, item: GameCardInfo) {
        val img = holder.getView<ImageView>(R.id.iv_img)
        ImageManager.instance().loadImage(item.icon, img, R.drawable.game_item_default)
        holder.setText(R.id.tv_gameName, item.name)
        setStatus(holder, item)
        setClick(holder, item)
    }

    interface OnGameSelectListener {
        fun onGameSelect(pos: Int)
    }

    companion object {
        const val TAG = "GameCardSelectAdapter"
    }
}
