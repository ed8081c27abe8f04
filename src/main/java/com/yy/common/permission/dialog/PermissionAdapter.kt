/*
 * Binds each PermissionData to one list row, showing its icon, name and description. A marker view
 * is shown only when the item's has flag is true. Each row's click passes the row position and the
 * item to the onClick given to the constructor; onClick's return value is ignored.
 */
package com.yy.common.permission.dialog

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.permission2.PermissionData
import com.baidu.yy.mobile.pandora.base.LogInjectManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yy.dreamer.plugin.bratadex.R
import com.yy.mobile.util.log.Logger
import com.yy.peiwan.util.RecycleQuickAdapter

/**
 * 每个权限的适配器
 */
class PermissionAdapter(
    items: MutableList<PermissionData>, val onClick: (position: Int, item: PermissionData) -> Any
) : RecycleQuickAdapter<PermissionData, BaseViewHolder>(R.layout.base_layout_permission_item, items) {
    private val TAG = "PermissionAdapter"
    override fun bindView(holder: BaseViewHolder, item: PermissionData) {
        LogInjectManager.info("Inject_PermissionAdapter", arrayOf<Any?>("bindView", holder, item))
        Logger.info(TAG, "[权限聚合] 1 item=$item")
        holder.getView<ImageView>(R.id.iv_permission).setImageDrawable(item.icon)
        holder.getView<TextView>(R.id.tv_permission_name).text = item.name
        holder.getView<TextView>(R.id.tv_permission_desc).text = item.desc
        // Comparing with true lets both false and null hide the marker; GONE also removes its
        // space from the layout.
        if (item.has == true) {
            holder.getView<View>(R.id.iv_has_permission).visibility = View.VISIBLE
        } else {
            holder.getView<View>(R.id.iv_has_permission).visibility = View.GONE
        }
        // The listener is set again on every bind so a recycled row reports its current item, and
        // holder.position is read when the click happens, not when the row is bound.
        holder.itemView.setOnClickListener { view ->
            LogInjectManager.info("Inject_PermissionAdapter", arrayOf<Any?>("bindView\$lambda-0", this, holder, item, view))
            onClick(holder.position, item)
        }
    }
}
