/*
 * Binds one grid cell of a photo picker, where each entry is an image path or a special take-photo
 * marker string that turns the cell into a camera shortcut. For real photos, the shared
 * ChoosePhotoComponent decides whether a masking overlay shows and what selection number the badge
 * displays. Taps are passed to the optional callbacks with the holder's position at tap time. Cell
 * size and the GIF tag typeface live in the companion object, so every instance shares them.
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
import com.yy.core.ui.widget.photo.takephoto.ChoosePhotoComponent
import com.yy.dreamer.plugin.bratadex.R
import com.yy.mobile.ui.utils.FontUtil
import com.yy.mobile.ui.utils.FontUtil.FontType
import com.yy.mobile.util.DisplayUtil
import com.yy.peiwan.util.RecycleQuickAdapter

class ChoosePhotoAdapter(
    val choosePhotoComponent: ChoosePhotoComponent,
    var list: List<String>? = null,
    var onClickSelected: Function2<Int, String, Unit>? = null,
    var onClickUnSelected: Function2<Int, String, Unit>? = null,
    var onClickPhoto: Function2<Int, String, Unit>? = null,
    var onClickTakePhoto: Function1<Int, Unit>? = null
) : RecycleQuickAdapter<String, BaseViewHolder>(R.layout.tabs_layout_item_photo_list, list) {

    /**
     * Recycled holders keep the visibility, text and listeners of their last entry, so every view
     * is reset and then set again for the current entry.
     */
    override fun bindView(holder: BaseViewHolder, entity: String) {
        val rlRootView = holder.getViewOrNull<FrameLayout>(R.id.fl_root_view)
        val layoutParams = rlRootView?.layoutParams
        // Cells are square: width and height both use the shared mSize.
        layoutParams?.width = mSize
        layoutParams?.height = mSize
        if (layoutParams != null) {
            rlRootView?.layoutParams = layoutParams
        }
        val rlTakePhoto = holder.getViewOrNull<ViewGroup>(R.id.rl_take_photo)
        val ivPhoto = holder.getViewOrNull<ImageView>(R.id.iv_photo)
        val tvGifTip = holder.getViewOrNull<TextView>(R.id.tv_gif_tip)
        val viewMasking = holder.getViewOrNull<View>(R.id.view_masking)
        val tvSelectNum = holder.getViewOrNull<TextView>(R.id.tv_select_num)
        val rlSelectNum = holder.getViewOrNull<RelativeLayout>(R.id.rl_select_num)

        viewMasking?.visibility = View.GONE
        rlTakePhoto?.visibility = View.GONE

        ivPhoto?.visibility = View.VISIBLE
        tvGifTip?.visibility = View.VISIBLE
        tvSelectNum?.visibility = View.VISIBLE
        rlSelectNum?.visibility = View.VISIBLE

        // The marker must be placed in the list as this exact string. Such a cell hides the photo,
        // GIF tag, badge and mask and shows only the take-photo view, whose callback always
        // receives 0.
        if (GOTO_TAKE_PHOTO == entity) {
            //跳转拍照
            rlTakePhoto?.visibility = View.VISIBLE
            rlTakePhoto?.setOnClickListener {
                onClickTakePhoto?.invoke(0)
            }
            ivPhoto?.visibility = View.GONE
            tvGifTip?.visibility = View.GONE
            tvSelectNum?.visibility = View.GONE
            rlSelectNum?.visibility = View.GONE
            viewMasking?.visibility = View.GONE
        } else {
            // The component decides whether this photo gets the masking overlay.
            val isMasked = entity?.let { choosePhotoComponent.isMasked(it) } ?: false
            if (isMasked) {
                viewMasking?.visibility = View.VISIBLE
            } else {
                viewMasking?.visibility = View.GONE
            }
            // Only a positive result counts as selected and is shown as the badge number; zero or
            // a negative value shows the empty unselected badge.
            val selectedIndex: Int = choosePhotoComponent.indexOfSelected(entity)
            if (selectedIndex > 0) {
                //已选中
                tvSelectNum?.text = selectedIndex.toString()
                tvSelectNum?.setBackgroundResource(R.drawable.tabs_photo_selected)
                rlSelectNum?.setOnClickListener {
                    //取消选中
                    onClickUnSelected?.invoke(holder.adapterPosition, entity)
                }
            } else {
                //未选中
                tvSelectNum?.text = ""
                tvSelectNum?.setBackgroundResource(R.drawable.tabs_photo_unselected)
                rlSelectNum?.setOnClickListener {
                    //选中
                    onClickSelected?.invoke(holder.adapterPosition, entity)
                }
            }
            ivPhoto?.setOnClickListener {
                onClickPhoto?.invoke(holder.adapterPosition, entity)
            }
            if (entity?.let { ImageManager.isGif(it) } == true) {
                tvGifTip?.visibility = View.VISIBLE
                // The typeface is loaded once with the first GIF cell's context and then reused by
                // every cell and every instance through the companion object.
                if (mFont == null) {
                    mFont = FontUtil.getTypeface(holder.itemView.context, FontType.YY_Regular)
                }
                mFont?.let { tvGifTip?.typeface = it }
            } else {
                tvGifTip?.visibility = View.GONE
            }
            ImageManager.getInstance().displayImage(
                entity,
                ivPhoto,
                DisplayOptions.defaultOptions(),
                R.drawable.tabs_icon_default_image_520
            )
        }
    }

    companion object {
        private const val GOTO_TAKE_PHOTO = "goto take photo"

        var mFont: Typeface? = null

        /**
         * Computed once, when the companion object is first used: screen width minus 5dp, split
         * into four columns with integer division. For example, a 1080px screen with dp2px(5)
         * returning 15 gives (1080 - 15) / 4 = 266px.
         */
        var mSize = (DisplayUtil.getInstance().screenWidth - DisplayUtil.getInstance().dp2px(5)) / 4
    }


}
