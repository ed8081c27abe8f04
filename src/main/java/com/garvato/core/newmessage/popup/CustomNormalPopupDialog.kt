/*
 * Builds a centered alert dialog from a NewMsgAlertInfo. The constructor inflates the layout, puts
 * it in a window that is full width and screen height, then fills the title, the message and up to
 * two buttons from the data. Placeholders of the form {digits:n} in the message are replaced by
 * user nicknames, looked up through users and the current host id. Each style field is optional,
 * and the layout's look stays when a field is absent or cannot be parsed. Clicking a button
 * follows its action link when a current activity exists, then runs onFinishCallback and dismisses
 * the dialog.
 */
package com.garvato.core.newmessage.popup

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.yy.android.sniper.api.darts.DartsApi
import com.yy.dreamer.plugin.bratadex.R
import com.yy.mobile.util.DisplayUtil
import com.yy.mobile.util.log.Logger
import com.yy.mobile.ylink.bridge.coreapi.DreamerNavigationUtilApi
import com.yy.peiwan.util.GlobleActivityManager
import com.yy.mobile.util.ScreenUtils
import com.garvato.core.newmessage.bean.ButtonStyle
import com.garvato.core.newmessage.bean.NewMsgAlertInfo
import com.garvato.core.newmessage.bean.NewMsgUsers
import hostinfo.HostIdProvider

/**
 * The context is asserted with !!, so a null context throws NullPointerException during
 * construction.
 */
class CustomNormalPopupDialog(
    context: Context?,
    private val data: NewMsgAlertInfo,
    private val users: NewMsgUsers?,
    private val onFinishCallback: (() -> Unit)? = null
) : Dialog(context!!, 2131820802) {

    companion object {
        private const val TAG = "CustomNormalPopupDialog"
    }

    /**
     * These views are filled by initView; a view stays null only if the layout lacks its id, and
     * then every later ?. call on it is skipped.
     */
    private var rootView: ViewGroup? = null
    private var titleView: TextView? = null
    private var messageView: TextView? = null
    private var firstButton: TextView? = null
    private var secondButton: TextView? = null

    /**
     * The order matters: initView creates rootView and the four views that initDialog and initData
     * use, so running either of them earlier would leave the dialog empty.
     */
    init {
        initView()
        initDialog()
        initOther()
        initData()
    }

    /**
     * An empty title hides the title view, while an empty message leaves the layout's own message
     * text in place.
     */
    private fun initData() {
        // 设置标题
        if (!TextUtils.isEmpty(data.title)) {
            titleView?.text = data.title
            titleView?.visibility = View.VISIBLE
            
            // 设置标题样式
            data.titleStyle?.let { style ->
                style.color?.let { color ->
                    try {
                        titleView?.setTextColor(Color.parseColor(color))
                    } catch (e: Exception) {
                        // 解析颜色失败，使用默认颜色
                    }
                }
                // The font size is taken from the entry keyed "android" and applied through the
                // single-argument setTextSize, which uses sp units.
                style.fontSize?.get("android")?.let { fontSize ->
                    titleView?.setTextSize(fontSize.toFloat())
                }
                style.bold?.let { bold ->
                    titleView?.paint?.isFakeBoldText = bold
                }
            }
        } else {
            titleView?.visibility = View.GONE
        }

        // 设置消息内容
        if (!TextUtils.isEmpty(data.message)) {
            var messageText = data.message ?: ""
            // label is the key into each user's per-host entries, found by the current host id;
            // when users, hosts or that entry is absent, every nickname lookup below gives an
            // empty string.
            var label = users?.hosts?.get(HostIdProvider.getHostId())
            // 使用正则表达式一次性查找并替换所有占位符 {index:n}
            val pattern = "\\{[0-9]+:n\\}".toRegex()
            // 从后往前替换，保证前面占位符的位置不受影响
            pattern.findAll(messageText).toList().asReversed().forEach { matchResult ->
                val placeholder = matchResult.value
                // 从占位符中提取索引号，例如从 "{0:n}" 中提取 "0"
                val indexPattern = "[0-9]+".toRegex()
                // For example, "{12:n}" yields "12", which is used as the string key into
                // users.users.
                val indexStr = indexPattern.find(placeholder)?.value ?: "0"
                val targetName = users?.users?.get(indexStr)?.get(label)?.nick ?: ""
                Logger.debug(TAG, "uid: $indexStr, nick: $targetName")
                // 替换为对应的用户名，使用 replaceRange 替换特定范围
                val startIndex = matchResult.groups[0]!!.range.first
                val endIndex = matchResult.groups[0]!!.range.last
                // Example: "Hi {0:n}, {1:n}" with nicks A and B replaces {1:n} at 10..14 first,
                // giving "Hi {0:n}, B", then {0:n} at 3..7, giving "Hi A, B"; replaceRange's end
                // is exclusive, hence endIndex + 1.
                messageText = messageText.replaceRange(startIndex, endIndex + 1, targetName)
            }
            messageView?.text = messageText

            // 设置消息样式
            data.messageStyle?.let { style ->
                style.color?.let { color ->
                    try {
                        messageView?.setTextColor(Color.parseColor(color))
                    } catch (e: Exception) {
                        // 解析颜色失败，使用默认颜色
                    }
                }
                style.fontSize?.get("android")?.let { fontSize ->
                    messageView?.setTextSize(fontSize.toFloat())
                }
                style.bold?.let { bold ->
                    messageView?.paint?.isFakeBoldText = bold
                }
            }
        }

        // 设置按钮
        val buttons = data.buttons
        // A null or empty button list leaves both buttons as the layout defines them.
        if (buttons != null) {
            when (buttons.size) {
                0 -> {
                    // 不添加按钮
                }

                // A single button is placed in the second slot, and the first slot is hidden.
                1 -> {
                    // 一个按钮动态显示第二个按钮位置
                    firstButton?.visibility = View.GONE
                    setupButton(secondButton, buttons[0])
                }

                2 -> {
                    setupButton(firstButton, buttons[0])
                    setupButton(secondButton, buttons[1])
                }

                else -> {
                    // 其他数量就第一个按钮按第一个需求动态显示，如果还有第二个再对第二个按靖第二个需求动态显示
                    if (buttons.isNotEmpty()) {
                        // With three or more buttons, only the first two are shown and the rest
                        // are ignored.
                        setupButton(firstButton, buttons[0])
                    }
                    if (buttons.size > 1) {
                        setupButton(secondButton, buttons[1])
                    }
                }
            }
        }
    }

    private fun initDialog() {
        rootView?.let { setContentView(it) }
        val window = window!!
        window.setGravity(Gravity.CENTER)
        // 宽度铺满屏幕，高度使用屏幕高度
        val height = DisplayUtil.getInstance().screenHeight
        // Width fills the screen and height equals the screen height, so the window covers the
        // whole screen and the content sits centered within it.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height)
    }

    private fun initOther() {

    }

    private fun initView() {
        // The view is inflated with no parent, so the window size set in initDialog decides the
        // dialog's size.
        rootView = View.inflate(context, R.layout.base_layout_custom_normal_popup_dialog, null) as ViewGroup
        titleView = rootView?.findViewById(R.id.cncpd_title)
        messageView = rootView?.findViewById(R.id.cncpd_message)
        firstButton = rootView?.findViewById(R.id.cncpd_button_1)
        secondButton = rootView?.findViewById(R.id.cncpd_button_2)
    }

    /**
     * A null button is skipped entirely, so it gets no text, no style and no click listener.
     */
    private fun setupButton(button: TextView?, buttonStyle: ButtonStyle) {
        if (button == null) return
        buttonStyle.text?.let { button.text = it }
        
        // 设置按钮样式
        buttonStyle.style?.let { style ->
            style.textColor?.let { color ->
                try {
                    button.setTextColor(Color.parseColor(color))
                } catch (e: Exception) {
                    // 解析颜色失败，使用默认颜色
                }
            }
            style.fontSize?.get("android")?.let { fontSize ->
                button.setTextSize(fontSize.toFloat())
            }
            style.bold?.let { bold ->
                button.paint.isFakeBoldText = bold
            }
            // A custom background is built only when bgColor is given; without it, the border
            // width and border color are ignored.
            style.bgColor?.let { bgColor ->
                val drawable = GradientDrawable()
                try {
                    drawable.setColor(Color.parseColor(bgColor))
                } catch (e: Exception) {
                    // 解析颜色失败，使用默认颜色
                }
                val borderWidth = style.borderWidth ?: 0
                // A border needs both a positive width and a border color, and the width is passed
                // through unchanged as pixels.
                if (borderWidth > 0) {
                    style.borderColor?.let { borderColor ->
                        try {
                            drawable.setStroke(borderWidth, Color.parseColor(borderColor))
                        } catch (e: Exception) {
                            // 解析颜色失败，使用默认颜色
                        }
                    }
                }
                // The corners use a fixed 20dp radius, converted to pixels for the current screen
                // density.
                drawable.cornerRadius = ScreenUtils.dip2px(20f, context).toFloat()
                button.background = drawable
            }
        }
        
        // Every click, with or without an action, runs onFinishCallback and dismisses the dialog;
        // the link is followed only when the action, a current activity and the navigation API are
        // all present.
        button.setOnClickListener {
            // 处理按钮点击事件
            buttonStyle.action?.let { action ->
                GlobleActivityManager.getCurrentActivity()?.let {
                    val dartsApi = DartsApi.getDartsNullable(DreamerNavigationUtilApi::class.java)
                    dartsApi?.link(it, action)
                }
            }
            onFinishCallback?.invoke()
            dismiss()
        }
    }

}
