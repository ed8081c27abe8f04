/*
 * Binds one square grid cell of a video picker: it sets the cell size, shows the clip length and
 * loads a preview of the video path with Glide. Tapping anywhere in the cell passes the holder's
 * current position and the entry to the optional selection callback. Cell size and typeface live
 * in the companion object, so all instances share them.
 */
package com.yy.core.ui.widget.photo

import android.content.Context
import android.graphics.Typeface
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yy.core.ui.widget.photo.bean.VideoEntity
import com.yy.dreamer.plugin.bratadex.R
import com.yy.mobile.ui.utils.FontUtil
import com.yy.mobile.ui.utils.FontUtil.FontType
import com.yy.mobile.util.DisplayUtil
import com.yy.mobile.util.TimeUtils
import com.yy.peiwan.util.RecycleQuickAdapter

class ChooseVideoAdapter(
    val chooseVideoComponent: ChooseVideoComponent,
    var list: List<VideoEntity>? = null,
    var onClickSelected: Function2<Int, VideoEntity, Unit>? = null
) : RecycleQuickAdapter<VideoEntity, BaseViewHolder>(R.layout.tabs_layout_item_video_list, list) {

    override fun bindView(holder: BaseViewHolder, entity: VideoEntity) {
        val rlRootView = holder.getViewOrNull<FrameLayout>(R.id.fl_root_view)
        val layoutParams = rlRootView?.layoutParams
        layoutParams?.width = mSize
        layoutParams?.height = mSize
        if (layoutParams != null) {
            rlRootView?.layoutParams = layoutParams
        }
        // The position is read at tap time, so it matches the item even if the list has changed
        // since binding.
        holder.itemView.setOnClickListener {
            onClickSelected?.invoke(holder.adapterPosition, entity)
        }

        val tvTimeTip = holder.getViewOrNull<TextView>(R.id.tv_time_tip)
        // The duration is divided by 1000 before formatting, so a value of 65400 becomes 65.
        val duration = entity.duration / 1000
        // The typeface loads once and is then shared across cells and adapter instances.
        if (mFont == null) {
            mFont = FontUtil.getTypeface(holder.itemView.context, FontType.YY_Regular)
        }
        tvTimeTip?.text = TimeUtils.formatDuration(duration.toInt())
        tvTimeTip?.typeface = mFont

        val iv = holder.getView<ImageView>(R.id.iv_preview_video)
        val context: Context? = chooseVideoComponent.context
        // Glide needs a context. When the component has none, no preview load is started for this
        // cell.
        if (context != null) {
            Glide.with(context)
                .load(entity.path)
                .apply(
                    RequestOptions.placeholderOf(R.drawable.tabs_icon_default_image_520)
                        .error(R.drawable.tabs_icon_default_image_520)
                )
                .into(iv)
        }
    }

    companion object {
        var mFont: Typeface? = null

        /**
         * Uses the same four-column formula as the photo grid: (screen width - dp2px(5)) / 4,
         * computed once.
         */
        var mSize = (DisplayUtil.getInstance().screenWidth - DisplayUtil.getInstance().dp2px(5)) / 4
    }


}
