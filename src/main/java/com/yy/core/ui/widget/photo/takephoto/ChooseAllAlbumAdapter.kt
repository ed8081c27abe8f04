/*
 * Binds album entries into list rows, each with a preview image, a label built from the album's
 * folder and count using a shared description template, and a background that marks the first row.
 * Data comes in through the constructor list, and the base adapter's convert hook sends each row
 * to bindView. bindView sets a click listener that goes through the companion's handleItemClick to
 * onClickItem. The template desc is held in the companion object, so every instance of this
 * adapter shares it, and it is filled from resources by the first bind that finds it empty. Every
 * property accessor and companion function logs its name through LogInjectManager.info before
 * acting.
 */
package com.yy.core.ui.widget.photo.takephoto

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.baidu.yy.mobile.pandora.base.LogInjectManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yy.common.Image.DisplayOptions
import com.yy.common.Image.ImageManager
import com.yy.core.ui.widget.photo.ChooseMediaComponent
import com.yy.core.ui.widget.photo.photopicker.AlbumInfo
import com.yy.dreamer.plugin.bratadex.R
import com.yy.mobile.util.CheckUtil
import com.yy.peiwan.util.ColorUtil
import com.yy.peiwan.util.RecycleQuickAdapter

class ChooseAllAlbumAdapter(
    chooseMediaComponent: ChooseMediaComponent, list: MutableList<AlbumInfo>? = null,
    onClickItem: ((AlbumInfo) -> Unit)? = null
) :
    RecycleQuickAdapter<AlbumInfo, BaseViewHolder>(R.layout.tabs_layout_item_album_list, list) {
    /**
     * Reads of this property are logged, and bindView uses it to get a Context when it loads the
     * description template.
     */
    val chooseMediaComponent: ChooseMediaComponent = chooseMediaComponent
        get() {
            LogInjectManager.info(
                "Inject_ChooseAllAlbumAdapter",
                arrayOf("getChooseMediaComponent")
            )
            return field
        }

    var list: MutableList<AlbumInfo>? = list
        get() {
            LogInjectManager.info(
                "Inject_ChooseAllAlbumAdapter",
                arrayOf("getList")
            )
            return field
        }
        set(value) {
            LogInjectManager.info(
                "Inject_ChooseAllAlbumAdapter",
                arrayOf("setList", value)
            )
            field = value
        }

    var onClickItem: ((AlbumInfo) -> Unit)? = onClickItem
        get() {
            LogInjectManager.info(
                "Inject_ChooseAllAlbumAdapter",
                arrayOf("getOnClickItem")
            )
            return field
        }
        set(value) {
            LogInjectManager.info(
                "Inject_ChooseAllAlbumAdapter",
                arrayOf("setOnClickItem", value)
            )
            field = value
        }

    companion object {
        /**
         * Shared by all adapter instances. Once it holds a non-empty value, bindView never reloads
         * it, so a value given through setDesc wins over the string resource.
         */
        private var desc: String = ""
        fun getDesc(): String {
            LogInjectManager.info(
                "Inject_ChooseAllAlbumAdapter\$Companion",
                arrayOf("getDesc")
            )
            return desc
        }

        fun setDesc(value: String) {
            LogInjectManager.info(
                "Inject_ChooseAllAlbumAdapter\$Companion",
                arrayOf("setDesc", value)
            )
            desc = value
        }

        private fun handleItemClick(
            adapter: ChooseAllAlbumAdapter,
            entity: AlbumInfo,
            v: View?
        ) {
            LogInjectManager.info(
                "Inject_ChooseAllAlbumAdapter",
                arrayOf("bindView\$lambda-0", adapter, entity, v)
            )
            // The callback is read when the click happens, so replacing onClickItem after binding
            // still changes what existing rows do. A null callback makes the click do nothing.
            adapter.onClickItem?.invoke(entity)
        }
    }

    override fun bindView(helper: BaseViewHolder, entity: AlbumInfo) {
        LogInjectManager.info(
            "Inject_ChooseAllAlbumAdapter",
            arrayOf("bindView", helper, entity)
        )
        // The first row gets its own background colour
        val root = helper.getViewOrNull<ViewGroup>(R.id.rl_root_view)
        when {
            // adapterPosition is -1 (RecyclerView.NO_POSITION) for a holder that is not attached,
            // and that case takes the else branch.
            helper.adapterPosition == 0 -> {
                root?.setBackgroundColor(ColorUtil.getColor(R.color.common_color_30))
            }
            else -> {
                root?.setBackgroundColor(ColorUtil.getColor(R.color.common_color_20))
            }
        }
        // The string resource is loaded only while desc is empty.
        if (TextUtils.isEmpty(desc)) desc =
            chooseMediaComponent.requireContext().getString(
                R.string.tabs_album_desc
            )
        // Each bind sets a new listener that replaces the old one, so a recycled row never reports
        // its previous entity.
        helper.itemView.setOnClickListener {
            handleItemClick(this, entity, it)
        }
        val iv_preview_album = helper.getViewOrNull<ImageView>(R.id.iv_preview_album)
        val tc_album_name = helper.getViewOrNull<TextView>(R.id.tc_album_name)
        // Folder is passed first and count second, so the template's placeholders must take them
        // in that order. For folder "Camera" and count 12, "Camera" fills the first slot and 12
        // the second.
        tc_album_name?.text = String.format(desc, entity.folder, entity.count)

        // The thumbnail is used by preference. When CheckUtil reports it empty, the full image URL
        // is shown instead.
        val url = if (CheckUtil.isEmpty(entity.thumb)) entity.image else entity.thumb
        ImageManager.getInstance().display(
            url,
            iv_preview_album,
            DisplayOptions.defaultOptions(),
            R.drawable.tabs_icon_default_image_520
        )
    }

    override fun convert(helper: BaseViewHolder, item: AlbumInfo) {
        LogInjectManager.info(
            "Inject_ChooseAllAlbumAdapter",
            arrayOf("bindView", helper, item)
        )
        // convert is the adapter's bind hook, so all binding goes through bindView.
        bindView(helper, item)
    }
}
