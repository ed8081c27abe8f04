/*
 * Shows a full-screen, bottom-anchored dialog with one text field and hands the typed text back
 * over EventBus. onCreateView reads the arguments, onViewCreated applies them to the field, wires
 * the two click targets and then raises the keyboard. Tapping send posts an EditKeyboardSendEvent
 * with the current text and, unless closeWhenClickSend is false, hides the keyboard and dismisses.
 * Tapping the outer area posts an empty String and always dismisses.
 */
package com.yy.dreamer.webview

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import com.yy.dreamer.plugin.bratadex.R
import com.yy.mobile.EventBus
import com.yy.mobile.util.log.LogUtil
import com.yy.peiwan.baseui.DreamerBasePopupComponent

class EditKeyboardMethodFragment : DreamerBasePopupComponent() {

    /**
     * Set in onCreateView; hideIme takes its window token and showIme posts through it, so
     * showIme's !! needs onCreateView to have run.
     */
    private var rootView: View? = null
    private var contentEditText: EditText? = null
    private var sendTextView: TextView? = null
    private var outView: View? = null

    private var hint: String = ""
    private var content: String = ""
    /**
     * 1 selects an email keyboard, 3 a numeric one, and any other value, including the default 2,
     * plain text.
     */
    private var imeStyle: Int = 2
    /**
     * When false, send still posts the event but leaves the dialog open, so the user can send
     * several times.
     */
    private var closeWhenClickSend: Boolean = true

    /**
     * Hides the keyboard before dismissing, while rootView still has a window token;
     * dismissAllowingStateLoss still works after the host has saved its state.
     */
    private fun cancelEditInput() {
        LogUtil.debug(TAG, "cancelEditinput")
        hideIme()
        dismissAllowingStateLoss()
    }

    fun hideIme() {
        LogUtil.debug(TAG, "hideImm")
        (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
            rootView?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS
        )
    }

    fun showIme() {
        LogUtil.debug(TAG, "showImm")
        contentEditText?.requestFocus()
        val im = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The 150 ms delay lets the focus request and window settle before showSoftInput. Posting
        // through rootView runs the call on the UI thread.
        rootView!!.postDelayed({ im.showSoftInput(contentEditText, 0) }, 150)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.common_dialog_style)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(true)
        // window animation style resource
        dialog!!.window!!.setWindowAnimations(2131820786)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE) //no toolbar
        dialog!!.window!!.setGravity(Gravity.BOTTOM)
        dialog!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // ADJUST_RESIZE shrinks the full-screen window when the keyboard opens, keeping the bottom
        // content visible. STATE_HIDDEN leaves showing the keyboard to showIme.
        dialog!!.window!!.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val arguments = arguments
        // Each value gets the same default whether the Bundle is missing or only the key is
        // absent.
        hint = arguments?.getString("hint", "") ?: ""
        content = arguments?.getString("content", "") ?: ""
        imeStyle = arguments?.getInt("ime_style", 2) ?: 2
        closeWhenClickSend = arguments?.getBoolean("closeWhenClickSend", true) ?: true
        LogUtil.info(TAG, "onCreateView hint: $hint, content: $content, ime_style: $imeStyle" + ", closeWhenClickSend: " + closeWhenClickSend)
        rootView = inflater.inflate(R.layout.layout_edit_keyboard_method_fragment, container, false)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        contentEditText = view.findViewById(R.id.content_et_pc_basic)
        sendTextView = view.findViewById(R.id.send_tv)
        outView = view.findViewById(R.id.out_view)
        contentEditText?.apply {
            hint = this@EditKeyboardMethodFragment.hint
            setText(content)
            when (imeStyle) {
                1 -> setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
                3 -> setInputType(InputType.TYPE_CLASS_NUMBER)
                else -> setInputType(InputType.TYPE_CLASS_TEXT)
            }
        }
        sendTextView?.setOnClickListener {
            EventBus.getDefault().post(EditKeyboardSendEvent(contentEditText?.text.toString()))
            if (closeWhenClickSend) {
                cancelEditInput()
            }
        }
        outView?.setOnClickListener {
            // Posts a bare String instead of an EditKeyboardSendEvent, so subscribers can tell
            // dismissal from send by the event type.
            EventBus.getDefault().post("")
            cancelEditInput()
        }
        // Called last, after the text, input type and listeners are in place.
        showIme()
    }

    companion object {
        const val TAG = "EditKeyboardMethodFragment"
    }
}
