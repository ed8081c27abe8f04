package com.yy.peiwan.baseui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.annotation.CallSuper
import com.yy.android.sniper.api.event.EventCompat
import com.yy.mobile.ui.basicchanneltemplate.component.BasePopupComponent
import com.yy.peiwan.baseui.widget.dialog.DefaultDialogManager
import com.yy.peiwan.baseui.widget.toast.ToastUtil
import com.yy.peiwan.util.StatusBarUtil
import dialog.DialogManager
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

/**
 * The popup base of the app's dialogs, the popup sibling of DreamerBaseBottomSheetDialogComponent:
 * the context it is attached to, disposables and coroutines that end with it, the status bar hook
 * and toasts. Events are bound while it is created.
 */
abstract class DreamerBasePopupComponent : BasePopupComponent(), CoroutineScope, EventCompat {
    private val scope: CoroutineScope = MainScope()
    private var disposables: CompositeDisposable? = null
    private var dialogManager: DialogManager? = null

    protected var mContext: Context? = null

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        disposables = CompositeDisposable()
        onEventBind()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (StatusBarUtil.isSupported()) {
            handleStatusBar(dialog, view, StatusBarUtil.getStatusBarHeight(activity))
        }
    }

    @CallSuper
    override fun onDestroy() {
        super.onDestroy()
        onEventUnBind()
        dialogManager?.dismissDialog()
        disposables?.dispose()
        this.cancel()
    }

    override fun onEventBind() {
    }

    override fun onEventUnBind() {
    }

    /** Returns true when it laid the dialog out under the status bar itself. */
    protected open fun handleStatusBar(dialog: Dialog?, container: View, statusBarHeight: Int): Boolean = false

    protected open fun addDisposable(disposable: Disposable) {
        disposables?.add(disposable)
    }

    protected open fun removeDisposable(disposable: Disposable): Boolean = disposables?.remove(disposable) ?: false

    /** The host screen's manager when it has one; else one of this popup's own. */
    open fun getDialogManager(): DialogManager? {
        (activity as? BaseActivity)?.let { return it.dialogManager }
        (activity as? BaseCompatActivity)?.let { return it.dialogManager }
        if (dialogManager == null && mContext != null) {
            dialogManager = DefaultDialogManager(mContext)
        }
        return dialogManager
    }

    open fun toast(message: String?) {
        ToastUtil.showTextToast(message, Toast.LENGTH_SHORT)
    }

    open fun toast(resId: Int) {
        ToastUtil.showResToast(resId, Toast.LENGTH_SHORT)
    }
}
