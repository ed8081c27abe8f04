/*
 * Binds each photo album row in a RecyclerView list. The first row is shaded differently from the
 * others, and the label is formatted with the folder and the count. The preview goes through
 * ImageManager, using the thumbnail when there is one and the full image otherwise. A tap on the
 * row passes its entity to onClickItem. This companion cache of the format string is separate from
 * the one in the video adapter.
 */
package com.yy.core.ui.widget.photo.takephoto

import android.text.TextUtils
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yy.common.Image.DisplayOptions
import com.yy.common.Image.ImageManager
import com.yy.core.ui.widget.photo.photopicker.AlbumInfo
import com.yy.dreamer.plugin.bratadex.R
import com.yy.mobile.util.CheckUtil
import com.yy.peiwan.util.RecycleQuickAdapter
import com.yy.peiwan.util.color

class ChooseAlbumAdapter(val choosePhotoComponent: ChoosePhotoComponent, var list: MutableList<AlbumInfo>? = null, var onClickItem: ((AlbumInfo) -> Unit)? = null) :
    RecycleQuickAdapter<AlbumInfo, BaseViewHolder>(R.layout.tabs_layout_item_album_list, list) {

    companion object {
        /**
         * Stays empty until the first bind. Each bind reloads it while it is empty.
         */
        var desc: String = ""
    }

    override fun bindView(holder: BaseViewHolder, entity: AlbumInfo) {
        val rlContainer: ViewGroup? = holder.getViewOrNull(R.id.rl_root_view)
        // Position 0 gets common_color_30 and every later position gets common_color_20.
        if (holder.adapterPosition == 0) {
            rlContainer?.setBackgroundColor(R.color.common_color_30.color())
        } else {
            rlContainer?.setBackgroundColor(R.color.common_color_20.color())
        }
        if (TextUtils.isEmpty(desc)) {
            desc = choosePhotoComponent.requireContext().getString(R.string.tabs_album_desc)
        }
        holder.itemView.setOnClickListener {
            onClickItem?.invoke(entity)
        }
        val ivPreviewAlbum: ImageView? = holder.getViewOrNull(R.id.iv_preview_album)
        val tvAlbumName: TextView? = holder.getViewOrNull(R.id.tc_album_name)
        tvAlbumName?.text = String.format(desc, entity.folder, entity.count)
        // When CheckUtil reports thumb as empty, the full image address is used instead.
        val itemUrl = if (CheckUtil.isEmpty(entity.thumb)) entity.image else entity.thumb
        ImageManager.instance().displayImage(itemUrl, ivPreviewAlbum, DisplayOptions.getDefault(), R.drawable.tabs_icon_default_image_520)
    }

}
