/*
 * Shows a dialog listing several runtime permissions and keeps each item's granted flag in step
 * with the system. The user can request one permission from its row or all missing ones at once.
 * show() fills permissionItems, refreshes the grant flags, builds the dialog, then wires its
 * buttons and RecyclerView adapter, in that order. Request outcomes reach
 * onRequestPermissionsResultEvent, which is called directly from handlerPermission's callbacks and
 * is also a bus handler bound while the dialog lives. Each item's reqCount decides whether a tap
 * asks again or opens the system settings page, and lifecycle hooks refresh the list or close the
 * dialog.
 */
package com.yy.common.permission.dialog

import contextutil.FragmentHelper

import permission.PermissionResultEvent

import app.permission2.PermissionData

import com.yy.mobile.util.pref.PreferenceHelper

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.View
import android.widget.ImageView

import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.yy.android.sniper.annotation.inject.BusEvent
import com.yy.android.sniper.api.event.EventBinder
import com.yy.android.sniper.api.event.EventCompat
import com.yy.common.Image.ImageManager
import com.yy.common.permission.PermissionHelper
import com.yy.core.permissionutils.PermissionUtils
import com.yy.dreamer.plugin.bratadex.R
import com.yy.mobile.util.activity.YYActivityManager
import com.yy.mobile.util.log.Logger
import com.yy.peiwan.baseui.widget.toast.ToastUtil
import com.yy.peiwan.util.BootsActLifeCycleCallBack
import com.yy.peiwan.util.GlobleActivityManager

import com.yanzhenjie.permission.AndPermission

class PermissionArrayDialog(val context: Context) : EventCompat {

    /**
     * Replaced with a new Dialog on every createDialog call; null until show() first succeeds.
     */
    private var dialog: Dialog? = null
    private var adapter: PermissionAdapter? = null
    private var recyclerView: RecyclerView? = null
    private var resultListener: PermissionResultListener? = null
    private var eventBinder: EventBinder<PermissionArrayDialog>? = null

    private val logTag = "PermissionArrayDialog[权限聚合弹窗]"

    /**
     * The adapter is built over this same list instance, so changes to an item's fields appear
     * once the adapter is notified.
     */
    private val permissionItems = mutableListOf<PermissionData>()

    /**
     * Request code for the one-click batch request; results carrying it are matched to items by
     * permission name rather than by each item's own requestCode.
     */
    private val permissionRequestCode = 1000

    /**
     * Resolved once, on the first batch request. It throws IllegalArgumentException when the
     * context does not lead to a FragmentActivity.
     */
    private val permissionFragmentLazy = lazy {
        val activity = FragmentHelper.resolveFragmentActivity(context)
        activity?.supportFragmentManager?.getPermissionsFragment()
            ?: throw IllegalArgumentException("context must be FragmentActivity")
    }

    /**
     * Closes the dialog together with its host activity, which runs the dismiss listener's
     * teardown.
     */
    private val destroyObserver = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) {
            dialog?.dismiss()
        }
    }

    /**
     * Registered for as long as the dialog is open; only the return to the foreground does
     * anything.
     */
    private val lifeCycleListener = object : BootsActLifeCycleCallBack.OnFontAndBackStateChange {
        override fun switchToBackground() {

        }

        // The user may have changed grants in system settings while away, so the flags are
        // recomputed and every row is redrawn.
        override fun switchToForeground() {
            //重新检测一下权限
            checkPermissions()
            //刷新数据
            adapter?.notifyItemRangeChanged(0, permissionItems.size)
        }
    }

    // true when every item has already been requested at least twice
    private fun isAllDenied(): Boolean {
        // find returns the first item with fewer than two requests, with a null count taken as 0.
        // Counts [2, 3, 1] find the third item and give false; counts [2, 2] give true, and an
        // empty list also gives true.
        return permissionItems.find {
            (it.reqCount ?: 0) < 2
        } == null
    }

    /**
     * Looks views up on dialog, so it must run after createDialog has set the content view, as
     * show() does.
     */
    private fun setUpContentView() {
        ImageManager.getInstance().displayImage(
            "https://images.example/android/ic_permission_bg.png",
            dialog?.findViewById<ImageView>(R.id.iv_top_bg),
            0
        )
        // The root only logs its clicks.
        dialog?.findViewById<View>(R.id.ll_root_container)
            ?.setOnClickListener {
                Logger.info(logTag, "点击 root")
            }
        dialog?.findViewById<View>(R.id.iv_close_dialog)
            ?.setOnClickListener {
                Logger.info(logTag, "点击 close")
                dialog?.dismiss()
            }
        dialog?.findViewById<View>(R.id.bt_no_remind)
            ?.setOnClickListener {
                Logger.info(logTag, "点击 不再提醒")
                // Stores the no-remind flag under PermissionHelper's key; nothing in this class
                // reads it back.
                PreferenceHelper.getPrefs().putBoolean(PermissionHelper.getNoRemindKey(), true)
                dialog?.dismiss()
            }
        dialog?.findViewById<View>(R.id.bt_all_remind)
            ?.setOnClickListener {
                // Gathers every ungranted permission and raises the reqCount of every item,
                // granted ones included.
                Logger.info(logTag, "点击 一键开启")
                val packageManager = context.packageManager
                val packageName = context.packageName
                val permissionSet = mutableListOf<String>()
                permissionItems.forEach {
                    if (!PermissionHelper.isPermissionGranted(it.permission, packageManager, packageName)) {
                        // The rationale result is only logged; the branch below does not use it.
                        val isDeny = ActivityCompat.shouldShowRequestPermissionRationale(
                            context as Activity,
                            it.permission
                        )
                        Logger.info(logTag, "点击 一键开启 先查一查有没有被拒绝过 $isDeny")
                        permissionSet.add(it.permission)
                    }
                    // A null count stays null, so isAllDenied keeps treating that item as never
                    // requested.
                    it.reqCount = it.reqCount?.plus(1)
                }

                // Nothing left to ask for: the button is disabled, a toast is shown and the dialog
                // closes.
                if (permissionSet.isEmpty()) {
                    ToastUtil.showToast("已经授予全部权限")
                    dialog?.findViewById<View>(R.id.bt_all_remind)?.setEnabled(false)
                    dialog?.dismiss()
                    return@setOnClickListener
                }

                // Checked after the counts were raised. Items at 1 before the click reach 2 and
                // open settings; items at 0 reach 1 and go to the system prompt.
                if (isAllDenied()) {
                    Logger.info(logTag, "点击 一键开启, 全部被拒绝且不再提醒=$permissionSet")
                    toPermissionSetting()
                    return@setOnClickListener
                }
                Logger.info(logTag, "点击 一键开启, 申请权限列表=$permissionSet")
                // The result carries permissionRequestCode, which routes it to the batch branch of
                // onRequestPermissionsResultEvent.
                getPermissionFragment().requestPermissions(
                    permissionSet.toTypedArray(),
                    permissionRequestCode
                )
            }
        recyclerView = dialog?.findViewById(R.id.rv_array_permission)
        // Row tap: a granted permission only shows a toast; otherwise the item's reqCount picks
        // between asking again and opening settings.
        adapter = PermissionAdapter(permissionItems) { _, item ->
            val packageManager = context.packageManager
            val packageName = context.packageName

            if (PermissionHelper.isPermissionGranted(item.permission, packageManager, packageName)) {
                //已经给过权限了
                Logger.info(logTag, "点击 单个item， 已经授予过权限")
                ToastUtil.showToast("已经授予过权限")
            } else {
                // Under two earlier requests the row is always requested again. From two on, the
                // rationale flag decides. With reqCount 2 and a permission the system will no
                // longer prompt for, the flag is false and settings opens.
                val isDeny = if ((item.reqCount ?: 0) >= 2) {
                    ActivityCompat.shouldShowRequestPermissionRationale(
                        context as Activity,
                        item.permission
                    )
                } else {
                    true
                }
                // Raised after the decision, so the first two taps on an ungranted row always
                // reach handlerPermission.
                item.reqCount = item.reqCount?.plus(1)
                Logger.info(logTag, "点击 单个item $item, $isDeny, ${item.reqCount}")
                if (isDeny) {
                    handlerPermission(item.requestCode, item.permission)
                } else {
                    toPermissionSetting()
                }
            }
        }
        recyclerView?.layoutManager = LinearLayoutManager(context)
        // This decoration adds no offsets or drawing.
        recyclerView?.addItemDecoration(object : RecyclerView.ItemDecoration() {})
        recyclerView?.adapter = adapter
        Logger.info(
            logTag,
            "[权限聚合] size=${permissionItems.size}, ${recyclerView}, ${recyclerView?.adapter?.itemCount}"
        )
    }

    /**
     * The proxy is created once and rebound on every createDialog.
     */
    override fun onEventBind() {
        if (eventBinder == null) {
            eventBinder = PermissionArrayDialogEventProxy()
        }
        eventBinder?.bindEvent(this)
    }

    override fun onEventUnBind() {
        eventBinder?.unBindEvent()
    }

    /**
     * Returns without effect while the activity is finishing or destroyed. Otherwise it replaces
     * the previous items and listener before building the dialog.
     */
    fun show(array: List<PermissionData>, resultListener: PermissionResultListener? = null) {
        if (!checkActivityValid()) {
            return
        }
        this.resultListener = resultListener
        permissionItems.clear()
        permissionItems.addAll(array)
        checkPermissions()
        createDialog()
        setUpContentView()
    }

    /**
     * Opens the app's permission settings page through AndPermission; no result from it is handled
     * here.
     */
    private fun toPermissionSetting() {
        AndPermission.with(context).runtime().setting()
            .start(2020)
    }

    /**
     * The cast throws ClassCastException when the context is not an Activity.
     */
    private fun checkActivityValid(): Boolean {
        if ((context as Activity).isFinishing) {
            return false
        }
        if (context.isDestroyed) {
            Logger.warn(logTag, "activity is isDestroyed")
            return false
        }
        return true
    }

    /**
     * Writes the current grant state into each item's has field without notifying the adapter;
     * callers notify when needed.
     */
    private fun checkPermissions() {
        val packageManager = context.packageManager
        val packageName = context.packageName
        permissionItems.forEach {
            it.has = PermissionHelper.isPermissionGranted(it.permission, packageManager, packageName)
        }
    }

    /**
     * When an old dialog is still showing, its dismiss listener is detached first. Otherwise its
     * teardown would null the resultListener that show() just set and unbind events right after
     * onEventBind. The old dialog's foreground callback is removed by hand instead.
     */
    private fun createDialog() {
        onEventBind()
        if (dialog?.isShowing == true) {
            dialog?.setOnDismissListener(null)
            GlobleActivityManager.lifeCallback.removeCallback(lifeCycleListener)
            dialog?.dismiss()
        }
        dialog = Dialog(context)
        // The window background is transparent, so only the layout's own background is drawn.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setContentView(R.layout.base_layout_permission_array_dialog)
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(false)

        // Teardown for every way the dialog closes: button, back key or activity destruction.
        dialog?.setOnDismissListener {
            GlobleActivityManager.lifeCallback.removeCallback(lifeCycleListener)
            onEventUnBind()
            resultListener = null
        }
        GlobleActivityManager.lifeCallback.addCallback(lifeCycleListener)
        // Nothing is observed when the context does not resolve to a FragmentActivity.
        FragmentHelper.resolveFragmentActivity(context)?.lifecycle?.addObserver(destroyObserver)
        dialog?.show()
    }

    private fun FragmentManager.findPermissionsFragment(): PermissionsFragment? {
        // Looked up by tag, so a fragment added earlier to the same manager is reused rather than
        // added twice.
        return findFragmentByTag("PermissionsFragment") as? PermissionsFragment
    }

    private fun getPermissionFragment(): PermissionsFragment {
        return permissionFragmentLazy.value
    }

    /**
     * commitNow attaches the fragment synchronously, so requestPermissions can be called on it
     * straight away.
     */
    private fun FragmentManager.getPermissionsFragment(): PermissionsFragment {
        var rxPermissionsFragment = findPermissionsFragment()
        if (rxPermissionsFragment == null) {
            rxPermissionsFragment = PermissionsFragment()
            beginTransaction()
                .add(rxPermissionsFragment, "PermissionsFragment")
                .commitNow()
        }
        return rxPermissionsFragment
    }

    /**
     * Sends one permission to the matching PermissionUtils request. Its first callback becomes a
     * single-entry GRANTED event and the other two become DENIED events, all under the item's
     * requestCode. Permissions not listed here make no request and produce no event.
     */
    fun handlerPermission(requestCode: Int, permissions: String) {
        when (permissions) {
            Manifest.permission.READ_PHONE_STATE -> {
                PermissionUtils.reqReadPhoneStatePermission(context, {
                    onRequestPermissionsResultEvent(
                        PermissionResultEvent(
                            requestCode,
                            arrayOf(permissions), intArrayOf(PackageManager.PERMISSION_GRANTED)
                        )
                    )
                }, {
                    onRequestPermissionsResultEvent(
                        PermissionResultEvent(
                            requestCode,
                            arrayOf(permissions), intArrayOf(PackageManager.PERMISSION_DENIED)
                        )
                    )
                }, {
                    onRequestPermissionsResultEvent(
                        PermissionResultEvent(
                            requestCode,
                            arrayOf(permissions), intArrayOf(PackageManager.PERMISSION_DENIED)
                        )
                    )
                })
            }
            Manifest.permission.CAMERA -> {
                PermissionUtils.reqCameraPermission(context, {
                    onRequestPermissionsResultEvent(
                        PermissionResultEvent(
                            requestCode,
                            arrayOf(permissions), intArrayOf(PackageManager.PERMISSION_GRANTED)
                        )
                    )
                }, {
                    onRequestPermissionsResultEvent(
                        PermissionResultEvent(
                            requestCode,
                            arrayOf(permissions), intArrayOf(PackageManager.PERMISSION_DENIED)
                        )
                    )
                }, {
                    onRequestPermissionsResultEvent(
                        PermissionResultEvent(
                            requestCode,
                            arrayOf(permissions), intArrayOf(PackageManager.PERMISSION_DENIED)
                        )
                    )
                })
            }
            Manifest.permission.RECORD_AUDIO -> {
                PermissionUtils.reqVoicePermission(context, {
                    onRequestPermissionsResultEvent(
                        PermissionResultEvent(
                            requestCode,
                            arrayOf(permissions), intArrayOf(PackageManager.PERMISSION_GRANTED)
                        )
                    )
                }, {
                    onRequestPermissionsResultEvent(
                        PermissionResultEvent(
                            requestCode,
                            arrayOf(permissions), intArrayOf(PackageManager.PERMISSION_DENIED)
                        )
                    )
                }, {
                    onRequestPermissionsResultEvent(
                        PermissionResultEvent(
                            requestCode,
                            arrayOf(permissions), intArrayOf(PackageManager.PERMISSION_DENIED)
                        )
                    )
                })
            }
            Manifest.permission.WRITE_EXTERNAL_STORAGE -> {
                PermissionUtils.reqStoragePermission(context, {
                    onRequestPermissionsResultEvent(
                        PermissionResultEvent(
                            requestCode,
                            arrayOf(permissions), intArrayOf(PackageManager.PERMISSION_GRANTED)
                        )
                    )
                }, {
                    onRequestPermissionsResultEvent(
                        PermissionResultEvent(
                            requestCode,
                            arrayOf(permissions), intArrayOf(PackageManager.PERMISSION_DENIED)
                        )
                    )
                }, {
                    onRequestPermissionsResultEvent(
                        PermissionResultEvent(
                            requestCode,
                            arrayOf(permissions), intArrayOf(PackageManager.PERMISSION_DENIED)
                        )
                    )
                })
            }
            Manifest.permission.ACCESS_COARSE_LOCATION -> {
                // Uses the current foreground activity rather than context, and does nothing if
                // there is none.
                PermissionUtils.reqLocationPermission(YYActivityManager.currentActivity ?: return, {
                    onRequestPermissionsResultEvent(
                        PermissionResultEvent(
                            requestCode,
                            arrayOf(permissions), intArrayOf(PackageManager.PERMISSION_GRANTED)
                        )
                    )
                }, {
                    onRequestPermissionsResultEvent(
                        PermissionResultEvent(
                            requestCode,
                            arrayOf(permissions), intArrayOf(PackageManager.PERMISSION_DENIED)
                        )
                    )
                }, {
                    onRequestPermissionsResultEvent(
                        PermissionResultEvent(
                            requestCode,
                            arrayOf(permissions), intArrayOf(PackageManager.PERMISSION_DENIED)
                        )
                    )
                })
            }
            Manifest.permission.BLUETOOTH_CONNECT -> {
                // Below Android 12 (API S) no request is made and no event is produced.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    PermissionUtils.reqBluetoothPermission(
                        context,
                        {
                            onRequestPermissionsResultEvent(
                                PermissionResultEvent(
                                    requestCode,
                                    arrayOf(permissions), intArrayOf(PackageManager.PERMISSION_GRANTED)
                                )
                            )
                        },
                        {
                            onRequestPermissionsResultEvent(
                                PermissionResultEvent(
                                    requestCode,
                                    arrayOf(permissions), intArrayOf(PackageManager.PERMISSION_DENIED)
                                )
                            )
                        },
                        {
                            onRequestPermissionsResultEvent(
                                PermissionResultEvent(
                                    requestCode,
                                    arrayOf(permissions), intArrayOf(PackageManager.PERMISSION_DENIED)
                                )
                            )
                        }
                    )
                }
            }
        }
    }

    /**
     * Updates item flags from a result, redraws the affected rows, then forwards the event to the
     * listener from show().
     */
    @BusEvent
    fun onRequestPermissionsResultEvent(event: PermissionResultEvent) {
        Logger.info(logTag, "申请结果：$event")
        // A single-permission result is matched to the item whose requestCode equals the event's,
        // and only that row is redrawn.
        if (event.permissions.size == 1) {
            var item = permissionItems.find {
                it?.requestCode == event.requestCode
            }
            val index = permissionItems.indexOf(item)
            item?.has = event.grantResults[0] == PackageManager.PERMISSION_GRANTED
            adapter?.notifyItemChanged(index)
        }
        // A batch result is matched by permission name to each entry. Since a one-entry batch also
        // passes the branch above, both branches can apply to the same event.
        if (event.requestCode == permissionRequestCode) {
            event.permissions.forEachIndexed { index, permissionName ->
                var item = permissionItems.find {
                    it?.permission == permissionName
                }
                item?.has = event.grantResults[index] == PackageManager.PERMISSION_GRANTED
            }
            adapter?.notifyItemRangeChanged(0, permissionItems.size)
        }
        // Forwarded whether or not any item matched; the listener is null after dismissal.
        resultListener?.onResult(event)
    }
}
