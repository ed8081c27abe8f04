package com.yy.peiwan.util

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * A list adapter of one row layout: each row is bound by [bindView]; [setData] shows a new list.
 */
abstract class RecycleQuickAdapter<T, VH : BaseViewHolder>(layoutResId: Int, data: List<T>? = null) :
    BaseQuickAdapter<T, VH>(layoutResId, data?.let { it as? MutableList<T> ?: it.toMutableList() }) {

    abstract fun bindView(holder: VH, entity: T)

    override fun convert(holder: VH, item: T) = bindView(holder, item)

    fun setData(list: List<T>?) = setList(list)
}
