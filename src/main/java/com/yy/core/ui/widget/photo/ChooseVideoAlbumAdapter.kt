/*
 * Binds each video album row in a RecyclerView list. The first row gets a different background
 * shade from the others. The name label is filled from a shared format string with the album name
 * and count, the preview is loaded with Glide, and a tap on the row passes its entity to
 * onClickItem. The format string is cached in the companion object on the first bind, so every
 * instance of this adapter shares it.
 */
package com.yy.core.ui.widget.photo

import android.text.TextUtils
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yy.core.ui.widget.photo.bean.VideoAlbumInfo
import com.yy.dreamer.plugin.bratadex.R
import com.yy.peiwan.util.RecycleQuickAdapter
import com.yy.peiwan.util.color

class ChooseVideoAlbumAdapter(val chooseVideoComponent: ChooseVideoComponent, var list: MutableList<VideoAlbumInfo>? = null, var onClickItem: ((VideoAlbumInfo) -> Unit)? = null) :
    RecycleQuickAdapter<VideoAlbumInfo, BaseViewHolder>(R.layout.tabs_layout_item_album_list, list) {

    companion object {
        /**
         * Stays empty until the first bind. While it is empty, each bind loads it from resources
         * again.
         */
        var desc: String = ""
    }

    override fun bindView(holder: BaseViewHolder, entity: VideoAlbumInfo) {
        val rlContainer: ViewGroup? = holder.getViewOrNull(R.id.rl_root_view)
        if (holder.adapterPosition == 0) {
            rlContainer?.setBackgroundColor(R.color.common_color_30.color())
        } else {
            rlContainer?.setBackgroundColor(R.color.common_color_20.color())
        }
        if (TextUtils.isEmpty(desc)) {
            // requireContext needs the component to be attached when a row is bound.
            desc = chooseVideoComponent.requireContext().getString(R.string.tabs_album_desc)
        }
        holder.itemView.setOnClickListener {
            onClickItem?.invoke(entity)
        }

        val ivPreviewAlbum: ImageView? = holder.getViewOrNull(R.id.iv_preview_album)
        // If the component has no context, no image request is made for this row.
        chooseVideoComponent.context?.let {
            Glide.with(it).load(entity.video)
                .apply(
                    RequestOptions.placeholderOf(R.drawable.tabs_icon_default_image_520)
                        .error(R.drawable.tabs_icon_default_image_520)
                )
                .into(ivPreviewAlbum!!)
        }
        val tvAlbumName: TextView? = holder.getViewOrNull(R.id.tc_album_name)
        // The format takes the album name first and the count second.
        tvAlbumName?.text = String.format(desc, entity.albumName, entity.count)
    }
}
