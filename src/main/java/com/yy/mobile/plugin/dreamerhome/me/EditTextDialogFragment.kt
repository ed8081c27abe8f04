/*
 * A bottom-anchored dialog fragment that edits one line or block of text and reports the result.
 * newInstance packs the settings into the arguments; onCreate reads them into fields through
 * initData, and onViewCreated runs initView, which calls updateView to bind the title, hint,
 * default text, input filters and counter. Every text change runs applyCountText, which recolours
 * the counter and enables or disables the OK button. OK hands the text to the parent fragment, the
 * host activity or the registered listener, in that order of preference. Every dismiss goes
 * through hideImeAndDismiss, which works with the layout listener from initView.
 */
package com.yy.mobile.plugin.dreamerhome.me

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.core.widget.addTextChangedListener

import com.baidu.yy.mobile.pandora.base.LogInjectManager
import com.yy.dreamer.plugin.bratadex.R
import com.yy.mobile.util.KeyboardUtils
import com.yy.mobile.util.Releasable
import com.yy.mobile.util.log.Logger
import com.yy.peiwan.baseui.DreamerBasePopupComponent
import com.yy.peiwan.util.AnimUtils
import com.yy.peiwan.util.FragmentHelper

/**
 * @Description: 输入框对话框
 */
class EditTextDialogFragment : DreamerBasePopupComponent() {

    /**
     * Set by updateView; the OK handler reads its text and the dismiss path uses its window token
     * to hide the keyboard.
     */
    private var editText: EditText? = null
    private var countTextView: TextView? = null
    private var okButton: View? = null;
    private var statusBarHeight = 0
    /**
     * Only ever set to true, so once dismissal starts, every later dismiss call and layout change
     * takes the closing branch.
     */
    private var dismissing = false
    private var fullView: View? = null
    private var tag: String? = null
    /**
     * The first value is the minimum length that enables OK, and the last is both the maximum
     * shown in the counter and the cap given to the length filter.
     */
    private var txtLenRange = 1..150
    private var defaultTxt = ""
    private var title = ""
    private var hint = ""
    private var maxNewLines = 0
    private val inputFilters = mutableListOf<InputFilter>()
    private var resourceHolder: Releasable? = null
    private var onGetTextListener: OnGetTextListener? = null
    /**
     * When false, OK delivers the text but leaves the dialog open.
     */
    private var dismissAfterClick = true

    /**
     * Called once by updateView and again after each edit, so the OK button's enabled state always
     * follows the current length.
     */
    private fun applyCountText(countTv: TextView?, count: Int) {
        LogInjectManager.info("Inject_EditTextDialogFragment", arrayOf<Any?>("applyCountTextView", countTv, count))
        //确保数据绑定到view上
        countTv ?: return
        val spannable = SpannableString(countTv.context.getString(R.string.text_left_count, count, txtLenRange.last))
        // With the default 1..150, an empty field (count 0) falls outside the range, so OK is
        // disabled and the number turns red, while a count of 5 enables OK.
        val span = if (txtLenRange.contains(count)) {
            okButton?.isEnabled = true
            ForegroundColorSpan(resources.getColor(R.color.room_name_edit_ok_text_color))
        } else {
            okButton?.isEnabled = false
            ForegroundColorSpan(Color.RED)
        }
        // The span covers as many leading characters as the count has digits, e.g. 12 covers
        // characters 0 to 2, so it lines up with the number only when the formatted string begins
        // with it.
        spannable.setSpan(span, 0, count.toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        countTv.text = spannable

    }


    companion object {
        private const val TAG = "EditTextDialogFragment"
        private const val KEY_TAG = "EditTextDialogFragment"
        private const val KEY_TITLE = "title"
        private const val KEY_DEFAULT_TXT = "default_txt"
        private const val KEY_HINT = "hint"
        private const val KEY_LEN_RANGE_START = "len_range_start"
        private const val KEY_LEN_RANGE_END = "len_range_end"
        private const val KEY_MAX_NEW_LINES = "maxNewLines"

        /**
         * 构造函数
         * @param txtLenRange 指定输入文本长度范围 [1..150]
         * @param title 标题
         * @param hint 提示文字
         * @param defaultVal 默认文本
         * @param maxNewLines 最大输入行数
         */
        fun newInstance(
            tag: String? = null,
            txtLenRange: IntRange,
            title: String,
            hint: String,
            defaultVal: String = "",
            maxNewLines: Int = 0
        ): EditTextDialogFragment {
            LogInjectManager.info(
                "Inject_EditTextDialogFragment\$Companion",
                arrayOf<Any?>("newInstance", tag, txtLenRange, title, hint, defaultVal, maxNewLines)
            )
            // Settings travel in the arguments so that a fragment rebuilt by the framework can
            // read them back in initData.
            return EditTextDialogFragment()
                .apply {
                    arguments = Bundle().apply {
                        putString(KEY_TAG, tag)
                        putString(KEY_TITLE, title)
                        putString(KEY_DEFAULT_TXT, defaultVal)
                        putString(KEY_HINT, hint)
                        putInt(KEY_MAX_NEW_LINES, maxNewLines)
                        putInt(KEY_LEN_RANGE_START, txtLenRange.first)
                        putInt(KEY_LEN_RANGE_END, txtLenRange.last)
                    }
                }
        }
    }

    /**
     * Dismissal runs in two phases: the first call hides the keyboard and sets dismissing, and if
     * the keyboard was shown the layout listener later calls back in to reach the real dismiss;
     * otherwise it dismisses at once. Because dismiss() and
     * dismissAllowingStateLoss() both route here, a second direct call while dismissing closes at
     * once.
     */
    private fun hideImeAndDismiss() {
        LogInjectManager.info("Inject_EditTextDialogFragment", arrayOf<Any?>("hideImeAndDismissDialog"))
        if (!dismissing) {
            dismissing = true
            val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            // A missing InputMethodManager counts as not hidden, which makes the code below
            // dismiss at once instead of waiting for a layout change.
            val hidden = imm?.hideSoftInputFromWindow(editText?.windowToken, 0) ?: false
            KeyboardUtils.hideSoftInput(context, editText)
            if (!hidden) {
                super.dismissAllowingStateLoss()
            }
        } else {
            super.dismissAllowingStateLoss()
        }
    }

    private fun initData() {
        LogInjectManager.info("Inject_EditTextDialogFragment", arrayOf<Any?>("initData"))
        tag = arguments?.getString(KEY_TAG)

        // getInt yields 0 for a missing key when arguments exist, so a bundle lacking these keys
        // gives the range 0..0. Only a null bundle keeps the 1..150 default.
        val start = arguments?.getInt(KEY_LEN_RANGE_START)
        val end = arguments?.getInt(KEY_LEN_RANGE_END)
        if (start != null && end != null) {
            txtLenRange = start..end
        }

        defaultTxt = arguments?.getString(KEY_DEFAULT_TXT) ?: ""
        title = arguments?.getString(KEY_TITLE) ?: ""
        hint = arguments?.getString(KEY_HINT) ?: ""
        // A result of 0 means no line limit, because updateView adds the newline filter only for
        // values above 0.
        maxNewLines = arguments?.getInt(KEY_MAX_NEW_LINES) ?: 0
    }

    private fun initView(rootView: View) {
        LogInjectManager.info("Inject_EditTextDialogFragment", arrayOf<Any?>("initView", rootView))
        // The listener stays idle until dismissing is set. Then the next layout pass, such as the
        // resize after the keyboard hides, finishes the close.
        rootView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View?,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                LogInjectManager.info(
                    "Inject_EditTextDialogFragment\$initView\$1",
                    arrayOf<Any?>(
                        "onLayoutChange",
                        v,
                        left,
                        top,
                        right,
                        bottom,
                        oldLeft,
                        oldTop,
                        oldRight,
                        oldBottom
                    )
                )
                // The keyboard has been hidden; finish dismissing once the layout settles
                if (dismissing) {
                    v?.postDelayed({
                        LogInjectManager.info(
                            "Inject_EditTextDialogFragment\$initView\$1",
                            arrayOf<Any?>("onLayoutChange\$lambda-0", this@EditTextDialogFragment)
                        )
                        // By now dismissing is true, so this call goes straight to the real
                        // dismiss inside hideImeAndDismiss.
                        dismissAllowingStateLoss()
                    }, 200)
                    // Removing the listener after the first hit means later layout passes schedule
                    // no more delayed dismiss calls.
                    v?.removeOnLayoutChangeListener(this)
                }
            }
        })

        // updateView must run first so that editText is assigned before it is focused here.
        updateView(rootView)

        editText?.apply {
            isFocusable = true
            isFocusableInTouchMode = true
            requestFocus()
        }

        // The keyboard is requested 100 ms after focus, and only when mContext is an Activity.
        handler.postDelayed({
            LogInjectManager.info("Inject_EditTextDialogFragment", arrayOf<Any?>("initView\$lambda-1", this))
            val activity = mContext
            if (activity is Activity) {
                KeyboardUtils.showSoftInput(activity, editText)
            }
        }, 100)
    }

    private fun updateView(view: View) {
        LogInjectManager.info("Inject_EditTextDialogFragment", arrayOf<Any?>("updateView", view))
        // Tapping this view closes the dialog, the same as Cancel. onStart stretches the window to
        // full screen so that it can receive taps.
        fullView = view.findViewById<View>(R.id.full_view).apply {
            setOnClickListener {
                LogInjectManager.info("Inject_EditTextDialogFragment", arrayOf<Any?>("updateView\$lambda-3\$lambda-2", this@EditTextDialogFragment, it))
                dismissAllowingStateLoss()
            }
        }

        okButton = view.findViewById<View>(R.id.ok_btn).apply {
            setOnClickListener {
                LogInjectManager.info("Inject_EditTextDialogFragment", arrayOf<Any?>("updateView\$lambda-5\$lambda-4", this@EditTextDialogFragment, it))
                // Delivery prefers the parent fragment, then the activity. The listener from
                // setOnGetTextListener is used only when neither of them implements
                // OnGetTextListener, and is otherwise just reported by the warning.
                if (parentFragment is OnGetTextListener) {
                    (parentFragment as OnGetTextListener).onGetText(editText?.text.toString(), tag)
                    if (onGetTextListener != null) {
                        Logger.warn(TAG, "object has multiple OnGetTextListener, not allow")
                    }
                } else if (activity is OnGetTextListener) {
                    (activity as OnGetTextListener).onGetText(editText?.text.toString(), tag)
                    if (onGetTextListener != null) {
                        Logger.warn(TAG, "object has multiple OnGetTextListener, not allow")
                    }
                } else {
                    // The warning runs only when no listener was set, since a set listener's call
                    // yields Unit rather than null.
                    onGetTextListener?.onGetText(editText?.text.toString(), tag) ?: Logger.warn(TAG, "attach object must be implement OnGetTextListener")
                }
                if (dismissAfterClick) {
                    dismissAllowingStateLoss()
                }
            }
        }

        view.findViewById<View>(R.id.cancel_btn).setOnClickListener {
            LogInjectManager.info(
                "Inject_EditTextDialogFragment",
                arrayOf<Any?>("updateView\$lambda-6", this@EditTextDialogFragment, it)
            )
            dismissAllowingStateLoss()
        }

        view.findViewById<TextView>(R.id.title_tv).text = title




        //编辑框
        val editText = view.findViewById<EditText>(R.id.input_et).apply {
            // The qualifier is needed because inside apply, hint would mean the EditText's own
            // hint instead of the fragment field.
            this.hint = this@EditTextDialogFragment.hint
            //设置默认值并且选定光标在文字末尾
            FragmentHelper.bindText(this, defaultTxt)
            // Only afterTextChanged does work, recounting the full text length; the other two
            // callbacks only log.
            addTextChangedListener(
                beforeTextChanged = { text, start, count, after ->
                    LogInjectManager.info(
                        "Inject_EditTextDialogFragment\$updateView\$lambda-8\$\$inlined\$addTextChangedListener\$default\$1",
                        arrayOf<Any?>("beforeTextChanged", text, start, count, after)
                    )
                },
                onTextChanged = { text, start, before, count ->
                    LogInjectManager.info(
                        "Inject_EditTextDialogFragment\$updateView\$lambda-8\$\$inlined\$addTextChangedListener\$default\$1",
                        arrayOf<Any?>("onTextChanged", text, start, before, count)
                    )
                },
                afterTextChanged = {
                    LogInjectManager.info(
                        "Inject_EditTextDialogFragment\$updateView\$lambda-8\$\$inlined\$addTextChangedListener\$default\$1",
                        arrayOf<Any?>("afterTextChanged", it)
                    )
                    applyCountText(countTextView, it?.length ?: 0)
                }
            )
        }

        // updateView can run again through refreshUI, so the list is emptied first to keep filters
        // from piling up.
        inputFilters.clear()

        if (maxNewLines > 0) {
            // The filter gets one less than the line count, e.g. maxNewLines 3 passes 2. The toast
            // is skipped when AnimUtils.isFastDoubleClick returns true for the input id and 500
            // ms.
            inputFilters.add(NewLineLimitFilter(maxNewLines - 1) {
                LogInjectManager.info("Inject_EditTextDialogFragment\$updateView\$4\$2", arrayOf<Any?>("invoke"))
                if (!AnimUtils.isFastDoubleClick(R.id.input_et, 500L)) {
                    toast("最多支持${maxNewLines}行")
                }
            })
        }

        // A range whose last value is 0 or less gets no length filter, and its counter cannot
        // reach the green state.
        if (txtLenRange.last > 0) {
            inputFilters.add(LengthLimitFilter(txtLenRange.last) {
                LogInjectManager.info("Inject_EditTextDialogFragment\$updateView\$4\$3", arrayOf<Any?>("invoke"))
                if (!AnimUtils.isFastDoubleClick(R.id.input_et, 500L)) {
                    toast("最多支持输入${txtLenRange.last}个字")
                }
            })
        }

        // Assigning the array replaces any filters the layout already set on the field.
        editText.filters = inputFilters.toTypedArray()

        this.editText = editText

        // The first count uses the local view, because the countTextView field is assigned only
        // afterwards. okButton was assigned above, so this call also sets OK's initial enabled
        // state.
        val countTextView = view.findViewById<TextView>(R.id.count_tv)
        val count = this.editText?.text?.length ?: 0
        applyCountText(countTextView, count)
        this.countTextView = countTextView
    }

    /**
     * 刷新已显示的ui，ui未显示时稍后调用updateView()
     * @param lenRangeStart 输入框文本长度下限
     * @param lenRangeEnd   输入框文本长度上限
     */
    fun refreshUI(
        tag: String?,
        lenRangeStart: Int,
        lenRangeEnd: Int,
        defaultTxt: String?,
        title: String?,
        hint: String?,
        maxNewLines: Int
    ) {
        LogInjectManager.info(
            "Inject_EditTextDialogFragment",
            arrayOf<Any?>("refreshUI", tag, lenRangeStart, lenRangeEnd, defaultTxt, title, hint, maxNewLines)
        )
        this.tag = tag
        // The range is used as given. A start above the end gives an empty range, so no length can
        // enable OK.
        this.txtLenRange = lenRangeStart..lenRangeEnd
        this.defaultTxt = defaultTxt ?: ""
        this.title = title ?: ""
        this.hint = hint ?: ""
        this.maxNewLines = maxNewLines
        // Before the view exists, the new values wait in the fields. When the fields are read
        // later depends on lifecycle order, since initData in onCreate overwrites them from the
        // arguments.
        view?.let {
            updateView(it)
        }
    }

    fun setDismissAfterClick(dismissAfterClick: Boolean = true) {
        LogInjectManager.info(
            "Inject_EditTextDialogFragment",
            arrayOf<Any?>("setDismissAfterClick", dismissAfterClick)
        )
        this.dismissAfterClick = dismissAfterClick
    }

    fun setOnGetTextListener(listener: OnGetTextListener) {
        LogInjectManager.info("Inject_EditTextDialogFragment", arrayOf<Any?>("setOnGetTextListener", listener))
        this.onGetTextListener = listener
    }

    override fun handleStatusBar(dialog: Dialog?, container: View, statusBarHeight: Int): Boolean {
        LogInjectManager.info(
            "Inject_EditTextDialogFragment",
            arrayOf<Any?>("handleStatusBar", dialog, container, Integer.valueOf(statusBarHeight))
        )
        // The window changes apply only on API 21 and above, but true is returned on every level.
        if (Build.VERSION.SDK_INT >= 21) {
            dialog?.window?.addFlags(Integer.MIN_VALUE)
            dialog?.window?.statusBarColor = Color.TRANSPARENT
            this.statusBarHeight = statusBarHeight
        }
        return true
    }

    /**
     * Both dismiss entry points share the two-phase path, so the keyboard is hidden however the
     * dialog is closed.
     */
    override fun dismiss() {
        LogInjectManager.info("Inject_EditTextDialogFragment", arrayOf<Any?>("dismiss"))
        hideImeAndDismiss()
    }

    override fun dismissAllowingStateLoss() {
        LogInjectManager.info("Inject_EditTextDialogFragment", arrayOf<Any?>("dismissAllowingStateLoss"))
        hideImeAndDismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        LogInjectManager.info("Inject_EditTextDialogFragment", arrayOf<Any?>("onCreate", savedInstanceState))
        super.onCreate(savedInstanceState)
        // setStyle has to run here, before the dialog is built in onCreateDialog, and initData
        // fills the fields before initView reads them.
        setStyle(STYLE_NORMAL, R.style.common_dialog_style)
        initData()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        LogInjectManager.info("Inject_EditTextDialogFragment", arrayOf<Any?>("onCreateDialog", savedInstanceState))
        val dialog = super.onCreateDialog(savedInstanceState)
        // An outside touch cancels through the dialog itself rather than through the overridden
        // dismiss methods.
        dialog.setCanceledOnTouchOutside(true)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.addFlags(2)
        dialog.window?.setDimAmount(0.3f)
        dialog.window?.clearFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
        )
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        dialog.window?.setGravity(Gravity.BOTTOM)
        // This second soft-input mode replaces the ADJUST_NOTHING set above. Resizing makes the
        // keyboard change the layout, which the listener in initView waits for.
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        LogInjectManager.info(
            "Inject_EditTextDialogFragment",
            arrayOf<Any?>("onCreateView", inflater, container, savedInstanceState)
        )
        // The view is not attached to the container; the dialog window hosts it.
        return inflater.inflate(R.layout.layout_edit_dialog_fragment, container, false)
    }

    override fun onDestroy() {
        LogInjectManager.info("Inject_EditTextDialogFragment", arrayOf<Any?>("onDestroy"))
        super.onDestroy()
        // The holder is released after the base teardown, and only if one was stored.
        resourceHolder?.release()
    }

    override fun onStart() {
        LogInjectManager.info("Inject_EditTextDialogFragment", arrayOf<Any?>("onStart"))
        super.onStart()
        // The size is set in onStart, after the window exists, so that the dialog fills the screen
        // instead of wrapping its content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        LogInjectManager.info(
            "Inject_EditTextDialogFragment",
            arrayOf<Any?>("onViewCreated", view, savedInstanceState)
        )
        super.onViewCreated(view, savedInstanceState)
        // The base setup runs before the views are bound and the keyboard is scheduled.
        initView(view)
    }
}
