/*
 * Shows a dimmed popup that asks the user to complete real-name authentication. The companion show
 * method packs an optional message into an arguments bundle and passes the class and TAG to
 * NavigationHelper. onCreateDialog then sets up the window, onCreateView inflates the layout, and
 * onViewCreated fills in the message and icon and wires the two buttons. Confirm posts a
 * RealNameAuthEvent and starts authentication through PhotoService, but only when the
 * ServiceLocator returns one. Both buttons end by dismissing the popup with state loss allowed.
 */
package com.yy.peiwan.widget

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.baidu.yy.mobile.pandora.base.LogInjectManager
import com.yy.common.Image.ImageManager
import com.yy.dreamer.plugin.bratadex.R
import com.yy.mobile.EventBus
import com.yy.mobile.ui.basicchanneltemplate.component.BasePopupComponent
import com.yy.mobile.util.log.LogUtil
import com.yy.peiwan.util.NavigationHelper
import service.PhotoService
import locator.ServiceLocator

class RealNameDialog : BasePopupComponent() {

    private fun authenticateRealName() {
        LogInjectManager.info("Inject_RealNameDialog", "toRealNameAuth")
        // When no PhotoService is registered, no event is posted and nothing opens, but the popup
        // still closes below.
        if (ServiceLocator.getService(PhotoService::class.java) != null) {
            EventBus.getDefault().post(RealNameEvents.RealNameAuthEvent())
            ServiceLocator.getService(PhotoService::class.java).toRealNameAuth(activity)
        }
        // The popup is dismissed in both branches, so a confirm tap always closes it.
        dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        LogInjectManager.info("Inject_RealNameDialog", "onCreateDialog", savedInstanceState)
        // The return inside run hands back the configured dialog itself, so onCreateDialog returns
        // the instance that super built.
        super.onCreateDialog(savedInstanceState).run {
            setCanceledOnTouchOutside(true)
            isCancelable = true
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Each window block is skipped when the dialog has no window yet.
            window?.apply {
                setDimAmount(0.6f)
                addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                setWindowAnimations(2131820839)
            }
            LogUtil.d(TAG, "onCreateDialog changeAnimation4")
            window?.apply {
                setBackgroundDrawableResource(2131100360)
                setGravity(Gravity.CENTER)
                // The window fills the screen in both directions, so the centered content sits
                // over the dimmed full-screen background.
                setLayout(
                        WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.MATCH_PARENT
                )
            }
            return this
        }
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        LogInjectManager.info("Inject_RealNameDialog", "onCreateView", inflater, container, savedInstanceState)
        return inflater.inflate(
                R.layout.layout_real_name_dialog,
                container,
                false
        )
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        LogInjectManager.info("Inject_RealNameDialog", "onViewCreated", view, savedInstanceState)
        super.onViewCreated(view, savedInstanceState)
        // A missing or empty message keeps the layout's own text, so the default empty messageStr
        // from show leaves the text unchanged.
        arguments?.let {
            val msg = it.getString(MESSAGE_KEY)
            if (!msg.isNullOrEmpty()) {
                view.findViewById<TextView>(R.id.real_name_text).text = msg
            }
        }
        ImageManager.getInstance().loadImage(ICON_URL, view.findViewById<ImageView>(R.id.real_name_icon), 0)
        view.findViewById<View>(R.id.real_name_confirm_button).setOnClickListener { onConfirmClick(it) }
        view.findViewById<View>(R.id.real_name_cancel_button).setOnClickListener { onCancelClick(it) }
    }

    private fun onConfirmClick(view: View) {
        authenticateRealName()
    }

    private fun onCancelClick(view: View) {
        // Cancel only closes the popup and posts no event.
        dismissAllowingStateLoss()
    }

    companion object {
        const val TAG = "RealNameDialog"
        /**
         * This is the bundle key shared by show, which writes it, and onViewCreated, which reads
         * it.
         */
        const val MESSAGE_KEY = "MESSAGE_STR"
        private const val ICON_URL = "https://cdn.example/android/icon_real_name.webp"

        @JvmStatic
        fun show(
                activity: Activity?,
                fragmentManager: FragmentManager?,
                messageStr: String = ""
        ) {
            LogInjectManager.info("Inject_RealNameDialog\$Companion", "show", activity, fragmentManager, messageStr)
            // The bundle is built before the null check on fragmentManager below.
            val args = Bundle().apply {
                putString(MESSAGE_KEY, messageStr)
            }
            NavigationHelper.showDialog(
                    activity,
                    fragmentManager ?: return,
                    args,
                    RealNameDialog::class.java,
                    TAG
            )
        }

    }
}
