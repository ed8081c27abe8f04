/*
 * Shows one tab of dynamic emoji as a 4-column grid. The tab and source type travel in the
 * arguments bundle, and the click listener is set straight on the instance. EmotionDataStore loads
 * the list on an IO thread and hands it to the adapter on the main thread. Each cell's touches go
 * to DynamicEmojiTouchListener, whose three callbacks send a tap to the listener, show a preview
 * popup above the cell, and dismiss that popup. An EmojiCacheEvent, bound through
 * DynamicEmotionEventProxy, updates cacheImageUrl on matching items.
 */
package com.yy.mobile.ui.emotion

import events.EmojiCacheEvent
import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yy.android.sniper.annotation.inject.BusEvent
import com.yy.android.sniper.api.event.EventBinder
import com.yy.dreamer.plugin.bratadex.R
import com.yy.mobile.config.BasicConfig
import com.yy.mobile.ui.emotion.bean.EmojiItem
import com.yy.mobile.ui.emotion.bean.EmotionEntity
import com.yy.mobile.ui.emotion.bean.EmotionTabItem
import com.yy.mobile.util.DisplayUtil
import com.yy.mobile.util.log.Logger
import com.yy.peiwan.baseui.BaseMainFragment
import com.yy.peiwan.util.KtExtentionsUtil
import com.yy.peiwan.util.ViewExtensions
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 动态表情布局
 */
@SuppressLint("ClickableViewAccessibility")
class DynamicEmotionFragment : BaseMainFragment() {

    private var recyclerView: RecyclerView? = null
    /**
     * Kept only on this instance, not in the arguments bundle, and nulled in onDestroy; a tap
     * after that reaches no listener.
     */
    private var clickListener: EmojiItemClickListener? = null
    private var adapter: BaseQuickAdapter<EmojiItem, BaseViewHolder>? = null
    private var touchHelper: DynamicEmojiTouchListener? = null
    private var previewPopup: PopupWindow? = null
    private var tabItem: EmotionTabItem? = null
    private var sourceType = 0
    private var eventBinder: EventBinder<DynamicEmotionFragment>? = null

    /**
     * Screen width minus ViewExtensions.getDpFromInt(15) on both sides and three getDpFromInt(22)
     * gaps, split over 4 columns. If those return 45 and 66 on a 1080-pixel screen, (1080 - 90 -
     * 198) / 4 = 198. It is computed once, on first use.
     */
    private val itemWidth: Int by lazy {
        val width = DisplayUtil.getInstance().getScreenWidth()
        (width - ViewExtensions.getDpFromInt(15).toInt() * 2 - ViewExtensions.getDpFromInt(22).toInt() * 3) / 4
    }

    companion object {
        const val TAG = "DynamicEmotionFragment"
        private const val ARG_TAB_ID = "tabId"
        private const val ARG_SOURCE_TYPE = "KEY_SOURCE_TYPE"
        /**
         * Callers must use this factory: it is the only place clickListener is set.
         */
        fun newInstance(tab: EmotionTabItem, listener: EmojiItemClickListener?, sourceType: Int): DynamicEmotionFragment {
            val fragment = DynamicEmotionFragment()
            fragment.clickListener = listener
            val bundle = Bundle()
            bundle.putParcelable(ARG_TAB_ID, tab)
            bundle.putInt(ARG_SOURCE_TYPE, sourceType)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.emotion_dynamic_layout, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Logger.i(TAG, "onDestroyView")
    }

    override fun onDestroy() {
        super.onDestroy()
        clickListener = null
    }

    override fun onEventBind() {
        super.onEventBind()
        // The proxy is created once and reused across later bind and unbind cycles.
        if (eventBinder == null) {
            eventBinder = DynamicEmotionEventProxy()
        }
        eventBinder!!.bindEvent(this)
    }

    override fun onEventUnBind() {
        super.onEventUnBind()
        eventBinder?.unBindEvent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The loading state stays until loadEmotions calls removeStateView or showNoData. If there
        // is no tab argument, it is never replaced.
        showLoading()
        arguments?.let {
            tabItem = it.getParcelable(ARG_TAB_ID)
            sourceType = it.getInt(ARG_SOURCE_TYPE, 0)
        }
        recyclerView = view.findViewById(R.id.recycle_emotions)
        touchHelper = DynamicEmojiTouchListener({ item, view, _ ->
            if (item != null) {
                (view as ImageView).drawable?.let { drawable ->
                    var height = drawable.intrinsicHeight
                    val width = drawable.intrinsicWidth
                    // A zero height falls back to the width, so the ratio below is 1 rather than a
                    // division by zero.
                    if (height == 0) {
                        height = width
                    }
                    // Zero means the tab gave no exterior size, so height defaults to 60 and width
                    // keeps the drawable's aspect ratio. For example, a 120x80 drawable gives 120
                    // / 80 * 60 = 90.
                    if (item.exteriorHeight == 0) {
                        item.exteriorHeight = 60
                    }
                    if (item.exteriorWidth == 0) {
                        item.exteriorWidth = (width * 1f / height * 60).toInt()
                    }
                }
                clickListener?.onClickItem(item)
            }
        }, { item, view, _ ->
            showEmotionPreview(item, view)
        }) {
            previewPopup?.dismiss()
        }
        recyclerView?.apply {
            layoutManager = GridLayoutManager(requireContext(), 4)
            adapter = object : BaseQuickAdapter<EmojiItem, BaseViewHolder>(R.layout.emotion_dynamic_item_layout) {
                override fun convert(holder: BaseViewHolder, item: EmojiItem) {
                    val imageView = holder.getView<View>(R.id.iv) as ImageView
                    // A tab without a positive interior size gets square cells of itemWidth.
                    // Otherwise its interior size is passed through getDpFromInt.
                    if (tabItem == null || tabItem!!.interiorWidth <= 0 || tabItem!!.interiorHeight <= 0) {
                        imageView.layoutParams?.width = itemWidth
                        imageView.layoutParams?.height = itemWidth
                    } else {
                        imageView.layoutParams?.width = ViewExtensions.getDpFromInt(tabItem!!.interiorWidth).toInt()
                        imageView.layoutParams.height = ViewExtensions.getDpFromInt(tabItem!!.interiorHeight).toInt()
                    }
                    KtExtentionsUtil.loadImage(imageView, item.staticUrl, R.drawable.icon_emjio_loading, null, null)
                    // The touch listener below handles taps and long presses, so any click
                    // listener left from a recycled view is cleared.
                    imageView.setOnClickListener (null)
                    // Passes the bound item and its current adapter position. Returns false,
                    // leaving the event unconsumed, when touchHelper is null.
                    imageView.setOnTouchListener { v, event -> touchHelper?.onTouch(v, event, item, holder.adapterPosition)?:false}
                }

            }.also { this@DynamicEmotionFragment.adapter = it }
        }
        tabItem?.let {
            loadEmotions(it.tabId)
        }
    }

    private fun loadEmotions(tabId: Long) {
        // Registered through addDisposable so the subscription is tracked with the fragment's
        // other work.
        val disposable = EmotionDataStore.loadEmotions(sourceType, tabId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Logger.i(TAG, "loadEmotions size=" + it?.data?.size)
                val list = it.data
                if (!list.isNullOrEmpty()) {
                    removeStateView()
                    // Copies the list and stamps each item with the tab's exterior size, or 0 when
                    // there is no tab. The tap callback later fills in defaults for a 0.
                    adapter?.setList(list.toMutableList().onEach { item ->
                        item.exteriorWidth = tabItem?.exteriorWidth ?: 0
                        item.exteriorHeight = tabItem?.exteriorHeight ?: 0
                    })
                } else {
                    // A null or empty list and a load error both end in the same no-data view.
                    showNoData()
                }
            }, {
                Logger.e(TAG, "loadEmotions error $it")
                showNoData()
            })
        addDisposable(disposable)
    }

    /**
     *
     * 长按弹出框显示
     */
    private fun showEmotionPreview(data: EmojiItem?, itemView: View) {
        if (data == null) return
        Logger.i(TAG, "anchor long click, smileItem=$data")
        // Inflated from the application context with no parent, because the view lives only inside
        // the popup.
        val emojiPreView = LayoutInflater.from(BasicConfig.getInstance().appContext).inflate(R.layout.channel_layout_emoji_preview, null)
        // Measuring with 0 specs, which are UNSPECIFIED, lets the preview take its natural content
        // size for the popup.
        emojiPreView.measure(0, 0)
        val measuredHeight = emojiPreView.measuredHeight
        val measuredWidth = emojiPreView.measuredWidth
        val iv = emojiPreView.findViewById<ImageView>(R.id.iv_dynamic_preview)
        Glide.with(iv).load(data.emojiGif)
            .apply(RequestOptions().placeholder(R.drawable.icon_emjio_loading)).into(iv)
        // Only one preview exists at a time, so any earlier popup is closed before it is replaced.
        previewPopup?.dismiss()
        previewPopup = PopupWindow(emojiPreView, measuredWidth, measuredHeight, false)
        val location = IntArray(2)
        itemView.getLocationInWindow(location)
        // Centres the popup over the cell and puts its bottom on the cell's top edge. A cell at
        // (100, 500) with width 200 and a 300x250 popup gives x = 100 + 100 - 150 = 50 and y =
        // 250.
        val x = (location[0] + itemView.width / 2 - measuredWidth/2)
        val y = (location[1] - measuredHeight)
        Logger.i(TAG, "show long click win, x=$x y:$y")
        //设置pop背景
        previewPopup?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        //显示 pop
        previewPopup?.showAtLocation(itemView, Gravity.NO_GRAVITY, x, y)
    }

    @BusEvent
    fun onEmojiCacheUpdated(event: EmojiCacheEvent) {
        Logger.i(TAG, "onEmojiCacheUpdateEvent event: $event")
        adapter?.data?.apply {
            // A null or zero id updates nothing. An item changes only when both its id and its
            // name match the event.
            val id = event.emojiId?.takeIf { it != 0L }
            id?.let {
                forEach { item ->
                    if (id == item.id && item.name == event.emojiName) {
                        item.cacheImageUrl = event.cacheImageUrl
                    }
                }
            }
        }
    }

}
