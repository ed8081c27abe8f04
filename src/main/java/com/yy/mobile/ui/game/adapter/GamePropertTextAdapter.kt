/*
 * Shows property options as toggle buttons backed by selectList. When type is 2, a tap replaces
 * the selection with the tapped option; any other type toggles the tapped option in or out. Each
 * change redraws the whole list and hands the selection to selectListener. When motify is false
 * and nothing is selected, the first option is selected by default.
 */
package com.yy.mobile.ui.game.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yy.dreamer.plugin.bratadex.R

class GamePropertTextAdapter(type: Int, isMotify: Boolean) :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.game_propert_text_item, null) {

    var selectListener: OnPropertTextSelectListener? = null
    var type = type //属性的类型 1代表多选 2代表单选
    var motify = isMotify//发布为false  编辑为true
    var selectList = mutableListOf<String>()//需要选中的 属性

    private fun handleByType(helper: BaseViewHolder, item: String, textView: TextView) {
        val pos = getItemPosition(item)

        // In publish mode, the row at position 0 selects itself if the list is empty;
        // selectListener is not told about this default.
        if (selectList.isEmpty() && pos == 0) {
            if (!motify)//修改的是否 选中项目不可能为空
                selectList.add(item)
        }

        if (selectList.contains(item)) {
            setBtnStatus(true, textView)
        } else {
            setBtnStatus(false, textView)
        }
        if (type == 2) {
            helper.itemView.setOnClickListener {
                // Tapping the option that is already selected does nothing, so single choice never
                // ends up empty.
                if (!selectList.contains(item)) {
                    selectList.clear()
                    selectList.add(item)
                    notifyDataSetChanged()
                    // The listener receives selectList itself, so later taps change the list it
                    // was handed.
                    selectListener?.onPropertTextSelect(selectList)
                }
            }
        } else {
            // The size is read when the row is bound, not when it is tapped; removal is refused
            // when exactly one option was selected at bind time, so the last selected option
            // stays.
            val size = selectList.size
            helper.itemView.setOnClickListener {
                var flag = false
                if (selectList.contains(item)) {
                    if (size != 1) {
                        selectList.remove(item)
                        flag = true
                    }
                } else {
                    flag = true
                    selectList.add(item)
                }

                if (flag) {
                    notifyDataSetChanged()
                    selectListener?.onPropertTextSelect(selectList)
                }
            }

        }
    }

    /**
     * Selected buttons use the selected background with white text; all others use the unselected
     * background with black text.
     */
    private fun setBtnStatus(isSelect: Boolean, tv: TextView) {
        if (isSelect) {
            tv.setBackgroundResource(R.drawable.bg_btn_uncheck_select_radius)
            tv.setTextColor(context.resources.getColor(R.color.white))
        } else {
            tv.setBackgroundResource(R.drawable.bg_btn_uncheck_unselect_radius)
            tv.setTextColor(context.resources.getColor(android.R.color.black))
        }

    }


    override fun convert(holder: BaseViewHolder, item: String) {
        val tv = holder.getView<TextView>(R.id.tv_game_propert)
        tv.text = item
        handleByType(holder, item, tv)

    }

    interface OnPropertTextSelectListener {
        fun onPropertTextSelect(selected: List<String>)
    }
}
