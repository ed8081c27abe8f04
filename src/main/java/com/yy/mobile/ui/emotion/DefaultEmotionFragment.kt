/*
 * Shows two emoji panels: a horizontal row of dynamic emojis (EmojiItem) from EmotionDataStore and
 * an eight-column grid of built-in smileys from EmoticonFilter. Smiley taps and the delete button
 * both report to InsertMsgListener. Touches on the dynamic row go to one
 * DynamicEmojiTouchListener, whose three callbacks forward a click to EmojiItemClickListener, show
 * a preview popup, or dismiss that popup. getInstance stores the listeners in fields and
 * sourceType in the arguments; onCreate reads sourceType back, and it is used when favorites must
 * be fetched. A bus event writes cached image URLs onto matching items in the row's adapter.
 */
package com.yy.mobile.ui.emotion

import events.EmojiCacheEvent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yy.android.sniper.annotation.inject.BusEvent
import com.yy.android.sniper.api.event.EventBinder
import com.yy.common.Image.ImageManager
import com.yy.common.recyle.GridSpacingItemDecoration
import com.yy.dreamer.plugin.bratadex.R
import com.yy.mobile.config.BasicConfig
import com.yy.mobile.richtext.EmoticonFilter
import com.yy.mobile.ui.emotion.bean.EmojiItem
import com.yy.mobile.util.DisplayUtil
import com.yy.mobile.util.log.Logger
import com.yy.peiwan.baseui.BaseMainFragment
import com.yy.peiwan.util.KtExtentionsUtil
import com.yy.peiwan.util.ViewExtensions

class DefaultEmotionFragment : BaseMainFragment() {
    private var recyclerEmotions: RecyclerView? = null
    private var recentRecyclerView: RecyclerView? = null
    private var listener: InsertMsgListener? = null
    private var dynamicMsgListener: EmojiItemClickListener? = null
    private var delView: View? = null
    private var delImage: ImageView? = null
    private var touchHandler: DynamicEmojiTouchListener? = null
    private var previewPopup: PopupWindow? = null
    private var adapter: BaseQuickAdapter<EmojiItem, BaseViewHolder>? = null
    /**
     * Stays 0 when the arguments carry no source type; queryData passes it to getFavorEmojiList.
     */
    private var sourceType = 0
    /**
     * Created on the first bind only and reused for later bind and unbind cycles.
     */
    private var eventBinder: EventBinder<DefaultEmotionFragment>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        if (bundle != null && bundle.containsKey(SOURCE_TYPE_KEY)) {
            sourceType = bundle.getInt(SOURCE_TYPE_KEY, 0)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.emotion_default_layout, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Logger.debug(TAG, "onDestroyView")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Listeners are set only by getInstance, so they are kept while the view is recreated and
        // cleared only when the fragment itself is destroyed.
        listener = null
        dynamicMsgListener = null
    }

    override fun onEventBind() {
        super.onEventBind()
        if (eventBinder == null) {
            eventBinder = DefaultEmotionEventProxy()
        }
        eventBinder?.bindEvent(this)
    }

    override fun onEventUnBind() {
        super.onEventUnBind()
        eventBinder?.unBindEvent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerEmotions = view.findViewById(R.id.recycle_emotions)
        recentRecyclerView = view.findViewById(R.id.recycle_recent_emotions)
        delView = view.findViewById(R.id.fl_del)
        delView?.visibility = View.VISIBLE
        delImage = view.findViewById(R.id.iv_del)
        delImage?.setOnClickListener { v -> onDeleteClicked(v) }
        
        // One handler is shared by every item of the recent row, and each item passes its own
        // EmojiItem and position into it.
        touchHandler = DynamicEmojiTouchListener(
            { item, view, _ ->
                if (item != null) {
                    // Fill in a missing display size from the drawable's aspect ratio, 60 px high
                    val drawable = (view as ImageView).drawable
                    if (drawable != null) {
                        var height = drawable.intrinsicHeight
                        val width = drawable.intrinsicWidth
                        // Avoids dividing by zero. A drawable that is 120 wide and 0 high is
                        // treated as 120 by 120, so its computed width is 60.
                        if (height == 0) height = width
                        if (item.exteriorHeight == 0) item.exteriorHeight = 60
                        // Only a missing width is computed, scaled to a 60 px height. A 200 by 100
                        // drawable gives 200 / 100 * 60 = 120.
                        if (item.exteriorWidth == 0) {
                            item.exteriorWidth = (1f * width / height * 60).toInt()
                        }
                    }
                    dynamicMsgListener?.onClickItem(item)
                }
            },
            { item, view, _ -> showLongClickPreview(item, view) },
            { previewPopup?.dismiss() }
        )

        recentRecyclerView?.let { rv ->
            rv.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            rv.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    super.getItemOffsets(outRect, view, parent, state)
                    val position = parent.getChildAdapterPosition(view)
                    if (position == RecyclerView.NO_POSITION) return
                    // The first item gets no left offset, and every later item gets itemSpace, so
                    // gaps fall only between items.
                    if (position > 0 && position <= (parent.adapter?.itemCount ?: 0) - 1) {
                        outRect.left = itemSpace
                    }
                }
            })

            adapter = object : BaseQuickAdapter<EmojiItem, BaseViewHolder>(R.layout.emotion_item_layout) {
                override fun convert(helper: BaseViewHolder, item: EmojiItem) {
                    val layoutParams = helper.itemView.layoutParams
                    layoutParams?.let {
                        // Every cell is sized itemWidth by itemHeight, which fits four cells and
                        // three gaps across the screen.
                        it.width = itemWidth
                        it.height = itemHeight
                    }
                    val imageView = helper.getView<ImageView>(R.id.iv)
                    KtExtentionsUtil.loadImage(imageView, item.staticUrl, R.drawable.icon_emjio_loading, null, null)
                    // Clears any click listener, so that input reaches the item only through the
                    // touch listener.
                    imageView.setOnClickListener(null)
                    imageView.scaleType = ImageView.ScaleType.FIT_CENTER
                    // Set again on every bind, so the captured item matches the current binding;
                    // the position is read when the touch happens.
                    imageView.setOnTouchListener { v, event ->
                        touchHandler?.onTouch(v, event, item, helper.adapterPosition) ?: false
                    }
                }
            }
            rv.adapter = adapter
        }

        recyclerEmotions?.let { rv ->
            rv.setPadding(
                ViewExtensions.getDpFromInt(15).toInt(),
                ViewExtensions.getDpFromInt(6).toInt(),
                ViewExtensions.getDpFromInt(15).toInt(),
                ViewExtensions.getDpFromInt(100).toInt()
            )
            // horizontalSpace is sized so that eight 24dp icons, 15dp side padding and seven gaps
            // fill the screen width.
            rv.layoutManager = GridLayoutManager(requireContext(), 8)
            rv.addItemDecoration(GridSpacingItemDecoration(verticalSpace, horizontalSpace.toInt(), false))
            
            val emoticons = EmoticonFilter.getSmileList(requireContext())
            rv.adapter = object : BaseQuickAdapter<EmoticonFilter.SmileItemV2, BaseViewHolder>(R.layout.emotion_item_layout, emoticons) {
                override fun convert(helper: BaseViewHolder, item: EmoticonFilter.SmileItemV2) {
                    val imageView = helper.getView<ImageView>(R.id.iv)
                    // The item's alpha is applied only after the image has loaded; load failures
                    // are logged with the smiley text.
                    ImageManager.getInstance().loadImage(item.url, imageView, null, 0, false, {
                        imageView.drawable?.alpha = item.alphaValue
                    }, { error ->
                        Logger.error(TAG, "onErrorResponse: ${item.text},error=$error")
                    })
                    // The click listener reads the smiley back from the tag, so a recycled view
                    // always reports the item it was last bound to.
                    imageView.tag = item
                    imageView.setOnClickListener { v ->
                        listener?.onInsertMsg(v.tag as EmoticonFilter.SmileItemV2)
                    }
                }
            }
        }

        queryData()
    }

    /**
     * Computed once from the screen width on first use. At 1080 px and density 3 it is (1080 - 90
     * - 576) / 7 ≈ 59.1, which becomes 59 when passed to the decoration.
     */
    private val horizontalSpace by lazy {
        (DisplayUtil.getInstance().screenWidth - ViewExtensions.getDpFromInt(15).toInt() * 2 - ViewExtensions.getDpFromInt(24).toInt() * 8) / 7f
    }
    private val verticalSpace by lazy { ViewExtensions.getDpFromInt(15).toInt() }
    private val itemSpace by lazy { ViewExtensions.getDpFromInt(22).toInt() }
    private val itemHeight by lazy { (itemWidth / 2f).toInt() }
    /**
     * At 1080 px and density 3: (1080 - 2 * 45 - 3 * 66) / 4 = 198 px, so itemHeight is 99.
     */
    private val itemWidth by lazy {
        (DisplayUtil.getInstance().screenWidth - ViewExtensions.getDpFromInt(15).toInt() * 2 - itemSpace * 3) / 4
    }

    private fun showLongClickPreview(data: EmojiItem?, itemView: View) {
        if (data == null) return
        Logger.debug(TAG, "anchor long click, smileItem=$data")
        val contentView = LayoutInflater.from(BasicConfig.getInstance().appContext).inflate(R.layout.channel_layout_emoji_preview, null)
        // Measuring with 0, 0 (UNSPECIFIED) yields the content's natural size, which becomes the
        // popup's size.
        contentView.measure(0, 0)
        val height = contentView.measuredHeight
        val width = contentView.measuredWidth
        val imageView = contentView.findViewById<ImageView>(R.id.iv_dynamic_preview)
        
        val options = RequestOptions().apply { placeholder(R.drawable.icon_emjio_loading) }
        Glide.with(imageView).load(data.dynamicUrl).apply(options).into(imageView)
        
        // The old popup is dismissed before the field is replaced, so only one preview is ever on
        // screen.
        previewPopup?.dismiss()
        previewPopup = PopupWindow(contentView, width, height, false)
        
        val location = IntArray(2)
        itemView.getLocationInWindow(location)
        // Centres the popup over the item and puts its bottom edge at the item's top. With the
        // item at x 300, item width 198 and popup width 400, x = 300 + 99 - 200 = 199.
        val x = location[0] + itemView.width / 2 - width / 2
        val y = location[1] - height
        
        Logger.debug(TAG, "show long click win, x=$x y:$y")
        // A transparent background drawable is set before the popup is shown.
        previewPopup?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        previewPopup?.showAtLocation(itemView, Gravity.NO_GRAVITY, x, y)
    }

    private fun onDeleteClicked(view: View) {
        // Delete is reported through the same callback as a smiley, as an item that carries only
        // this marker text.
        listener?.onInsertMsg(EmoticonFilter.SmileItemV2().apply { text = "/{del" })
    }

    /**
     * Uses the cached list when one exists. Otherwise it fetches favorites, and the callback reads
     * the store again. If the store is still null after the fetch, the adapter keeps its current
     * data.
     */
    private fun queryData() {
        val dataStore = EmotionDataStore
        val localList = dataStore.getData()
        if (localList != null) {
            adapter?.setNewData(localList)
        } else {
            dataStore.getFavorEmojiList(sourceType) {
                EmotionDataStore.getData()?.let { l -> adapter?.setNewData(l) }
            }
        }
    }

    @BusEvent
    fun onEmojiCacheUpdateEvent(event: EmojiCacheEvent) {
        Logger.debug(TAG, "onEmojiCacheUpdateEvent event: $event")
        // An event with a null or 0 id is ignored. Every item whose id and name both match gets
        // the new URL. Only the item objects change, and the adapter is not refreshed here.
        adapter?.data?.let { currentList ->
            val eventId = event.emojiId
            if (eventId != null && eventId != 0L) {
                for (item in currentList) {
                    if (eventId == item.id && item.name == event.emojiName) {
                        item.cacheImageUrl = event.cacheImageUrl
                    }
                }
            }
        }
    }

    companion object {
        const val TAG = "DefaultEmotionFragment"
        private const val SOURCE_TYPE_KEY = "KEY_SOURCE_TYPE"

        /**
         * The listeners go straight into fields. Only sourceType goes into the arguments Bundle,
         * from which onCreate reads it.
         */
        fun getInstance(listener: InsertMsgListener, dynamicMsgListener: EmojiItemClickListener?, sourceType: Int): DefaultEmotionFragment {
            val fragment = DefaultEmotionFragment()
            fragment.listener = listener
            fragment.dynamicMsgListener = dynamicMsgListener
            val args = Bundle()
            args.putInt(SOURCE_TYPE_KEY, sourceType)
            fragment.arguments = args
            return fragment
        }
    }
}
