package com.yy.peiwan.util

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** A list adapter of one row layout: each row is bound by [bindView]. */
abstract class RecycleQuickAdapter<T, VH : BaseViewHolder>(layoutResId: Int, data: MutableList<T>?) :
    BaseQuickAdapter<T, VH>(layoutResId, data) {

    abstract fun bindView(holder: VH, item: T)

    override fun convert(holder: VH, item: T) = bindView(holder, item)
}
