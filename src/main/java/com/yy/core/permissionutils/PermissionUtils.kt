/*
 * Wraps AndPermission runtime requests for camera, location, microphone, storage, Bluetooth
 * connect and phone state, and turns each outcome into one of three caller runnables. A request
 * logs its arguments and, for camera and storage, returns at once if the permission is already
 * granted. It then stores the context in a shared weak reference and, when given an Activity,
 * shows a tip either as its own window overlay or through PermissionTipHelper. The grant and deny
 * callbacks remove that tip on the UI thread. They then run the granted runnable or the denied
 * runnable, or, on a permanent denial, show a dialog that offers the settings screen. Most dialogs
 * read their context back from a weak reference and the overlay lives in one field, so overlapping
 * requests share and overwrite this state.
 */
package com.yy.core.permissionutils

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.PixelFormat
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.RequiresApi
import com.baidu.yy.mobile.pandora.base.LogInjectManager
import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.runtime.Permission
import com.yy.common.ui.PermissionTipsView
import com.yy.common.util.PermissionTipHelper
import com.yy.common.util.PermissionType
import com.yy.dreamer.plugin.bratadex.R
import com.yy.mobile.ui.utils.DensityUtils
import com.yy.mobile.util.activity.ActivityUtils
import com.yy.mobile.util.log.LogUtil
import com.yy.peiwan.baseui.widget.dialog.DialogManagerImpl
import com.yy.peiwan.baseui.widget.dialog.OkCancelListener
import java.lang.ref.WeakReference
import org.jetbrains.anko.runOnUiThread

/**
 * Being a singleton, its fields are global. Every request that gets past its granted check writes
 * contextRef, except location, which writes activityRef. Every overlay show or hide goes through
 * the one tipView, whichever request started it.
 */
object PermissionUtils {

    const val TAG = "PermissionUtils"
    /**
     * Weak reference to the Activity of the latest location request. Only reqLocationPermission
     * writes and reads it, for its tip overlay and denied dialog, so if that Activity has been
     * collected neither is shown.
     */
    private var activityRef: WeakReference<Activity>? = null
    /**
     * Denied dialogs, except reqCameraPermission's, read this reference instead of the captured
     * context. If the referent has been collected, the dialog helper gets null and shows nothing.
     * On that path neither the rationale nor the denied callback runs.
     */
    private var contextRef: WeakReference<Context>? = null
    /**
     * The one overlay view currently added to the window manager, or null. showPermissionTipView
     * replaces it and hidePermissionTipView detaches and clears it, which releases this object's
     * hold on the view and its Context.
     */
    @SuppressLint("StaticFieldLeak")
    private var tipView: PermissionTipsView? = null

    /**
     * Requests CAMERA with the overlay from showPermissionTipView. Both callbacks hide that
     * overlay before running caller code, and a permanent denial goes to showCameraDeniedDialog
     * instead of deniedRunnable.
     */
    fun reqCameraPermission(context: Context, grantedRunnable: Runnable? = null, deniedRunnable: Runnable? = null, rationaleRunnable: Runnable? = null) {
        // Each public request method first passes its own name and all arguments to
        // LogInjectManager under the same tag.
        LogInjectManager.info("Inject_PermissionUtils", arrayOf("reqCameraPermission", context, grantedRunnable, deniedRunnable, rationaleRunnable))
        // Already-granted path: grantedRunnable runs synchronously on the caller's thread, and
        // neither contextRef nor the overlay is touched.
        if (AndPermission.hasPermissions(context, Permission.Group.CAMERA)) {
            grantedRunnable?.run()
            return
        }
        contextRef = WeakReference(context)
        // A non-Activity context gets no overlay, but the request below still starts. The hide
        // calls in the callbacks then find tipView null, or act on an overlay left by another
        // request.
        if (context is Activity) {
            context.runOnUiThread {
                showPermissionTipView(context, PermissionType.CAMERA)
            }
        }
        AndPermission.with(context)
                .runtime()
                .permission(Manifest.permission.CAMERA)
                .onGranted {
                    // The hide is handed to the UI thread, while grantedRunnable runs right after
                    // on the callback's own thread, so the overlay may still be visible when the
                    // caller's code starts.
                    context.runOnUiThread {
                        hidePermissionTipView(context)
                    }
                    LogUtil.info(TAG, "reqTryAgainPermission  granted :$it")
                    grantedRunnable?.run()
                }
                .onDenied {
                    context.runOnUiThread {
                        hidePermissionTipView(context)
                    }
                    // AndPermission reports whether CAMERA is now permanently denied. Only then is
                    // the settings dialog shown, and on that path deniedRunnable is not run.
                    val alwaysDenied = AndPermission.hasAlwaysDeniedPermission(context, Manifest.permission.CAMERA)
                    LogUtil.info(TAG, "reqTryAgainPermission  denied :$it")
                    if (alwaysDenied) {
                        // Uses the context captured by this request.
                        showCameraDeniedDialog(context, rationaleRunnable)
                    } else {
                        deniedRunnable?.run()
                    }
                }
                .start()
    }

    /**
     * Same flow as reqCameraPermission, except that the tip is shown and dismissed through
     * PermissionTipHelper with the camera text. Also, the denied dialog is built from contextRef
     * rather than the captured context.
     */
    fun reqCameraPermissionV2(context: Context, grantedRunnable: Runnable? = null, deniedRunnable: Runnable? = null, rationaleRunnable: Runnable? = null) {
        LogInjectManager.info("Inject_PermissionUtils", arrayOf("reqCameraPermissionV2", context, grantedRunnable, deniedRunnable, rationaleRunnable))
        if (AndPermission.hasPermissions(context, Permission.Group.CAMERA)) {
            grantedRunnable?.run()
            return
        }
        contextRef = WeakReference(context)
        // The text is resolved on the calling thread before anything is posted, even for a
        // non-Activity context that will never show it.
        val cameraTips = context.resources.getString(R.string.permission_camera_content)
        if (context is Activity) {
            context.runOnUiThread {
                PermissionTipHelper.showTip(context, PermissionType.CAMERA, cameraTips)
            }
        }
        AndPermission.with(context)
                .runtime()
                .permission(Manifest.permission.CAMERA)
                .onGranted {
                    context.runOnUiThread {
                        PermissionTipHelper.dismissTrip(context)
                    }
                    LogUtil.info(TAG, "reqTryAgainPermission  granted :$it")
                    grantedRunnable?.run()
                }
                .onDenied {
                    context.runOnUiThread {
                        PermissionTipHelper.dismissTrip(context)
                    }
                    val alwaysDenied = AndPermission.hasAlwaysDeniedPermission(context, Manifest.permission.CAMERA)
                    LogUtil.info(TAG, "reqTryAgainPermission  denied :$it")
                    if (alwaysDenied) {
                        // contextRef is read only when the denial arrives. A request started in
                        // the meantime replaces the context this dialog uses, and a collected
                        // context means no dialog and no callback.
                        showCameraDeniedDialog(contextRef?.get(), rationaleRunnable)
                    } else {
                        deniedRunnable?.run()
                    }
                }
                .start()
    }

    /**
     * Takes an Activity and has no already-granted shortcut, so the overlay is requested and
     * AndPermission runs on every call. A non-blank hintTips replaces the default location text in
     * the overlay.
     */
    fun reqLocationPermission(activity: Activity, grantedRunnable: Runnable? = null, deniedRunnable: Runnable? = null, rationaleRunnable: Runnable? = null, hintTips: String? = null) {
        LogInjectManager.info("Inject_PermissionUtils", arrayOf("reqLocationPermission", activity, grantedRunnable, deniedRunnable, rationaleRunnable, hintTips))
        // Set before the tip is posted, so both the UI block and the later denied dialog find this
        // Activity; the next location request overwrites it.
        activityRef = WeakReference(activity)
        activity.runOnUiThread {
            showPermissionTipView(activityRef?.get(), PermissionType.LOCATION, hintTips)
        }
        AndPermission.with(activity)
                .runtime()
                .permission(Permission.Group.LOCATION)
                .onGranted {
                    activity.runOnUiThread {
                        hidePermissionTipView(activity)
                    }
                    LogUtil.info(TAG, "reqTryAgainPermission  granted :$it")
                    grantedRunnable?.run()
                }
                .onDenied {
                    activity.runOnUiThread {
                        hidePermissionTipView(activity)
                    }
                    LogUtil.info(TAG, "reqTryAgainPermission  denied :$it")
                    val alwaysDenied = AndPermission.hasAlwaysDeniedPermission(activity, Permission.Group.LOCATION.toList())
                    if (alwaysDenied) {
                        showLocationDeniedDialog(activityRef?.get(), rationaleRunnable)
                    } else {
                        deniedRunnable?.run()
                    }
                }
                .start()
    }

    /**
     * Microphone request using the overlay from showPermissionTipView. Unlike the camera and
     * storage methods, it does not check for an existing grant first, so the overlay and
     * AndPermission's request run on every call.
     */
    fun reqVoicePermissionV2(context: Context, grantedRunnable: Runnable? = null, deniedRunnable: Runnable? = null, rationaleRunnable: Runnable? = null) {
        LogInjectManager.info("Inject_PermissionUtils", arrayOf("reqVoicePermissionV2", context, grantedRunnable, deniedRunnable, rationaleRunnable))
        contextRef = WeakReference(context)
        if (context is Activity) {
            context.runOnUiThread {
                showPermissionTipView(context, PermissionType.MIC_RECORD)
            }
        }
        AndPermission.with(context)
                .runtime()
                .permission(Manifest.permission.RECORD_AUDIO)
                .onGranted {
                    context.runOnUiThread {
                        hidePermissionTipView(context)
                    }
                    LogUtil.info(TAG, "reqTryAgainPermission  granted :$it")
                    grantedRunnable?.run()
                }
                .onDenied {
                    context.runOnUiThread {
                        hidePermissionTipView(context)
                    }
                    val alwaysDenied = AndPermission.hasAlwaysDeniedPermission(context, Manifest.permission.RECORD_AUDIO)
                    LogUtil.info(TAG, "reqTryAgainPermission  denied :$it")
                    if (alwaysDenied) {
                        showVoiceDeniedDialog(contextRef?.get(), rationaleRunnable)
                    } else {
                        deniedRunnable?.run()
                    }
                }
                .start()
    }

    /**
     * Same microphone request as reqVoicePermissionV2, but the tip goes through
     * PermissionTipHelper with text from getPermissionTipsStr, and the callbacks dismiss it with
     * PermissionTipHelper.dismissTrip.
     */
    fun reqVoicePermission(context: Context, grantedRunnable: Runnable? = null, deniedRunnable: Runnable? = null, rationaleRunnable: Runnable? = null) {
        LogInjectManager.info("Inject_PermissionUtils", arrayOf("reqVoicePermission", context, grantedRunnable, deniedRunnable, rationaleRunnable))
        contextRef = WeakReference(context)
        if (context is Activity) {
            context.runOnUiThread {
                val permissionTipStr = PermissionUtils.getPermissionTipsStr(context, PermissionType.MIC_RECORD)
                PermissionTipHelper.showTip(context, PermissionType.MIC_RECORD, permissionTipStr)
            }
        }
        AndPermission.with(context)
                .runtime()
                .permission(Manifest.permission.RECORD_AUDIO)
                .onGranted {
                    context.runOnUiThread {
                        PermissionTipHelper.dismissTrip(context)
                    }
                    LogUtil.info(TAG, "reqTryAgainPermission  granted :$it")
                    grantedRunnable?.run()
                }
                .onDenied {
                    context.runOnUiThread {
                        PermissionTipHelper.dismissTrip(context)
                    }
                    val alwaysDenied = AndPermission.hasAlwaysDeniedPermission(context, Manifest.permission.RECORD_AUDIO)
                    LogUtil.info(TAG, "reqTryAgainPermission  denied :$it")
                    if (alwaysDenied) {
                        showVoiceDeniedDialog(contextRef?.get(), rationaleRunnable)
                    } else {
                        deniedRunnable?.run()
                    }
                }
                .start()
    }

    /**
     * Requests read and write external storage together. The pre-check requires both to be
     * granted, so one missing permission sends the pair through AndPermission.
     */
    fun reqStoragePermission(context: Context, grantedRunnable: Runnable? = null, deniedRunnable: Runnable? = null, rationaleRunnable: Runnable? = null) {
        LogInjectManager.info("Inject_PermissionUtils", arrayOf("reqStoragePermission", context, grantedRunnable, deniedRunnable, rationaleRunnable))
        LogUtil.info(TAG, "reqStoragePermission")
        if (AndPermission.hasPermissions(context, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE))) {
            grantedRunnable?.run()
            return
        }
        contextRef = WeakReference(context)
        if (context is Activity) {
            context.runOnUiThread {
                showPermissionTipView(context, PermissionType.STORAGE)
            }
        }
        AndPermission.with(context)
                .runtime()
                .permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .onGranted {
                    LogUtil.info(TAG, "reqPermission  granted :$it")
                    context.runOnUiThread {
                        hidePermissionTipView(context)
                    }
                    grantedRunnable?.run()
                }
                .onDenied {
                    LogUtil.info(TAG, "reqPermission  denied :$it")
                    context.runOnUiThread {
                        hidePermissionTipView(context)
                    }
                    val alwaysDenied = AndPermission.hasAlwaysDeniedPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                    if (alwaysDenied) {
                        showStorageDeniedDialog(contextRef?.get(), rationaleRunnable)
                        // rationaleRunnable runs here right after showStorageDeniedDialog returns,
                        // and runs again if the dialog's settings button is tapped, so it can run
                        // twice for one denial.
                        rationaleRunnable?.run()
                    } else {
                        deniedRunnable?.run()
                    }
                }
                .start()
    }

    /**
     * Differs from reqStoragePermission in using PermissionTipHelper for the tip, and in running
     * rationaleRunnable only from the dialog's settings button.
     */
    fun reqStoragePermissionNew(context: Context, grantedRunnable: Runnable? = null, deniedRunnable: Runnable? = null, rationaleRunnable: Runnable? = null) {
        LogInjectManager.info("Inject_PermissionUtils", arrayOf("reqStoragePermissionNew", context, grantedRunnable, deniedRunnable, rationaleRunnable))
        LogUtil.info(TAG, "reqStoragePermissionNew")
        if (AndPermission.hasPermissions(context, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE))) {
            grantedRunnable?.run()
            return
        }
        contextRef = WeakReference(context)
        // Resolved before posting, from the same resource that getPermissionTipsStr uses for
        // STORAGE.
        val storageTips = context.resources.getString(R.string.permission_storage_content)
        if (context is Activity) {
            context.runOnUiThread {
                PermissionTipHelper.showTip(context, PermissionType.STORAGE, storageTips)
            }
        }
        AndPermission.with(context)
                .runtime()
                .permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .onGranted {
                    LogUtil.info(TAG, "reqPermission  granted :$it")
                    context.runOnUiThread {
                        PermissionTipHelper.dismissTrip(context)
                    }
                    grantedRunnable?.run()
                }
                .onDenied {
                    LogUtil.info(TAG, "reqPermission  denied :$it")
                    context.runOnUiThread {
                        PermissionTipHelper.dismissTrip(context)
                    }
                    val alwaysDenied = AndPermission.hasAlwaysDeniedPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                    if (alwaysDenied) {
                        showStorageDeniedDialog(contextRef?.get(), rationaleRunnable)
                    } else {
                        deniedRunnable?.run()
                    }
                }
                .start()
    }

    /**
     * BLUETOOTH_CONNECT exists only from API level 31, hence the annotation. There is no
     * already-granted shortcut, and the callbacks delegate to the two helpers below.
     */
    @RequiresApi(31)
    fun reqBluetoothPermission(context: Context, grantedRunnable: Runnable? = null, deniedRunnable: Runnable? = null, rationaleRunnable: Runnable? = null) {
        LogInjectManager.info("Inject_PermissionUtils", arrayOf("reqBluetoothPermission", context, grantedRunnable, deniedRunnable, rationaleRunnable))
        contextRef = WeakReference(context)
        if (context is Activity) {
            context.runOnUiThread {
                showBluetoothTipOnUi(context)
            }
        }
        AndPermission.with(context)
                .runtime()
                .permission(Manifest.permission.BLUETOOTH_CONNECT)
                .onGranted {
                    // The helpers get the captured context for tip dismissal and the
                    // permanent-denial check, while the denied dialog still reads contextRef.
                    onBluetoothGranted(context, grantedRunnable, it)
                }
                .onDenied {
                    onBluetoothDenied(context, rationaleRunnable, deniedRunnable, it)
                }
                .start()
    }

    /**
     * Reached only from the UI-thread block in reqBluetoothPermission, so the tip is shown on the
     * main thread.
     */
    private fun showBluetoothTipOnUi(context: Activity) {
        val permissionTipStr = getPermissionTipsStr(context, PermissionType.BLUETOOTH_CONNECT)
        PermissionTipHelper.showTip(context, PermissionType.BLUETOOTH_CONNECT, permissionTipStr)
    }

    /**
     * Mirrors the inline granted handlers of the other methods: the dismissal is posted to the UI
     * thread and grantedRunnable runs at once on the callback thread. The list parameter is used
     * only for logging.
     */
    private fun onBluetoothGranted(context: Context, grantedRunnable: Runnable?, it: MutableList<String>) {
        LogUtil.info(TAG, "reqPermission  granted :$it")
        context.runOnUiThread {
            PermissionTipHelper.dismissTrip(context)
        }
        grantedRunnable?.run()
    }

    /**
     * Same denial handling as the inline handlers, with the dialog built from whatever contextRef
     * holds when the callback arrives.
     */
    private fun onBluetoothDenied(context: Context, rationaleRunnable: Runnable?, deniedRunnable: Runnable?, it: MutableList<String>) {
        LogUtil.info(TAG, "reqPermission  denied :$it")
        context.runOnUiThread {
            PermissionTipHelper.dismissTrip(context)
        }
        val alwaysDenied = AndPermission.hasAlwaysDeniedPermission(context, Manifest.permission.BLUETOOTH_CONNECT)
        if (alwaysDenied) {
            showBluetoothDeniedDialog(contextRef?.get(), rationaleRunnable)
            // As in reqStoragePermission, rationaleRunnable runs here and again from the dialog's
            // settings button.
            rationaleRunnable?.run()
        } else {
            deniedRunnable?.run()
        }
    }

    /**
     * Phone-state request with the PermissionTipHelper tip and no already-granted shortcut. As in
     * reqStoragePermission, a permanent denial runs rationaleRunnable right away as well as from
     * the dialog.
     */
    fun reqReadPhoneStatePermission(context: Context, grantedRunnable: Runnable? = null, deniedRunnable: Runnable? = null, rationaleRunnable: Runnable? = null) {
        LogInjectManager.info("Inject_PermissionUtils", arrayOf("reqReadPhoneStatePermission", context, grantedRunnable, deniedRunnable, rationaleRunnable))
        contextRef = WeakReference(context)
        if (context is Activity) {
            context.runOnUiThread {
                val permissionTipStr = getPermissionTipsStr(context, PermissionType.READ_PHONE_STATE)
                PermissionTipHelper.showTip(context, PermissionType.READ_PHONE_STATE, permissionTipStr)
            }
        }
        AndPermission.with(context)
                .runtime()
                .permission(Manifest.permission.READ_PHONE_STATE)
                .onGranted {
                    LogUtil.info(TAG, "reqPermission  granted :$it")
                    context.runOnUiThread {
                        PermissionTipHelper.dismissTrip(context)
                    }
                    grantedRunnable?.run()
                }
                .onDenied {
                    LogUtil.info(TAG, "reqPermission  denied :$it")
                    context.runOnUiThread {
                        PermissionTipHelper.dismissTrip(context)
                    }
                    val alwaysDenied = AndPermission.hasAlwaysDeniedPermission(context, Manifest.permission.READ_PHONE_STATE)
                    if (alwaysDenied) {
                        showReadPhoneStateDeniedDialog(contextRef?.get(), rationaleRunnable)
                        rationaleRunnable?.run()
                    } else {
                        deniedRunnable?.run()
                    }
                }
                .start()
    }

    /**
     * Maps a permission type to its tip text from resources. Any type without a branch gets an
     * empty string, which showPermissionTipView passes to setContent unchanged.
     */
    private fun getPermissionTipsStr(context: Context, permissionType: PermissionType): String {
        LogInjectManager.info("Inject_PermissionUtils", arrayOf("getPermissionTipsStr", context, permissionType))
        // Each branch reads the resources of the given context, so the text follows that context's
        // locale and configuration.
        return when (permissionType) {
            PermissionType.STORAGE -> {
                context.resources.getString(R.string.permission_storage_content)
            }
            PermissionType.CAMERA -> {
                context.resources.getString(R.string.permission_camera_content)
            }
            PermissionType.MIC_RECORD -> {
                context.resources.getString(R.string.permission_mic_content)
            }
            PermissionType.LOCATION -> {
                context.resources.getString(R.string.permission_location_content)
            }
            PermissionType.BLUETOOTH_CONNECT -> {
                context.resources.getString(R.string.permission_bluetooth_connect)
            }
            PermissionType.READ_PHONE_STATE -> {
                context.resources.getString(R.string.permission_reed_phone_state)
            }
            else -> ""
        }
    }

    /**
     * Looks up the platform's internal status_bar_height dimension by name, which is why the lint
     * check is suppressed. Returns -1 when the lookup fails.
     */
    @SuppressLint("InternalInsetResource")
    private fun getStatusBarHeight(context: Context): Int {
        LogInjectManager.info("Inject_PermissionUtils", arrayOf("getStatusBarHeight", context))
        var result = -1
        // getIdentifier returns 0 for an unknown name, and the check below then keeps -1.
        val resourceId: Int = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            result = context.resources.getDimensionPixelSize(resourceId)
        }
        LogUtil.info(TAG, "getStatusBarHeight:$result")
        return result
    }

    // Shows the tip overlay at the top of the window, just below the status bar.
    private fun showPermissionTipView(context: Context?, permissionType: PermissionType = PermissionType.STORAGE, hintTips: String? = null) {
        // Callers pass only Activity contexts, which a TYPE_APPLICATION window needs for its
        // token. Location may pass null from its weak reference, which is handled by the early
        // return.
        LogInjectManager.info("Inject_PermissionUtils", arrayOf("showPermissionTipView", context, permissionType, hintTips))
        if (context == null) {
            return
        }
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val layoutParam = WindowManager.LayoutParams()
        layoutParam.type = WindowManager.LayoutParams.TYPE_APPLICATION
        layoutParam.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParam.height = ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParam.gravity = Gravity.TOP
        // The overlay never takes focus, and touches outside it go to the window beneath, so the
        // screen stays usable while the tip shows.
        layoutParam.flags = (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
        layoutParam.format = PixelFormat.TRANSPARENT
        // Example: a 72 px status bar plus a 4 dp offset of 11 px gives y = 83. A 96 px bar gives
        // 107, which is clamped to 100. If the lookup failed, y is the offset minus one.
        layoutParam.y = minOf(getStatusBarHeight(context) + DensityUtils.dpToPx(context, 4f.toFloat()), 100)
        // Removes any overlay left by an earlier request first, so the field is free before the
        // new view is stored.
        hidePermissionTipView(context)
        tipView = PermissionTipsView(context)
        windowManager.addView(tipView, layoutParam)
        // Content is set after addView. A null or blank hintTips falls back to the per-type text.
        tipView?.setContent(permissionType, if (hintTips.isNullOrBlank()) getPermissionTipsStr(context, permissionType) else hintTips)
    }

    /**
     * Does nothing when no overlay exists, so the callbacks can call it unconditionally, even for
     * non-Activity requests that never showed one.
     */
    private fun hidePermissionTipView(context: Context) {
        LogInjectManager.info("Inject_PermissionUtils", arrayOf("hidePermissionTipView", context))
        if (tipView == null) {
            return
        }
        LogUtil.info(TAG, "hidePermissionTipView")
        tipView?.clearAnimation()
        tipView?.visibility = View.GONE
        // Only an attached view is removed, because removing a view the window manager does not
        // hold throws. Any other failure is logged and swallowed.
        if (tipView?.isAttachedToWindow == true) {
            try {
                // This WindowManager comes from the context passed here, not necessarily the one
                // that showPermissionTipView used to add the view.
                val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                windowManager.removeView(tipView)
            } catch (e: Exception) {
                LogUtil.error("PermissionUtils", "removeView error, ${e.message}")
            }
        }
        // Cleared even when removal failed, so the next show starts with a fresh view.
        tipView = null
    }

    /**
     * Permanent-denial dialog for Bluetooth; nothing happens if the context is null. OK runs
     * rationaleRunnable, opens the settings screen through ActivityUtils, then dismisses. Cancel
     * only dismisses.
     */
    private fun showBluetoothDeniedDialog(context: Context?, rationaleRunnable: Runnable?) {
        LogInjectManager.info("Inject_PermissionUtils", arrayOf("showBluetoothDeniedDialog", context, rationaleRunnable))
        LogUtil.info(TAG, "showDeniedDialog")

        context?.let {
            val msg = it.resources.getString(R.string.dialog_message_get_bluetooth_permission_denied)
            val ok = it.resources.getString(R.string.btn_to_open_setting)
            val cancel = it.resources.getString(R.string.btn_denied_cancel)
            DialogManagerImpl(it).showOkCancelDialog(msg, ok, cancel, object : OkCancelListener {
                // Neither button runs deniedRunnable, so on this path the caller hears of the
                // denial only through rationaleRunnable, and only if OK is tapped or the request
                // method runs it directly.
                override fun onClickOk(dialog: Dialog?) {
                    rationaleRunnable?.run()
                    ActivityUtils.showSettingActivity(context)
                    dialog?.dismiss()
                }

                override fun onClickCancel(dialog: Dialog?) {
                    dialog?.dismiss()
                }
            })
        }
    }

    /**
     * Location variant of the settings dialog. Its context is activityRef's referent, so a
     * collected Activity means no dialog and no callback.
     */
    private fun showLocationDeniedDialog(context: Context?, rationaleRunnable: Runnable?) {
        LogInjectManager.info("Inject_PermissionUtils", arrayOf("showLocationDeniedDialog", context, rationaleRunnable))
        LogUtil.info(TAG, "showDeniedDialog")
        context?.let {
            val msg = it.resources.getString(R.string.tabs_dialog_message_get_location_permission_denied)
            val ok = it.resources.getString(R.string.btn_to_open_setting)
            val cancel = it.resources.getString(R.string.btn_denied_cancel)
            DialogManagerImpl(it).showOkCancelDialog(msg, ok, cancel, object : OkCancelListener {
                override fun onClickOk(dialog: Dialog?) {
                    rationaleRunnable?.run()
                    ActivityUtils.showSettingActivity(context)
                    dialog?.dismiss()
                }

                override fun onClickCancel(dialog: Dialog?) {
                    dialog?.dismiss()
                }
            })
        }
    }

    /**
     * Storage variant with the same buttons as the others. The listener methods are in the
     * opposite order, which has no effect.
     */
    private fun showStorageDeniedDialog(context: Context?, rationaleRunnable: Runnable?) {
        LogInjectManager.info("Inject_PermissionUtils", arrayOf("showStorageDeniedDialog", context, rationaleRunnable))
        LogUtil.info(TAG, "showDeniedDialog")
        context?.let {
            val msg = it.resources.getString(R.string.tabs_dialog_message_get_storage_permission_denied)
            val ok = it.resources.getString(R.string.btn_to_open_setting)
            val cancel = it.resources.getString(R.string.btn_denied_cancel)
            DialogManagerImpl(it).showOkCancelDialog(msg, ok, cancel, object : OkCancelListener {
                override fun onClickCancel(dialog: Dialog?) {
                    dialog?.dismiss()
                }

                override fun onClickOk(dialog: Dialog?) {
                    rationaleRunnable?.run()
                    ActivityUtils.showSettingActivity(context)
                    dialog?.dismiss()
                }
            })
        }
    }

    /**
     * Camera variant. reqCameraPermission passes its captured context and reqCameraPermissionV2
     * passes contextRef's referent, so only the latter can be null here.
     */
    private fun showCameraDeniedDialog(context: Context?, rationaleRunnable: Runnable?) {
        LogInjectManager.info("Inject_PermissionUtils", arrayOf("showCameraDeniedDialog", context, rationaleRunnable))
        context?.let { act ->
            val msg = act.resources.getString(R.string.dialog_message_get_camera_permission_first_denied)
            DialogManagerImpl(act).showOkCancelDialog(msg, act.resources.getString(R.string.btn_to_open_setting), act.resources.getString(R.string.btn_denied_cancel),
                    object : OkCancelListener {
                        override fun onClickCancel(dialog: Dialog?) {
                            dialog?.dismiss()
                        }

                        override fun onClickOk(dialog: Dialog?) {
                            rationaleRunnable?.run()
                            // context is the outer parameter, already known non-null inside let,
                            // and is the same object as act.
                            ActivityUtils.showSettingActivity(context)
                            dialog?.dismiss()
                        }
                    })
        }
    }

    /**
     * Microphone variant, shared by both voice requests, which both pass whatever contextRef held
     * when the denial arrived.
     */
    private fun showVoiceDeniedDialog(context: Context?, rationaleRunnable: Runnable?) {
        LogInjectManager.info("Inject_PermissionUtils", arrayOf("showVoiceDeniedDialog", context, rationaleRunnable))
        context?.let { act ->
            val msg = act.resources.getString(R.string.dialog_message_get_voice_permission_first_denied)
            DialogManagerImpl(act).showOkCancelDialog(msg, act.resources.getString(R.string.btn_to_open_setting), act.resources.getString(R.string.btn_denied_cancel),
                    object : OkCancelListener {
                        override fun onClickCancel(dialog: Dialog?) {
                            dialog?.dismiss()
                        }

                        override fun onClickOk(dialog: Dialog?) {
                            rationaleRunnable?.run()
                            ActivityUtils.showSettingActivity(context)
                            dialog?.dismiss()
                        }
                    })
        }
    }

    /**
     * Phone-state variant. Its message comes from the call-phone string resource, and like the
     * others it shows only with a live context.
     */
    private fun showReadPhoneStateDeniedDialog(context: Context?, rationaleRunnable: Runnable?) {
        LogInjectManager.info("Inject_PermissionUtils", arrayOf("showReadPhoneStateDeniedDialog", context, rationaleRunnable))
        LogUtil.info(TAG, "showDeniedDialog")
        context?.let {
            val msg = it.resources.getString(R.string.dialog_message_get_call_phone_permission_denied)
            val ok = it.resources.getString(R.string.btn_to_open_setting)
            val cancel = it.resources.getString(R.string.btn_denied_cancel)
            DialogManagerImpl(it).showOkCancelDialog(msg, ok, cancel, object : OkCancelListener {
                override fun onClickCancel(dialog: Dialog?) {
                    dialog?.dismiss()
                }

                override fun onClickOk(dialog: Dialog?) {
                    rationaleRunnable?.run()
                    ActivityUtils.showSettingActivity(context)
                    dialog?.dismiss()
                }
            })
        }
    }
}
