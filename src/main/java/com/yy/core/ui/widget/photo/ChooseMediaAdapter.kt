/*
 * Binds PhotoInfo items into square cells of a media picker grid. bindView first resets every
 * child view, then shows either a take-photo tile for the "goto_take_picture" marker or a media
 * cell. A media cell takes its mask state and selection number from ChooseMediaComponent, reports
 * clicks through the nullable callbacks, shows a duration label or play icon for videos and a tip
 * for GIFs, and loads the image through ImageManager. Cell size and a lazily loaded typeface sit
 * in the companion, so all adapter instances share them.
 */
package com.yy.core.ui.widget.photo

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yy.common.Image.DisplayOptions
import com.yy.common.Image.ImageManager
import com.yy.core.ui.widget.photo.photopicker.PhotoInfo
import com.yy.dreamer.plugin.bratadex.R
import com.yy.mobile.ui.utils.FontUtil
import com.yy.mobile.ui.utils.FontUtil.FontType
import com.yy.mobile.util.DisplayUtil
import com.yy.mobile.util.TimeUtils
import com.yy.peiwan.util.RecycleQuickAdapter

/**
 * The callbacks are optional, and a null one turns the matching click into a no-op; list goes
 * straight to the base adapter as its data.
 */
class ChooseMediaAdapter(
    val chooseMediaComponent: ChooseMediaComponent,
    var list: List<PhotoInfo>? = null,
    var onClickSelected: ((Int, PhotoInfo) -> Unit)? = null,
    var onClickUnSelected: ((Int, PhotoInfo) -> Unit)? = null,
    var onClickPhoto: ((Int, PhotoInfo) -> Unit)? = null,
    var onClickTakePhoto: ((Int) -> Unit)? = null
) : RecycleQuickAdapter<PhotoInfo, BaseViewHolder>(R.layout.tabs_layout_item_photo_list, list) {

    companion object {
        /**
         * Shared by every instance; it is loaded from the first holder's context that shows a
         * duration or GIF tip, then reused.
         */
        var mFont: Typeface? = null

        // Four items per row, leaving a small margin
        private var itemSize =
            (DisplayUtil.getInstance()
                .getScreenWidth() - DisplayUtil.getInstance().dp2px(5)) / 4

        /**
         * Size is shared across adapters, so setSize affects cells bound afterwards. Example: a
         * 1080 px wide screen where dp2px(5) gives 15 yields (1080 - 15) / 4 = 266 px with integer
         * division.
         */
        fun getSize(): Int = itemSize

        fun setSize(size: Int) {
            itemSize = size
        }
    }


    override fun bindView(holder: BaseViewHolder, entity: PhotoInfo) {
        // Forces the cell to an itemSize square; reassigning layoutParams makes the view lay out
        // again. It is skipped if the root or its params are missing.
        holder.getViewOrNull<FrameLayout>(R.id.fl_root_view)
            ?.let {
                it.layoutParams?.apply {
                    width = itemSize
                    height = itemSize
                    it.layoutParams = this
                }

            }

        val takePhotoView = holder.getViewOrNull<ViewGroup>(R.id.rl_take_photo)
        val imageView = holder.getViewOrNull<ImageView>(R.id.iv_photo)
        val gifView = holder.getViewOrNull<TextView>(R.id.tv_gif_tip)
        val timeView = holder.getViewOrNull<TextView>(R.id.tv_time_tip)
        val iconPlay = holder.getViewOrNull<ImageView>(R.id.icon_play)
        val viewMasking = holder.getViewOrNull<View>(R.id.view_masking)
        val btnSelected = holder.getViewOrNull<TextView>(R.id.tv_select_num)
        val rlSelected = holder.getViewOrNull<RelativeLayout>(R.id.rl_select_num)

        // Cells are recycled, so every view is reset before branching; otherwise a cell reused
        // from a camera tile or video would keep that item's views.
        viewMasking?.visibility = View.GONE
        takePhotoView?.visibility = View.GONE
        imageView?.visibility = View.VISIBLE
        gifView?.visibility = View.VISIBLE
        btnSelected?.visibility = View.VISIBLE
        rlSelected?.visibility = View.VISIBLE
        iconPlay?.visibility = View.GONE
        timeView?.visibility = View.GONE
        // An item whose image equals this marker is the camera tile, not media; its click passes a
        // fixed 0 instead of the adapter position.
        if ("goto_take_picture" == entity.image) {
            takePhotoView?.run {
                visibility = View.VISIBLE
                setOnClickListener {
                    onClickTakePhoto?.invoke(0)
                }
            }
            imageView?.visibility = View.GONE
            gifView?.visibility = View.GONE
            btnSelected?.visibility = View.GONE
            rlSelected?.visibility = View.GONE
            viewMasking?.visibility = View.GONE

        } else {

            if (chooseMediaComponent.isMasked(entity)) {
                viewMasking?.visibility = View.VISIBLE
            } else {
                viewMasking?.visibility = View.GONE
            }


            // Only index > 0 counts as selected, so the index is read as 1-based; for example, the
            // third chosen item shows "3", while 0 or below shows the unselected badge.
            val index = chooseMediaComponent.indexOfSelected(entity)

            if (index > 0) {
                btnSelected?.text = index.toString()
                btnSelected?.setBackgroundResource(R.drawable.tabs_photo_selected)

                rlSelected?.setOnClickListener {
                    // The position is read at click time rather than bind time, so it follows
                    // later shifts; RecyclerView returns -1 if the holder is detached.
                    onClickUnSelected?.invoke(holder.getAdapterPosition(), entity)
                }
            } else {
                btnSelected?.text = ""
                btnSelected?.setBackgroundResource(R.drawable.tabs_photo_unselected)

                rlSelected?.setOnClickListener {
                    onClickSelected?.invoke(holder.getAdapterPosition(), entity)
                }
            }

            imageView?.setOnClickListener {
                // 查看图片
                onClickPhoto?.invoke(holder.getAdapterPosition(), entity)
            }

            // time is in milliseconds; ceil rounds any partial second up, so 1500 ms shows 2 s and
            // 200 ms shows 1 s rather than 0.
            val time = entity.time / 1000.0
            if (entity.isVideo() && entity.time > 0 && time > 0) {
                val videoSecond = Math.ceil(time)
                if (mFont == null) mFont = FontUtil.getTypeface(holder.itemView.context, FontType.YY_Regular)
                timeView?.run {
                    visibility = View.VISIBLE
                    text = TimeUtils.formatDuration(videoSecond.toInt())
                    typeface = mFont
                }
            } else {
                // A video without a positive duration gets the play icon instead of a time label.
                if (entity.isVideo()) {
                    iconPlay?.run {
                        visibility = View.VISIBLE
                        setImageResource(R.drawable.icon_preview_play)
                    }
                }
            }


            // The GIF check uses the image path alone, so a video path that ImageManager treats as
            // a GIF would show both tips.
            if (ImageManager.isGif(entity.image)) {
                gifView?.visibility = View.VISIBLE
                if (mFont == null) mFont = FontUtil.getTypeface(holder.itemView.context, FontType.YY_Regular)
                mFont?.let { gifView?.typeface = it }
            } else {
                gifView?.visibility = View.GONE
            }


            // Every non-camera item is loaded from its image path, videos included, using default
            // display options and the given default drawable resource.
            ImageManager.getInstance()
                .loadImage(
                    entity.image,
                    imageView,
                    DisplayOptions.createDefault(), R.drawable.tabs_icon_default_image_520
                )
        }
    }

}
