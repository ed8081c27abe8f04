/*
 * Base bottom-sheet dialog fragment that ties its helpers to its lifecycle: a main-thread
 * coroutine scope, an Rx CompositeDisposable and a lazily built loading dialog, all torn down in
 * onDestroy. The disposable container only exists from onCreate on, so subscriptions added earlier
 * are dropped. It adds network and login checks, toasts routed through ToastHelper, and fragment
 * lookups that cast unchecked to the caller's type. Subclasses fill in handleStatusBar and the
 * connectivity and progress-bar hooks, which do nothing here.
 */
package com.yy.peiwan.baseui

import fragmentutil.FragmentHelper

import service.ServiceProvider

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.annotation.CallSuper

import com.yy.mobile.bizmodel.login.LoginManager
import com.yy.mobile.util.NetUtils
import com.yy.mobile.ylink.bridge.coreapi.DreamerNavigationUtilApi
import com.yy.peiwan.baseui.widget.dialog.LoadingDialogManager
import com.yy.peiwan.baseui.widget.toast.ToastHelper
import com.yy.peiwan.util.StatusBarUtil

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

import tv.athena.live.streambase.utils.NetworkUtils

abstract class DreamerBaseBottomSheetDialogComponent : BaseBottomSheetDialogComponent(), CoroutineScope {
    /**
     * MainScope runs on the main dispatcher with a SupervisorJob; the class exposes it as its own
     * coroutineContext.
     */
    private val scope: CoroutineScope = MainScope()

    /**
     * Created on first use by getDialogManager and dismissed in onDestroy.
     */
    private var dialogManager: LoadingDialogManager? = null
    private var dismissListener: DismissListener? = null
    /**
     * Null until onCreate; disposing it in onDestroy cancels every subscription added through
     * addDisposable.
     */
    private var disposables: CompositeDisposable? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Kept in a field so onDestroyView can drop the reference; if dialog is null, no listener
        // is attached.
        dismissListener = DismissListener(this)
        dialog?.setOnDismissListener(dismissListener)
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        disposables = CompositeDisposable()
    }

    @CallSuper
    override fun onDestroy() {
        super.onDestroy()
        // After super, the loading dialog is closed, then subscriptions, then the coroutines of
        // this scope.
        dialogManager?.dismissDialog()
        disposables?.dispose()
        // cancel() acts on scope's Job, because coroutineContext returns scope.coroutineContext.
        this.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        dismissListener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The hook only runs where immersive mode is supported; the default handleStatusBar does
        // nothing.
        if (StatusBarUtil.isImmersiveSupported()) {
            handleStatusBar(dialog, view, StatusBarUtil.getStatusBarHeight(activity))
        }
    }

    protected open fun addDisposable(disposable: Disposable) {
        // Ignored before onCreate while disposables is null; after onDestroy the disposed
        // container disposes the new item at once.
        disposables?.add(disposable)
    }

    override fun checkNetToast(): Boolean {
        // Returns false when offline, with the no-network toast while a context exists.
        // Otherwise it returns true.
        if (!isNetworkAvailable()) {
            if (this.context != null) {
                toast(R.string.empty_net, Toast.LENGTH_SHORT)
            }
            return false
        }
        return true
    }

    /**
     * 检测网络是否可用
     */
    override fun isNetworkAvailable() = NetUtils.isNetworkAvailable(context)

    /**
     * 检查是否登录
     */
    open fun checkLogin(): Boolean {
        // When logged out, it opens login without going to main and returns false, so the caller
        // should stop.
        if (!isLogined()) {
            showLoginDialog()
            return false
        }
        return true
    }

    /**
     * 判断用户是否登录
     */
    open fun isLogined() = LoginManager.isLogined()

    open fun getDialogManager(): LoadingDialogManager? {
        // Built once from mContext and reused; hideLoadingView goes through here too, so it may
        // create a manager only to find nothing showing.
        if (dialogManager == null) {
            dialogManager = LoadingDialogManager(mContext)
        }
        return dialogManager
    }

    open fun showLodingView(text: String?) {
        getDialogManager()?.showLoadingView(text, false)
    }

    open fun hideLoadingView() {
        if (getDialogManager()?.isDialogShowing() == true) {
            getDialogManager()?.dismissDialog()
        }
    }

    open fun showLoginDialog() {
        showLoginDialog(false)
    }

    open fun showLoginDialog(toMain: Boolean) {
        // Skipped when not added, because requireContext would throw; nothing happens if the
        // navigation service is absent.
        if (isAdded) {
            ServiceProvider.service(DreamerNavigationUtilApi::class.java)?.toLogin(this.requireContext(), toMain, false)
        }
    }

    /**
     * These overloads fill in Toast.LENGTH_SHORT.
     */
    override fun toast(resId: Int) {
        toast(resId, Toast.LENGTH_SHORT)
    }

    @SuppressLint("ShowToast")
    override fun toast(resId: Int, length: Int) {
        ToastHelper.showToast(resId, length)
    }

    override fun toast(message: String?) {
        toast(message, Toast.LENGTH_SHORT)
    }

    @SuppressLint("ShowToast")
    override fun toast(message: String?, length: Int) {
        ToastHelper.showToast(message, length)
    }

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /**
     * clazz is unused; the cast to T is unchecked, so the type is only checked where the caller
     * uses the result, and null comes back when no activity is attached.
     */
    override fun <T> getActivity(clazz: Class<T>?): T? {
        return activity as T?
    }

    override fun <T> findFragmentByTag(tag: String?, clazz: Class<T>?): T? {
        // Searches the activity's fragment manager through FragmentHelper; requireActivity throws
        // when detached.
        return (FragmentHelper.fragmentManagerOf(requireActivity().supportFragmentManager)
            .findFragmentByTag(tag)) as T?
    }

    override fun <T> findFragmentById(id: Int, clazz: Class<T>?): T? {
        return (FragmentHelper.fragmentManagerOf(requireActivity().supportFragmentManager).findFragmentById(id)) as T?
    }

    override fun <T> findChildFragmentById(id: Int, clazz: Class<T>?): T? {
        // Unlike findFragmentById, this searches this fragment's own child fragments.
        return childFragmentManager.findFragmentById(id) as T?
    }

    open fun onConnectivityChange(
        previousState: NetworkUtils.ConnectivityState?,
        currentState: NetworkUtils.ConnectivityState?
    ) {
    }

    open fun onShowLoadingProgressbar() {
    }

    open fun onHideLoadingProgressbar() {
    }

    protected open fun isLandScape(): Boolean {
        return this.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    }

    protected open fun handleStatusBar(
        dialog: Dialog?,
        container: View,
        statusBarHeight: Int
    ): Boolean {
        return false
    }

    /**
     * Returns false before onCreate or when the item is not held; a removed item is also disposed
     * by CompositeDisposable.
     */
    protected open fun removeDisposable(disposable: Disposable): Boolean = disposables?.remove(disposable) ?: false
}
