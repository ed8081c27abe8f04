/*
 * Builds and drives an emoji panel: a row of tab icons above a ViewPager2 whose pages are emoji
 * fragments, with typed emoticons written into the given EditText. The constructor wires the pager
 * adapter and page callback and then loads the tab list on an IO thread; renderTab builds the tab
 * views and adds the non-default tabs to the adapter on the main thread. Tab views and pages are
 * matched by position through the shared selectedIndex. Tab clicks move the pager, and the page
 * callback then restyles the old and new tabs, hides red points and scrolls the row. Call destroy
 * when the owner goes away, to cancel the pending load and detach the adapter.
 */
package com.yy.mobile.ui.emotion

import statistics.StatisticsService
import locator.ServiceLocator
import android.content.Context
import android.graphics.Rect
import android.text.SpannableStringBuilder
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.get
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.noober.background.drawable.DrawableCreator
import com.yy.dreamer.mmkv.CommonKVStore
import com.yy.dreamer.plugin.bratadex.R
import com.yy.mobile.richtext.EmoticonFilter
import com.yy.mobile.ui.emotion.bean.EmotionTabEntity
import com.yy.mobile.ui.emotion.bean.EmotionTabItem
import com.yy.mobile.util.log.Logger
import com.yy.peiwan.util.KtExtentionsUtil
import com.yy.peiwan.util.ViewExtensions
import com.yy.peiwan.widget.emotion.EmoticonsView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Emoji表情页View管理
 */
class EmotionViewManager(
    /**表情来源*/
    private val sourceType: Int,
    private val context: Context,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val rootView: View,
    private val editText: EditText,
    private val transparent: Boolean = false,
    private val emoticonsListener: EmoticonsView.SendMessageListener? = null,
    dynamicEmotionListener: EmojiItemClickListener? = null
) {

    /**
     * SOURCE_TYPE_DEFAULT and SOURCE_TYPE_FILTERED are compared against sourceType to decide tab
     * filtering and whether statistics events are sent.
     */
    companion object {

        /**默认表情来源 */
        const val SOURCE_TYPE_DEFAULT = 1

        /**
         * The tab with this id is the first adapter item, is built as the default emoji fragment
         * and starts out selected when tabs are rendered.
         */
        const val DEFAULT_TAB_ID = 1L

        const val TAG = "EmotionViewManager"

        /**
         * Combined with a tab index by getTabKey, e.g. index 2 gives "dynamic_tab_red_point_2".
         */
        const val RED_POINT_KEY_PREFIX = "dynamic_tab_red_point"

        /**过滤表情来源*/
        const val SOURCE_TYPE_FILTERED = 2
    }

    /**
     * Holds the tab-loading subscription so destroy can cancel it if the load has not finished.
     */
    private val disposables = CompositeDisposable()

    var tabChangeListener: OnPageSelectedListener? = null

    /**
     * Position of the highlighted tab, used both as a child index in tabLayout and as a page index
     * in viewPager.
     */
    private var selectedIndex = 0

    /**
     * Last x passed to smoothScrollTo, so the same scroll is not requested twice.
     */
    private var lastScrollPosition = 0

    /**
     * 56 dp converted to pixels once, on first use in scrollToCurrentTab.
     */
    private val tabWidthPx by lazy { ViewExtensions.getDpFromInt(56).toInt() }

    /**
     * Reused by calcIndicatorRect; it keeps its previous value when the last tab is selected.
     */
    private val indicatorRect = Rect()

    /**
     * These views are optional in the layout, so every use goes through a null check.
     */
    private val viewPager: ViewPager2? = rootView.findViewById(R.id.viewpager2)
    private val tabLayout: LinearLayout? = rootView.findViewById(R.id.emotion_tabs)
    private val tabsContainer: HorizontalScrollView? = rootView.findViewById(R.id.tabs_container)

    private val insertListener: InsertMsgListener = getEmoticonsInsertListener(editText)

    private val tabAdapter: TabItemAdapter = TabItemAdapter(
        fragmentManager, lifecycle,
        insertListener, dynamicEmotionListener,
        sourceType
    )

    /**
     * The adapter is attached before loading so the pager already shows the default page; loadTab
     * fills in the rest later on the main thread.
     */
    init {
        viewPager?.adapter = tabAdapter
        viewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                Logger.info(TAG, "onPageSelected $position,mSelectedIndex=$selectedIndex")
                tabChangeListener?.onPageSelected(position)
                // Both callers of the style helpers rely on this order: unSelectTab still sees the
                // old selectedIndex, and selectTab sees the new one.
                if (position != selectedIndex) {
                    unSelectTab(tabLayout?.get(selectedIndex))
                    selectedIndex = position
                    selectTab(tabLayout?.get(selectedIndex))
                }
            }
        })


        // Only the panel background changes between the two modes; the tabs look the same.
        if (transparent) {
            rootView.setBackgroundColor(context.resources.getColor(R.color.color_transparent))
        } else {
            rootView.setBackgroundColor(context.resources.getColor(R.color.main_black_40_70))
        }

        loadTab()
    }

    fun getVisibility() = rootView.visibility

    fun setVisibility(visibility: Int) {
        rootView.visibility = visibility
    }

    /**
     * Sets the panel height to the given keyboard height so it fills the space the keyboard used;
     * nothing happens if the view has no layout params yet.
     */
    fun adjustLayout(keyboardHeight: Int) {
        rootView.layoutParams?.let {
            it.height = (keyboardHeight)
            rootView.requestLayout()
        }
    }

    fun destroy() {
        disposables.dispose()

        // ViewPager2 keeps its pages in an inner RecyclerView child; passing it to
        // onDetachedFromRecyclerView runs the adapter's detach handling, which the pager would
        // otherwise run only when the adapter is replaced.
        viewPager?.let {
            for (i in 0 until it.childCount) {
                val child = it.getChildAt(i)
                if (child is RecyclerView) {
                    tabAdapter.onDetachedFromRecyclerView(child)
                    break
                }
            }
        }
    }

    /**
     * 创建EditText插入文本的监听器
     *
     * @return EditText插入文本的监听器
     */
    private fun getEmoticonsInsertListener(edit: EditText): InsertMsgListener {
        return EditTextInsertListener(edit)
    }

    /**
     * With SOURCE_TYPE_FILTERED, tabs with ids 3 and 4 are dropped; any other source keeps the
     * list unchanged, including null.
     */
    private fun filterData(data: List<EmotionTabItem>?): List<EmotionTabItem>? {
        return if (sourceType == SOURCE_TYPE_FILTERED) {
            data?.filter { it.tabId != 3L && it.tabId != 4L }
        } else data
    }

    private inner class EditTextInsertListener(private val editText: EditText) :
        InsertMsgListener {

        /**
         * The send listener hears every emoticon, the delete one included, before the EditText is
         * changed.
         */
        override fun onInsertMsg(emoticon: EmoticonFilter.RichTextImage) {
            emoticonsListener?.sendMessageFromEmoticon(emoticon.text)
            // This text is treated as a delete key: a single key-down event removes one character
            // as the keyboard would.
            if (emoticon.text == "/{del") {
                val down = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)
                editText.dispatchKeyEvent(down) //发动删除键
            } else {
                //没有删除键的情形，添加字符
                val editString = editText.text.toString()
                var builder = (editText.text as? SpannableStringBuilder)
                    ?: SpannableStringBuilder(editText.text)

                var addToEnd = false
                // A cursor at the end means append; cursorIndex is then unused, because the
                // selection is moved to the new end.
                val cursorIndex = if (editText.selectionStart == builder.length) {
                    addToEnd = true
                    0
                } else {
                    editText.selectionStart
                }
                if (addToEnd) {
                    builder.append(emoticon.text)
                } else {
                    builder.insert(editText.selectionStart, emoticon.text)
                }
                editText.setText(builder)
                if (addToEnd) {
                    editText.setSelection(editText.text.toString().length)
                } else {
                    // If the text did not change, the cursor stays where it was; otherwise it
                    // moves past the insert. Example: "abc" with the cursor at 1 and a
                    // four-character emoticon gives the cursor at 5.
                    if (editString == editText.text.toString()) {
                        editText.setSelection(cursorIndex)
                    } else {
                        editText.setSelection(cursorIndex + emoticon.text.length)
                    }
                }
            }
        }
    }


    /**
     * Pages are keyed by tabId: getItemId returns it and containsItem accepts only ids whose
     * fragment was already created, so FragmentStateAdapter can match saved fragments after the
     * list changes.
     */
    class TabItemAdapter(
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle,
        val listener: InsertMsgListener,
        private val dynamicListener: EmojiItemClickListener?,
        private val sourceType: Int,
    ) :
        FragmentStateAdapter(fragmentManager, lifecycle) {

        /**
         * Starts with only the default tab so the pager has one page before the load finishes;
         * renderTab appends the rest.
         */
        public var list: ArrayList<EmotionTabItem> =
            arrayListOf<EmotionTabItem>(EmotionTabItem(DEFAULT_TAB_ID, "default"))

        private val createdTabIds = HashSet<Long>()

        override fun containsItem(itemId: Long): Boolean {
            return createdTabIds.contains(itemId)
        }

        override fun createFragment(position: Int): Fragment {
            createdTabIds.add(list[position].tabId)
            // Position 0 is always the default tab, because the list starts with it and renderTab
            // appends only non-default tabs.
            return if (position == 0) {
                DefaultEmotionFragment.getInstance(listener, dynamicListener, sourceType)
            } else {
                DynamicEmotionFragment.newInstance(list[position], dynamicListener, sourceType)
            }
        }

        override fun getItemCount(): Int {
            return list.size
        }

        override fun getItemId(position: Int): Long {
            return list[position].tabId
        }

    }


    /**
     * Keys are built from the tab's position, not its tabId, so they follow the order of the
     * rendered tabs.
     */
    private fun getTabKey(index: Int): String {
        return "${RED_POINT_KEY_PREFIX}_${index}"
    }

    private fun getTabWidth(): Int {
        return tabWidthPx
    }

    private fun loadTab() {
        // Loading runs on the IO scheduler and rendering on the main thread; errors are only
        // logged, which leaves just the default tab.
        val disposable = EmotionDataStore.loadTab(sourceType).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({ tabEntity ->
                Logger.info(TAG, "loadTab getTabListV2 success $tabEntity")
                Logger.debug(TAG, "loadTab getTabListV2 size=${tabEntity.data?.size}")
                renderTab(tabEntity)
            }, { e ->
                Logger.error(TAG, "loadTab getTabListV2-> $e")
            })
        disposables.add(disposable)
    }

    private fun renderTab(tabEntity: EmotionTabEntity) {
        tabLayout?.removeAllViews()
        // Highlight background for the selected tab; selectTab builds the same drawable again.
        val dc = DrawableCreator.Builder().__g(16f)
            .__L(ContextCompat.getColor(context, R.color.color_255_255_255_12))
            .build()
        val data = filterData(tabEntity.data)
        data?.forEachIndexed { index, tabItem ->
            tabLayout?.let { container ->
                val tabView = LayoutInflater.from(context).inflate(
                    R.layout.emoji_tab_item_layout, container, false
                )
                val iv = tabView.findViewById<ImageView>(R.id.iv)
                val ivRedPoint = tabView.findViewById<TextView>(R.id.iv_red_point)
                // A red point shows on tabs other than the first until selectTab stores false
                // under that index's key; a missing key counts as true.
                if (index == 0 || !CommonKVStore.getInstance().getStore().getBoolean(
                        getTabKey(index), true
                    )
                ) {
                    ivRedPoint.visibility = View.GONE
                } else {
                    // 仅默认来源时打点
                    if (sourceType == SOURCE_TYPE_DEFAULT) {
                        ServiceLocator.getService(StatisticsService::class.java)?.sendEventStatistic("60137186", "n2212")
                    }
                }
                tabView.tag = tabItem

                // The default tab starts highlighted with its selected icon, and selectedIndex is
                // set to its position so the pager opens on it.
                if (tabItem.tabId == DEFAULT_TAB_ID) {
                    tabView.background = dc
                    selectedIndex = index
                    KtExtentionsUtil.loadImage(iv, tabItem.selectedIcon, 0, null, null)
                } else {
                    tabView.setBackgroundResource(0)
                    KtExtentionsUtil.loadImage(iv, tabItem.normalIcon, 0, null, null)
                }

                container.addView(tabView)
                tabView.setOnClickListener { tab ->
                    val index = tabLayout?.indexOfChild(tab)
                    // Clicking the tab that is already selected does nothing; any other click
                    // changes the page, and the page callback does the restyling.
                    if (index == null || index != selectedIndex) {
                        unSelectTab(tab)
                        viewPager?.currentItem = index ?: 0
                        // 仅默认来源时打点
                        if (sourceType == SOURCE_TYPE_DEFAULT) {
                            ServiceLocator.getService(StatisticsService::class.java)?.sendEventStatistic("60137189", "n2212")
                        }
                    }
                }
            }
        }

        // 只要不是默认tab的都加到Adapter
        if (!data.isNullOrEmpty()) {
            // The default tab is already the first adapter item, so only the other tabs are
            // appended, in data order.
            tabAdapter.list.addAll(data.filter { it.tabId != DEFAULT_TAB_ID })
            tabAdapter.notifyDataSetChanged()
        }
        viewPager?.currentItem = selectedIndex
    }

    private fun scrollToCurrentTab(tabsContainer: HorizontalScrollView, selectedView: View) {
        // Example with a tab width of 168 px, left 112, container width 1080, padding 0 and an
        // indicator width of 168: 112+168-540+84 = -176, which the scroll view clamps to the
        // start.
        var scrollPosition =
            selectedView.left + getTabWidth()
        // offset so that the selected tab is centered.
        if (selectedIndex > 0 || getTabWidth() > 0) {
            scrollPosition -= (tabsContainer.width / 2 - tabsContainer.paddingLeft)
            calcIndicatorRect()
            scrollPosition += (indicatorRect.width() / 2)
        }
        if (scrollPosition != lastScrollPosition) {
            lastScrollPosition = scrollPosition
            tabsContainer.smoothScrollTo(scrollPosition, 0)
        }
    }

    /**
     * 计算指示器位置
     */
    private fun calcIndicatorRect() {
        if (tabLayout == null) {
            return
        }
        // The rectangle is set to the bounds of the tab after the selected one, since both
        // differences are added in full; with the last tab selected it is left as it was.
        val firstTab = tabLayout.getChildAt(selectedIndex)
        var left = firstTab.left.toFloat()
        var right = firstTab.right.toFloat()

        // calculate indicator left
        if (selectedIndex < tabAdapter.itemCount - 1) {
            val nextTab = tabLayout.getChildAt(selectedIndex + 1)
            val nextTabLeft = nextTab.left.toFloat()
            val nextTabRight = nextTab.right.toFloat()
            val leftDiff = (nextTabLeft - left) * 1
            left += leftDiff
            val rightDiff = (nextTabRight - right) * 1
            right += rightDiff
            indicatorRect.left = left.toInt()
            indicatorRect.right = right.toInt()
        }
    }

    private fun selectTab(tabView: View?) {
        if (tabView == null) {
            return
        }
        // Every tab view carries its EmotionTabItem as its tag, set in renderTab.
        val tabItem = tabView.tag as EmotionTabItem
        tabLayout?.let { container ->
            container.getChildAt(selectedIndex)?.let { selectedView ->
                val iv = selectedView.findViewById<ImageView>(R.id.iv)
                iv?.let { KtExtentionsUtil.loadImage(it, tabItem.selectedIcon, 0, null, null) }
                val ivRedPoint = tabView.findViewById<TextView>(R.id.iv_red_point)
                ivRedPoint.visibility = View.GONE
                // Saving false under this index's key keeps the red point hidden in later renders.
                CommonKVStore.getInstance().getStore().putBoolean(getTabKey(selectedIndex), false)

                val dc = DrawableCreator.Builder().__g(16f)
                    .__L(ContextCompat.getColor(context, R.color.color_255_255_255_12))
                    .build()
                tabView.background = dc
                tabsContainer?.let {
                    scrollToCurrentTab(it, tabView)
                }
            }
        }
    }

    private fun unSelectTab(tabView: View?) {
        if (tabView == null) {
            return
        }
        // The normal icon comes from the view passed in, but it is loaded into the child at
        // selectedIndex, so callers must pass that same child.
        val tabItem = tabView.tag as EmotionTabItem
        tabLayout?.let { container ->
            container.getChildAt(selectedIndex)?.let { tab ->
                val iv = tab.findViewById<ImageView>(R.id.iv)
                iv?.let { KtExtentionsUtil.loadImage(it, tabItem.normalIcon, 0, null, null) }
                tabView?.setBackgroundResource(0)
            }
        }
    }
}
