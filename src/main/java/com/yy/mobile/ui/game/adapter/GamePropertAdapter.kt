/*
 * Shows one row per game property, with the property name and a nested four-column grid of its
 * comma-separated options. The preset values for each row come from the selfGameCard item whose
 * key matches. Each nested GamePropertTextAdapter reports its selection back. This adapter joins
 * that selection with commas and passes the key and the joined string to propertListener. motify
 * is passed down to decide whether a default option gets preselected.
 */
package com.yy.mobile.ui.game.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yy.dreamer.plugin.bratadex.R
import com.yy.mobile.ui.game.entity.GameCardItem
import com.yy.mobile.ui.game.entity.MyGameCard
import com.yy.mobile.util.log.Logger

class GamePropertAdapter(isMotify: Boolean) :
        BaseQuickAdapter<GameCardItem, BaseViewHolder>(R.layout.game_propert_item, null) {

    var selfGameCard: MyGameCard? = null
    var propertListener: OnGamePropertListener? = null
    var motify = isMotify




    /**
     * Collects the values of every card item whose key matches; for example a value of "a,b" gives
     * ["a","b"], and a null card or null items give an empty list.
     */
    private fun findSelectTextPos(selfGameCard: MyGameCard?, item: GameCardItem): MutableList<String> {
        val list = ArrayList<String>()
        selfGameCard?.items?.forEach {
            if (it.key == item.key) {
                it.value.split(",").forEach { key ->
                    list.add(key)
                }
            }
        }
        return list
    }

    override fun convert(holder: BaseViewHolder, item: GameCardItem) {
        holder.setText(R.id.tv_game_propert_name, item.name)
        val recyclerView = holder.getView<RecyclerView>(R.id.recycle_game_proper)
        // Options "A,B,C" become three cells in the grid.
        val optionList = item.options.split(",").toMutableList()
        recyclerView.apply {
            if (optionList.isNotEmpty()) {
                val manager = GridLayoutManager(this@GamePropertAdapter.context, 4)
                // A new nested adapter is built on every bind, so its selection is rebuilt from
                // selfGameCard each time the row is redrawn.
                val adapter = GamePropertTextAdapter(item.type, motify)
                adapter.selectList = findSelectTextPos(selfGameCard, item)
                Logger.e(TAG, "mSelectPos 选中的为 ${adapter.selectList}")
                this.adapter = adapter
                layoutManager = manager
                adapter.setNewData(optionList)

                adapter.selectListener = object :GamePropertTextAdapter.OnPropertTextSelectListener{
                    override fun onPropertTextSelect(selected: List<String>) {



                        var sb = StringBuffer()

                      // Joins the selection with commas, for example ["A","C"] gives "A,C", which
                      // is the same format findSelectTextPos splits.
                      selected.forEachIndexed { index, s ->
                          sb.append(s)
                          if (index < selected.size-1){
                              sb.append(",")
                          }
                      }
                        Logger.e(TAG, "key=${item.key} value=${sb}")
                        propertListener?.onGamePropertListener(item.key,sb.toString())




                    }
                }
            }
        }
    }


    interface OnGamePropertListener {
        fun onGamePropertListener(propertKey: String, selectOption: String)
    }

    companion object {
        const val TAG = "GamePropertAdapter"
    }
}
