/*
 * Shows a bottom-sheet dialog listing one user's game cards, grouped by game, and lets the owner
 * add, edit or delete cards; subclasses decide what sending a card does. onActivityCreated runs
 * setup in a fixed order: read the arguments, build the views and adapter, render any card list
 * passed in, then observe the view model, which fetches only if an argument response is missing. A
 * delete first records the pending card in the confirm callback, and the delete-result observer
 * then uses it to prune the adapter's groups. Save events from the event bus always close the
 * dialog, and delete events close it only when their target is not this class's TAG.
 */
package com.yy.mobile.ui.game

import android.app.Dialog
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.yy.core.room.protocol.BaseEntity
import com.yy.dreamer.plugin.bratadex.R
import com.yy.mobile.EventBus
import com.yy.mobile.bizmodel.login.LoginUtil
import com.yy.mobile.lifecycle.LifecycleViewModels
import com.yy.mobile.ui.game.adapter.GameCardGroup
import com.yy.mobile.ui.game.adapter.MyGameCardAdapter
import com.yy.mobile.ui.game.entity.GameCardRsp
import com.yy.mobile.ui.game.entity.MyGameCard
import com.yy.mobile.ui.game.entity.MyGameCardRsp
import com.yy.mobile.ui.game.event.DeleteResultEvent
import com.yy.mobile.ui.game.event.SaveResultEvent
import com.yy.mobile.ui.game.viewmodel.GameCardViewModel
import com.yy.mobile.util.log.Logger
import com.yy.mobile.util.runIf
import com.yy.peiwan.baseui.DreamerBasePopupComponent
import com.yy.peiwan.baseui.widget.toast.ToastUtil
import com.yy.peiwan.util.ViewExtensions
import locator.ServiceLocator
import dialog.DialogCallbacks
import fragment.FragmentManagerUtil
import statistics.StatisticsService

abstract class BaseMyGameCardFragment : DreamerBasePopupComponent(), GameCardActionListener {

    companion object {
        const val TAG = "MyGameCardFragment"
        const val KEY_IS_FROM_IM = "intent_is_from_im"
        /**
         * Argument keys read in parseBundle; other bundle keys in this class are written inline as
         * string literals.
         */
        const val KEY_BUDDY_ID = "intent_buddy_id"
    }

    private var viewModel: GameCardViewModel? = null
    /**
     * Catalogue of all games, forwarded to the add screen and searched by cardId in onEdit; it is
     * stored but never rendered here.
     */
    private var gameCardRsp: GameCardRsp? = null
    /**
     * Card list passed in through the arguments; used only for the first render and to decide
     * whether to fetch.
     */
    private var myGameCardRsp: MyGameCardRsp? = null
    private var adapter: MyGameCardAdapter? = null
    //标记待删除的cardId
    private var pendingDeleteId: Long? = null
    //标记待删除的名片
    private var pendingDeleteCard: MyGameCard? = null



    /**
     * Owner of the listed cards; if the argument is absent it falls back to the current user, but
     * it stays null when there are no arguments at all.
     */
    protected var buddyId: Long? = null

    protected var mTvTitle: TextView? = null
    protected var mBtnAddCard: View? = null

    private var isFromIm = false

     /**
      * Needs the adapter from initView; a null myGameCardRsp renders an empty list and shows the
      * empty view.
      */
     private  fun initData() {
        updateAdapterData(myGameCardRsp)

        // Opening from IM always counts as viewing one's own cards, even when buddyId is someone
        // else.
        if (!isMe() && !isFromIm) {//是看别人的游戏名片
            mTvTitle?.text = "TA的游戏名片"
            mBtnAddCard?.visibility = View.GONE
        } else {
            //是看自己的游戏名片，可以编辑
            mTvTitle?.text = "我的游戏名片"
            mBtnAddCard?.visibility = View.VISIBLE
        }
    }

    private  fun initView() {
         ServiceLocator.getService(StatisticsService::class.java)?.sendEventStatistic("10410", "0049")

        val recyclerView = view?.findViewById<RecyclerView>(R.id.recycle_game_list)
        recyclerView?.layoutManager = LinearLayoutManager(context)
        // isFromIm and isMe() are captured now, so parseBundle must already have set buddyId and
        // isFromIm.
        adapter = MyGameCardAdapter(this, isFromIm, isMe()).also { adapter ->
            recyclerView?.adapter = adapter
        }

        mTvTitle = view?.findViewById(R.id.my_game_title)
        mBtnAddCard = view?.findViewById(R.id.my_game_bottom)
        //添加游戏名片
        view?.findViewById<View>(R.id.tv_game_add)?.setOnClickListener {
            ServiceLocator.getService(StatisticsService::class.java)?.sendEventStatistic("10410", "0050")
            val bundle = Bundle()
            gameCardRsp?.let { rsp ->
                bundle.putSerializable("intent_all_gamecard_list_rsp", rsp)
            }
            // Rebuilds the card list from the adapter's current groups, so cards deleted since
            // opening are not passed to the add screen.
            val cards = ArrayList<MyGameCard>()
            adapter?.data?.forEach { cards.addAll(it.getList()) }
            bundle.putSerializable("intent_my_game_card", MyGameCardRsp(cards))
            bundle.putSerializable("intent_need_back", true)
            GameCardFragment.GameCardLauncher.launch(FragmentManagerUtil.unwrapFragmentManager(requireActivity().supportFragmentManager), bundle)
        }
    }

    private fun initViewModel() {
        // Observers are bound to viewLifecycleOwner, so they stop delivering once the view is
        // destroyed.
        viewModel = LifecycleViewModels.of(this).get(GameCardViewModel::class.java).also {
            it.getDeleteResult().observe(viewLifecycleOwner, Observer<BaseEntity> { deleteResult ->
                Logger.debug("GamePropertFragment", "deleteResult=" + deleteResult)
                if (deleteResult.isSuccess) {
                    //删除adapter里面的
                    val cardId = pendingDeleteId
                    val userCardId = pendingDeleteCard?.userCardId
                    // With no pending id, the list is left as is, but the event is still posted
                    // and the toast still shown.
                    if (cardId != null) {
                        // Only the card matching both the cardId and the userCardId is removed.
                        // Emptied groups are then dropped so no header is left
                        // without cards.
                        adapter?.data?.forEach {
                            it.getList().removeAll { item ->
                                item.cardId == cardId && item.userCardId == userCardId
                            }
                        }
                        adapter?.data?.removeAll {
                            it.getList().isEmpty()
                        }
                        adapter?.notifyDataSetChanged()
                        showEmptyIfNeed()

                    }
                    // Tagging the event with TAG makes this class's own onDeleteEvent ignore it,
                    // so the dialog stays open after its own delete.
                    EventBus.getDefault().post(DeleteResultEvent(TAG))
                }
                // On failure the server's message is preferred and the generic failure text is
                // used only when msg is null or empty.
                ToastUtil.show(
                    if (deleteResult.isSuccess)
                        "删除成功"
                    else
                        if (!deleteResult.msg.isNullOrEmpty()) {
                            deleteResult.msg
                        } else {
                            "删除失败"
                        })
            })
            it.getGameCardListResult().observe(viewLifecycleOwner, Observer<GameCardRsp> { item ->
                Logger.debug(TAG, "gameCardListResult =$item")
                gameCardRsp = item
            })
            it.getMyGameCardResult().observe(viewLifecycleOwner, Observer<MyGameCardRsp> { myGameCard ->
                Logger.debug(TAG, "myGameCardResult =$myGameCard")
                // Replaces the whole list, including one rendered from the arguments; the
                // myGameCardRsp field itself is not updated.
                updateAdapterData(myGameCard)
            })
            // Both requests are sent if either response is missing; for example, passing only the
            // card list still refetches it along with the catalogue.
            if (gameCardRsp == null || myGameCardRsp == null) {
                // From IM the current user's cards are loaded; otherwise buddyId is used, falling
                // back to the current user when it is null.
                it.getMyGameRsp(if (isFromIm) LoginUtil.getCurrentUserId() else buddyId ?: LoginUtil.getCurrentUserId())
                it.getAllGameList()
            }
        }
    }

    private fun parseBundle() {
        isFromIm = arguments?.getBoolean(KEY_IS_FROM_IM, false) ?: false

        buddyId = arguments?.getLong(KEY_BUDDY_ID, LoginUtil.getCurrentUserId())

        // The as? cast turns a missing or mistyped argument into null, which makes initViewModel
        // fetch it instead.
        gameCardRsp = arguments?.getSerializable("intent_all_gamecard_list_rsp") as? GameCardRsp
        myGameCardRsp = arguments?.getSerializable("intent_my_game_card") as? MyGameCardRsp

    }

    private fun registerObservers() {
        // Each subscription is handed to addDisposable rather than kept in a field.
        val deleteDisposable = EventBus.getDefault().register(DeleteResultEvent::class.java, true, true)
            .subscribe { onDeleteEvent(it) }
        addDisposable(deleteDisposable)
        val saveDisposable = EventBus.getDefault().register(SaveResultEvent::class.java, true, true)
            .subscribe { onSaveEvent(it) }
        addDisposable(saveDisposable)
    }

    private fun onDeleteEvent(event: DeleteResultEvent) {
        Logger.debug(TAG, "DeleteResultEvent " + event)
        // Only deletes posted with a different target close this dialog.
        if (event.target != TAG) {
            dismissAllowingStateLoss()
        }
    }

    private fun onSaveEvent(event: SaveResultEvent) {
        Logger.debug(TAG, "SaveResultEvent " + event)
        // Any save result closes the dialog, whatever screen posted it.
        dismissAllowingStateLoss()
    }

    //列表为空时显示空视图，否则隐藏
    private fun showEmptyIfNeed() {
        // A null adapter or null data counts as empty, so the empty view is shown.
        view?.findViewById<View>(R.id.my_game_empty)?.let { emptyView ->
            adapter?.data.isNullOrEmpty().runIf {
                emptyView.visibility = View.VISIBLE
                emptyView
            } ?: run { emptyView.visibility = View.GONE }
        }
    }

    //数据处理
    private fun updateAdapterData(myGame: MyGameCardRsp?) {

        // mutableMapOf keeps insertion order, so groups appear in the order each cardId first
        // shows up; cards A(1), B(2), C(1) become [1: A, C] and [2: B].
        val data = mutableMapOf<Long, GameCardGroup>()
        myGame?.data?.let { gameCard ->
            gameCard.forEach {
                if (data[it.cardId] == null) {
                // A group's icon and game name come from the first card with that cardId.
                data[it.cardId] = GameCardGroup(it.icon, it.gameName, mutableListOf())
            }
            data[it.cardId]!!.getList().add(it)
        } }


        // Replaces the adapter's data outright, so a null response clears the list.
        adapter?.setNewData(data.values.toMutableList())
        showEmptyIfNeed()
    }

    //沉浸式状态栏处理
    protected override fun handleStatusBar(dialog: Dialog?, container: View, statusBarHeight: Int): Boolean {
        // statusBarColor and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS need API 21, hence the Lollipop
        // check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            dialog?.window?.statusBarColor = Color.TRANSPARENT
        }
        return true
    }


    protected fun isMe(): Boolean {
        // A null buddyId is never the current user, and a zero id is never treated as the current
        // user, even if LoginUtil returns zero.
        return buddyId == LoginUtil.getCurrentUserId() && buddyId != 0L
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {

        super.onActivityCreated(savedInstanceState)

        // Order matters: parseBundle feeds isMe() and isFromIm to initView, initView creates the
        // adapter that initData fills, and initViewModel relies on the parsed responses to skip
        // fetching.
        parseBundle()

        initView()

        initData()

        initViewModel()

        registerObservers()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set before onCreateDialog builds the dialog, so it is applied in
        // onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomDialogFragmentTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: Dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        // The title feature is requested here, before DialogFragment sets the content view, as
        // Window requires.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The window is dimmed to 0.3 behind a transparent background and pinned to the bottom at
        // 494 dp tall.
        dialog.window?.setDimAmount(0.3f)
        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog.window?.setWindowAnimations(R.style.animate_bottom_in)
        dialog.window?.setBackgroundDrawableResource(R.color.transparent)
        dialog.window?.setGravity(Gravity.BOTTOM);
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewExtensions.getDpFromInt(494).toInt()); // 弹窗宽度填充屏幕
        dialog.window?.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                        or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE) // 初始隐藏键盘，键盘弹出时调整窗口大小

        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.my_game_list_layout, container, false)
    }

    override fun onDelete(card: MyGameCard) {
        ServiceLocator.getService(StatisticsService::class.java)?.sendEventStatistic("10413", "0003")

        // Nothing is recorded until the user confirms; cancelling leaves any earlier pending card
        // in place.
        getDialogManager()?.showOkCancelDialog("确定删除这张游戏名片?", "确定删除", "取消", true, object: DialogCallbacks.OkCancelListener {

            override fun onCancel() {
            }

            override fun onOk() {
                pendingDeleteId = card.cardId
                pendingDeleteCard = card
                viewModel?.deleteGameCard(card.cardId, card.userCardId)
            }
        } )

    }

    /**
     * Each subclass must define what sending a card does.
     */
    abstract override fun onSend(card: MyGameCard)

    override fun onEdit(card: MyGameCard) {
        Logger.info(TAG, "edit....")
        ServiceLocator.getService(StatisticsService::class.java)?.sendEventStatistic("10413", "0002")
        val bundle = Bundle()
        bundle.putSerializable("intent_game_card_self", card)

        // Every catalogue entry with the same cardId overwrites the key, so the last match wins;
        // with no match the edit screen gets no game info.
        gameCardRsp?.data?.forEach {
            if (it.cardId == card.cardId) {
                bundle.putSerializable("intent_game_info", it)
            }
        }
        GamePropertFragment.GamePropertLauncher.launch(FragmentManagerUtil.unwrapFragmentManager(requireActivity().supportFragmentManager), bundle)

    }



}
