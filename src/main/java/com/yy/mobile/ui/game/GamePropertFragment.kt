/*
 * Shows a bottom-sheet popup for editing a game card: it edits an existing card when a MyGameCard
 * arrives under SELF_CARD_KEY, or builds a new one when a GameCardInfo arrives under
 * GAME_INFO_KEY. onActivityCreated runs initView, initData and initListener in that order, so
 * views and the adapter exist before the arguments fill the nickname field, allKeys and selectMap.
 * Option picks from the adapter and nickname edits both update shared state and call
 * updateSaveButton. That method enables saving only when every key in allKeys has an entry in
 * selectMap and the trimmed nickname is non-empty. Save and delete requests go to
 * GameCardViewModel, whose result observers show a toast and, on success, post an EventBus event
 * and dismiss.
 */
package com.yy.mobile.ui.game

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.yy.common.recyle.SafeLinearLayoutManager
import com.yy.dreamer.plugin.bratadex.R
import com.yy.mobile.EventBus
import com.yy.mobile.lifecycle.LifecycleViewModels
import com.yy.mobile.ui.game.adapter.GamePropertAdapter
import com.yy.mobile.ui.game.entity.GameCardInfo
import com.yy.mobile.ui.game.entity.GameCardItem
import com.yy.mobile.ui.game.entity.MyGameCard
import com.yy.mobile.ui.game.entity.OptionItem
import com.yy.mobile.ui.game.event.DeleteResultEvent
import com.yy.mobile.ui.game.event.SaveResultEvent
import com.yy.mobile.ui.game.viewmodel.GameCardViewModel
import com.yy.mobile.util.InputLimiter
import com.yy.mobile.util.KeyboardUtil
import com.yy.mobile.util.log.Logger
import com.yy.peiwan.baseui.DreamerBasePopupComponent
import com.yy.peiwan.baseui.widget.toast.ToastUtil
import com.yy.peiwan.util.KtExtentionsUtil
import dialog.DialogCallbacks
import locator.ServiceLocator
import statistics.StatisticsService

/**
 * Description：游戏名片属性选择界面
 */
class GamePropertFragment : DreamerBasePopupComponent() {
    private var selfGameCard: MyGameCard? = null
    private var joinGameCard: GameCardInfo? = null
    private var nickNameEdit: EditText? = null
    private var deleteButton: View? = null
    private var saveButton: TextView? = null
    var gamePropertAdapter: GamePropertAdapter? = null
    var gameProperList: MutableList<GameCardItem> = mutableListOf()
    /**
     * Maps each property key to its chosen option. It is seeded by setDefaultOptions, overwritten
     * by the adapter listener and sent as-is on save.
     */
    var selectMap: HashMap<String, String> = HashMap()
    /**
     * Holds the keys taken from the game info items, which hasSelectAllKeys requires in selectMap.
     * Without a GAME_INFO_KEY argument it stays empty, so that check passes.
     */
    var allKeys: MutableList<String> = mutableListOf()
    var gameCardViewModel: GameCardViewModel? = null

    companion object GamePropertLauncher {
        const val TAG="GamePropertFragment"
        const val SELF_CARD_KEY = "intent_game_card_self"
        const val GAME_INFO_KEY = "intent_game_info"

        /**
         * The bundle is expected to carry a SELF_CARD_KEY card, a GAME_INFO_KEY info or both.
         * initData and isModify read them back.
         */
        fun launch(fm: FragmentManager, bundle: Bundle){
            GamePropertFragment().show(fm, bundle,TAG)
        }
    }

    /**
     * Order matters here. initData needs the adapter and views found by initView, and initListener
     * attaches to deleteButton and nickNameEdit, which initView assigns.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
        initData()
        initListener()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    /**
     * The window fills the screen and anchors to the bottom with a 0.3 dim. The keyboard starts
     * hidden, and the layout resizes when it opens.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.run {
            setDimAmount(0.3f)
            addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            setWindowAnimations(R.style.popupwindow_animation_bottom2top)
            setBackgroundDrawableResource(R.color.transparent)
            setGravity(Gravity.BOTTOM)
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                        or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
            )
        }
        // Hides the keyboard on any dismiss path, including outside taps and back, using the
        // fragment view's window token.
        dialog.setOnDismissListener { di ->
            context?.let {
                val inputMethodManager =
                    it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(requireView().windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.game_propert_select_layout, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun handleStatusBar(dialog: Dialog?, container: View, statusBarHeight: Int): Boolean {
        // Draws the status bar transparently on Lollipop and later. It returns true on every SDK
        // level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            dialog?.window?.statusBarColor = Color.TRANSPARENT
        }
        return true
    }

    private fun initView() {
        nickNameEdit = view?.findViewById(R.id.et_nick_name)
        deleteButton = view?.findViewById(R.id.iv_game_delete)
        saveButton = view?.findViewById(R.id.tv_game_propert_save)

        // The empty top area acts as an outside tap, since the window covers the whole screen.
        view?.findViewById<View>(R.id.v_top_empty)?.setOnClickListener {
            dismissAllowingStateLoss()
        }

        // The adapter gets the edit-mode flag from the arguments. Each pick stores the option
        // under its key, then re-evaluates the save button against the current trimmed nickname.
        gamePropertAdapter = GamePropertAdapter(isModify()).apply {
            propertListener = object : GamePropertAdapter.OnGamePropertListener {
                override fun onGamePropertListener(propertKey: String, selectOption: String) {
                    Logger.debug(
                        TAG,
                        "propertKey=$propertKey  selectOption=$selectOption"
                    )
                    selectMap[propertKey] = selectOption
                    val text = nickNameEdit?.text?.toString()?.trim() ?: ""
                    updateSaveButton(text)
                }
            }
        }

        view?.findViewById<RecyclerView>(R.id.recycle_detail_info)?.apply {
            adapter = gamePropertAdapter
            addItemDecoration(object : RecyclerView.ItemDecoration() {})
            layoutManager = SafeLinearLayoutManager(this@GamePropertFragment.context)
        }

        // Sets the initial button state before any arguments are applied. initData recomputes it
        // once the data is loaded.
        val text = nickNameEdit?.text?.toString()?.trim() ?: ""
        updateSaveButton(text)
    }

    private fun initViewModel() {
        gameCardViewModel = LifecycleViewModels.of(this).get(GameCardViewModel::class.java)
        // Observers are bound to viewLifecycleOwner, so results arriving after the view is
        // destroyed are dropped. A failed save shows the server message when it is non-empty and
        // the default text otherwise.
        gameCardViewModel!!.getSaveResult().observe(viewLifecycleOwner) { saveResult ->
            Logger.info(TAG, "saveResult=$saveResult")
            if (saveResult!!.isSuccess()) {
                EventBus.getDefault().post(SaveResultEvent())
                ToastUtil.show("保存成功")
                dismissAllowingStateLoss()
            } else {
                ToastUtil.show(if (saveResult.msg?.isNotEmpty()==true) saveResult.msg else "保存失败")
            }
        }
        // The delete result is handled the same way as the save result, but it posts
        // DeleteResultEvent instead.
        gameCardViewModel!!.getDeleteResult().observe(viewLifecycleOwner) { deleteResult ->
            Logger.info(TAG, "deleteResult=$deleteResult")
            if (deleteResult!!.isSuccess()) {
                ToastUtil.show("删除成功")
                EventBus.getDefault().post(DeleteResultEvent())
                dismissAllowingStateLoss()
            } else {
                ToastUtil.show(if (deleteResult.msg?.isNotEmpty()==true) deleteResult.msg else "删除失败")
            }
        }
    }

    private fun initData() {
        // One variable is reused for both arguments. A null or empty nickname on the card clears
        // the field.
        var serializable = arguments?.getSerializable(SELF_CARD_KEY)
        if(serializable!=null){
            selfGameCard = serializable as MyGameCard
            Logger.debug(TAG, "initData mSelfGameCard=$selfGameCard")
            selfGameCard?.apply {
                if (nickName?.isNotEmpty()==true){
                    nickNameEdit?.setText(nickName)
                }else{
                    nickNameEdit?.setText("")
                }
            }
        }
        serializable = arguments?.getSerializable(GAME_INFO_KEY)
        if(serializable!=null){
            joinGameCard = serializable as GameCardInfo
            Logger.debug(TAG, "initData mJoinGameCard=$joinGameCard")
            joinGameCard?.apply {
                // Collects every item key of the game into allKeys. Duplicate keys are added
                // twice, but that does not change the all-keys check.
                items?.forEach {
                    allKeys.add(it.key)
                }
            }
        }
        // setupGameProperties fills the list before setDefaultOptions seeds the selections. The
        // view model is attached next, and finally the button state is computed from the loaded
        // data.
        setupGameProperties()
        setDefaultOptions()
        initViewModel()
        val text = nickNameEdit?.text?.toString()?.trim() ?: ""
        updateSaveButton(text)
    }

    /**
     * An existing card takes precedence and restores its saved values. Otherwise each key defaults
     * to the first comma-separated option; for example, options "A,B,C" select "A". split always
     * returns at least one element, so a key is always seeded.
     */
    private fun setDefaultOptions() {
        if (selfGameCard != null) {
            selfGameCard?.apply {
                items?.forEach {
                    selectMap[it.key] = it.value
                }
            }
        } else if (joinGameCard != null) {
            joinGameCard?.apply {
                items?.forEach {
                    val list = it.options.split(",")
                    if (list.isNotEmpty()) {
                        selectMap[it.key] = list.first()
                    }
                }
            }
        }
    }

    /**
     * Edit mode hands the card to the adapter and shows the delete button. With game info, the
     * title is set and the items are copied into gameProperList, which is cleared first so
     * repeated calls do not duplicate rows.
     */
    private fun setupGameProperties() {
        selfGameCard?.apply {
            nickNameEdit?.setText(nickName)
            gamePropertAdapter?.selfGameCard = this
            deleteButton?.visibility = View.VISIBLE
        }

        joinGameCard?.apply {
            view?.findViewById<TextView>(R.id.tv_gameName)?.text = name
            gameProperList.clear()
            if (!items.isNullOrEmpty()) {
                gameProperList.addAll(items)
            }
            gamePropertAdapter?.setList(gameProperList)
        }
    }

    private fun initListener() {
        // Hides the keyboard explicitly before dismissing.
        view?.findViewById<View>(R.id.iv_close)?.setOnClickListener {
            KeyboardUtil.hideKeyboard(context, nickNameEdit)
            dismissAllowingStateLoss()
        }

        // Sends a statistic, then asks for confirmation. Deletion runs only when an existing card
        // is present, using its cardId and userCardId, and the outcome arrives through the delete
        // observer.
        deleteButton?.setOnClickListener {
            ServiceLocator.getService(StatisticsService::class.java)?.sendEventStatistic("10413", "0003")

            getDialogManager()?.showOkCancelDialog(
                "确定删除这张游戏名片?",
                "确定删除",
                "取消",
                true,
                object : DialogCallbacks.OkCancelListener {
                    override fun onCancel() {
                    }

                    override fun onOk() {
                        selfGameCard?.let {
                            gameCardViewModel?.deleteGameCard(it.cardId, it.userCardId)
                        }
                    }
                })
        }

        nickNameEdit?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            // Applies InputLimiter with a limit of 20 on every change, then re-evaluates the save
            // button with the trimmed text.
            override fun afterTextChanged(s: Editable?) {
                nickNameEdit?.let {
                    InputLimiter.limit(it, 20)
                }
                s?.toString()?.trim()?.let { text ->
                    updateSaveButton(text)
                }
            }
        })
    }

    /**
     * Returns true when allKeys is empty.
     */
    private fun hasSelectAllKeys(): Boolean {
        return allKeys.all { key ->
            selectMap.containsKey(key)
        }
    }

    /**
     * For example, two keys with one selected, or all keys selected but a nickname of only spaces,
     * both leave the button disabled.
     */
    private fun updateSaveButton(text: CharSequence) {
        val hasSelectAllKey = hasSelectAllKeys()
        val isEnabloe = hasSelectAllKey && text.isNotEmpty()

        Logger.info(
            TAG,
            "setSaveBtnStatus hasSelectAllKey=$hasSelectAllKey text=$text  isEnabloe=$isEnabloe"
        )
        if (isEnabloe) {
            saveButton?.setBackgroundResource(R.drawable.bg_btn_primary_select_radius)
            saveButton?.setTextColor(resources.getColor(R.color.white_100))
            saveButton?.setOnClickListener {
            }
            // Clicks are throttled to one per 500 ms through the click stream. Each subscription
            // is registered with addDisposable so the base component can release it.
            saveButton?.let { KtExtentionsUtil.clicksWithDuration(it, 500) }?.subscribe {
                ServiceLocator.getService(StatisticsService::class.java)?.sendEventStatistic("10410", "0051")
                saveGameCard()
            }?.apply {
                addDisposable(this)
            }
        } else {
            // Disabled state: the button switches to the unselected look and its click listener is
            // removed.
            saveButton?.setBackgroundResource(R.drawable.bg_btn_primary_unselect_radius)
            saveButton?.setTextColor(resources.getColor(R.color.purple_100))
            saveButton?.setOnClickListener(null)
        }
    }

    /**
     * An existing card is updated through saveGameCard with its userCardId. Otherwise a new card
     * is added for the game's cardId. Both calls send selectMap directly, and the OptionItem list
     * is built only for the log line.
     */
    private fun saveGameCard() {
        val selfCard = selfGameCard
        val joinCard = joinGameCard
        if (selfCard != null) {
            val text = nickNameEdit?.text?.toString()?.trim() ?: ""
            val cardId = selfCard.cardId
            val mutableList = mutableListOf<OptionItem>()
            selectMap.entries.forEach {
                mutableList.add(OptionItem(it.key, it.value))
            }

            Logger.debug(
                TAG,
                "nickName=$text" + " cardId=$cardId" + " mutableList=$mutableList"
            )
            gameCardViewModel?.saveGameCard(
                cardId, text, selfCard.userCardId, selectMap
            )
        } else if (joinCard != null) {
            val text = nickNameEdit?.text?.toString()?.trim() ?: ""
            val cardId = joinCard.cardId
            val mutableList = mutableListOf<OptionItem>()
            selectMap.entries.forEach {
                mutableList.add(OptionItem(it.key, it.value))
            }
            Logger.debug(
                TAG,
                "nickName=$text" + " cardId=$cardId" + " mutableList=$mutableList"
            )
            gameCardViewModel?.addGameCard(
                cardId, text, selectMap
            )
        }
    }


    /**
     * Edit mode depends only on whether the self-card argument exists, not on its contents.
     */
    private fun isModify() = arguments?.getSerializable(SELF_CARD_KEY) != null

}
