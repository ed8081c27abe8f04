/*
 * Shows a full-screen bottom dialog listing the device's local videos and lets the user pick one
 * within set duration and size limits. onCreate reads the limits from the arguments, and
 * onViewCreated builds the views, then either loads videos at once or asks for storage permission
 * first. Loading runs in two stages: LocalVideoLoader returns the albums, then one query per album
 * fills videosByBucket, and the shared pendingRequests counter tells when the last answer has
 * come, so the merged list can be shown. The title and arrow switch between the merged list, the
 * album list and one album's videos, tracked by albumListShown and inAlbumVideoView. A valid pick
 * goes to VideoSelectHelper, and the dialog closes when the bus event onSelectedVideoComplete
 * arrives.
 */
package com.yy.core.ui.widget.photo

import params.VideoPlayParams
import dialog.DialogCallbacks
import statistic.HiidoReporter
import android.Manifest
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.baidu.yy.mobile.pandora.base.LogInjectManager
import com.yanzhenjie.permission.AndPermission
import com.yy.android.sniper.annotation.inject.BusEvent
import com.yy.android.sniper.api.event.EventBinder
import com.yy.core.wellato.PhotoStatisticsEvents
import com.yy.core.permissionutils.PermissionUtils
import com.yy.core.ui.widget.photo.bean.VideoAlbumInfo
import com.yy.core.ui.widget.photo.bean.VideoEntity
import com.yy.core.ui.widget.photopicker.PhotoPickerCallback
import com.yy.core.ui.widget.photopicker.LocalVideoLoader
import com.yy.dreamer.plugin.bratadex.R
import com.yy.mobile.util.log.LogUtil
import com.yy.peiwan.baseui.DreamerBasePopupComponent
import com.yy.peiwan.baseui.widget.toast.ToastUtil
import com.yy.peiwan.util.ColorUtil
import com.yy.peiwan.util.VideoSelectHelper

class ChooseVideoComponent : DreamerBasePopupComponent() {

    private var titleView: TextView? = null
    private var cancelView: TextView? = null

    /**
     * Arrow beside the title: it is rotated to 180 degrees while the album list is open and back
     * to 0 when a video list is shown.
     */
    private var expandIcon: ImageView? = null

    private var videoListContainer: ViewGroup? = null
    private var videoRecycler: RecyclerView? = null
    private var albumListContainer: ViewGroup? = null
    private var albumRecycler: RecyclerView? = null

    // 请求总目录下所有视频的数量
    private var pendingRequests: Int = 0

    /**
     * Both adapters are created in initViews with no data and are refilled through replaceData
     * each time the view changes.
     */
    private var videoAdapter: ChooseVideoAdapter? = null
    private var albumAdapter: ChooseVideoAlbumAdapter? = null

    // 目录列表（总）
    private var albumInfos: MutableList<VideoAlbumInfo> = mutableListOf()

    // 视频列表(总）
    private var allVideos: MutableList<VideoEntity> = mutableListOf()

    // 显示目录列表
    private var albumListShown: Boolean = false

    // 当前是否显示的视频是目录下的视频
    private var inAlbumVideoView: Boolean = false

    /**
     * Created once on the first onEventBind and reused on later binds.
     */
    private var eventBinder: EventBinder<ChooseVideoComponent>? = null

    // 视频，key = 目录id, value = 视频集合
    private var videosByBucket: HashMap<String, List<VideoEntity>> = hashMapOf()

    /**
     * The EXTRA_KEY_* values are the argument keys read by readArguments; callers put the limits
     * into the fragment arguments under these keys.
     */
    companion object {
        const val TAG = "ChooseVideoComponent"

        const val EXTRA_KEY_VIDEO_MAX_SIZE = "EXTRA_VIDEO_MAX_SIZE"
        const val EXTRA_KEY_VIDEO_MIN_DUR = "EXTRA_VIDEO_MIN_DUR"
        const val EXTRA_KEY_VIDEO_MAX_DUR = "EXTRA_VIDEO_MAX_DUR"
        const val EXTRA_KEY_VIDEO_FROM_COMMUNITY = "EXTRA_VIDEO_FROM_COMMUNITY"
    }

    // 最小时长
    private var minDurationSec: Int = 5

    // 最大时长
    private var maxDurationSec: Int = 60

    // 文件最大大小
    private var maxSizeMb: Int = 100

    /**
     * When true, a confirm statistic is sent on a valid pick, and the flag is also passed on to
     * VideoSelectHelper.
     */
    private var fromCommunity: Boolean = true

    /**
     * With a null bundle the field defaults (5 s, 60 s, 100 MB, true) stay, and a missing key
     * falls back to the same numbers.
     */
    private fun readArguments(bundle: Bundle?) {
        LogInjectManager.info("Inject_ChooseVideoComponent", arrayOf<Any?>("initBundle", bundle))
        bundle ?: return
        minDurationSec = bundle.getInt(EXTRA_KEY_VIDEO_MIN_DUR, 5)
        maxDurationSec = bundle.getInt(EXTRA_KEY_VIDEO_MAX_DUR, 60)
        maxSizeMb = bundle.getInt(EXTRA_KEY_VIDEO_MAX_SIZE, 100)
        fromCommunity = bundle.getBoolean(EXTRA_KEY_VIDEO_FROM_COMMUNITY, true)
    }

    /**
     * Must run before any loading, because the loader callbacks and toggles write to these views
     * and adapters.
     */
    private fun initViews(rootView: View) {
        LogInjectManager.info("Inject_ChooseVideoComponent", arrayOf<Any?>("initViewAndListener", rootView))
        cancelView = rootView.findViewById(R.id.tv_cancel_choose_video)
        cancelView?.setOnClickListener {
            LogInjectManager.info("Inject_ChooseVideoComponent", arrayOf<Any?>("initViewAndListener\$lambda-2", this, it))
            HiidoReporter.report(PhotoStatisticsEvents.ChooseVideoCancel())
            dismiss()
        }

        titleView = rootView.findViewById(R.id.tv_title)
        titleView?.setText("所有视频")
        expandIcon = rootView.findViewById(R.id.iv_expend)
        // The title and the arrow share one handler, so tapping either one moves the dialog to its
        // next view state.
        titleView?.setOnClickListener { v ->
            LogInjectManager.info("Inject_ChooseVideoComponent", arrayOf<Any?>("initViewAndListener\$lambda-3", this, v))
            toggleAlbumList()
        }
        expandIcon?.setOnClickListener { v ->
            LogInjectManager.info("Inject_ChooseVideoComponent", arrayOf<Any?>("initViewAndListener\$lambda-4", this, v))
            toggleAlbumList()
        }

        // 视频列表
        videoListContainer = rootView.findViewById(R.id.rl_show_video_list)
        videoRecycler = rootView.findViewById(R.id.rc_show_video)
        // 目录列表
        albumListContainer = rootView.findViewById(R.id.rl_show_video_album_list)
        albumRecycler = rootView.findViewById(R.id.rc_show_video_album)
        albumRecycler?.setHasFixedSize(true)
        val lmAlbum = LinearLayoutManager(context)
        albumRecycler?.layoutManager = lmAlbum
        albumAdapter = ChooseVideoAlbumAdapter(this, null) { ai ->
            LogInjectManager.info("Inject_ChooseVideoComponent\$initViewAndListener\$4", arrayOf<Any?>("invoke", ai))
            showAlbumVideos(ai)
        }
        albumRecycler?.adapter = albumAdapter

        videoAdapter = ChooseVideoAdapter(this, null) { p, v ->
            LogInjectManager.info("Inject_ChooseVideoComponent\$initViewAndListener\$5", arrayOf<Any?>("invoke", p, v))
            onVideoSelected(p, v)
        }
        videoRecycler?.setHasFixedSize(true)
        // Videos are laid out four to a row; albums use a plain vertical list.
        val lmVideo = GridLayoutManager(context, 4)
        videoRecycler?.layoutManager = lmVideo
        videoRecycler?.adapter = videoAdapter
    }

    @SuppressLint("ObjectAnimatorBinding")
    private fun rotateExpandIconDown() {
        LogInjectManager.info("Inject_ChooseVideoComponent", arrayOf<Any?>("ivExpendDown"))
        // Turns the arrow from 180 back to 0 degrees over 300 ms, used when a video list becomes
        // visible.
        val animator = ObjectAnimator.ofFloat(expandIcon, "rotation", 180f, 0f)
        animator.duration = 300
        animator.start()
    }

    @SuppressLint("ObjectAnimatorBinding")
    private fun rotateExpandIconUp() {
        LogInjectManager.info("Inject_ChooseVideoComponent", arrayOf<Any?>("ivExpendUp"))
        // Turns the arrow from 0 to 180 degrees over 300 ms, used when the album list opens.
        val animator = ObjectAnimator.ofFloat(expandIcon, "rotation", 0f, 180f)
        animator.duration = 300
        animator.start()
    }

    /**
     * First loading stage: asks for the album list, then starts one video query per album. If the
     * loader reports a permission state, the answer goes to showOkDialog.
     */
    private fun loadAllVideos() {
        LogInjectManager.info("Inject_ChooseVideoComponent", arrayOf<Any?>("loadAllVideo"))
        LogUtil.info(TAG, "loadAllVideo")
        LocalVideoLoader.getInstance().loadAllVideos(activity, object : PhotoPickerCallback {
            override fun onHasPermission(hasPermission: Boolean, data: String?) {
                LogInjectManager.info("Inject_ChooseVideoComponent\$loadAllVideo\$1", arrayOf<Any?>("onHasPermission", hasPermission, data))
                LogUtil.debug(TAG, "queryVideoAlbum ->onHasPermission $hasPermission")
                showOkDialog(hasPermission, data)
            }

            override fun onVideoAlbumInfos(data: MutableList<VideoAlbumInfo>?) {
                LogInjectManager.info("Inject_ChooseVideoComponent\$loadAllVideo\$1", arrayOf<Any?>("onVideoAlbumInfos", data))
                // A null or empty album list does nothing here, so the video grid stays as it was.
                if (!data.isNullOrEmpty()) {
                    LogUtil.info(TAG, "queryVideoAlbum ->总目录 size= $data")
                    // All three caches are cleared before the new album data is used, so stale
                    // buckets from an earlier load are not merged in.
                    albumInfos.clear()
                    allVideos.clear()
                    videosByBucket.clear()
                    // 记录请求数量
                    val requestCount = data.count { !TextUtils.isEmpty(it.bucketId) }
                    pendingRequests = requestCount
                    data.forEach { ai ->
                        albumInfos.add(ai)
                        if (!TextUtils.isEmpty(ai.bucketId)) {
                            val bucketId = ai.bucketId
                            queryVideoList(bucketId)
                        }
                    }
                    // With no album to query no callback will ever reach zero, so the merged list
                    // is shown here straight away (it will be empty).
                    if (requestCount == 0) {
                        showAllVideoList()
                    }
                }
            }

            override fun onVideoInfos(data: List<VideoEntity>?) {
                LogInjectManager.info("Inject_ChooseVideoComponent\$loadAllVideo\$1", arrayOf<Any?>("onVideoInfos", data))
            }
        })
    }

    /**
     * Builds the merged list in album order from videosByBucket and trims albumInfos in the same
     * pass. Example: albums A (2 videos), B (none), C (1 video) give 3 videos in the order A, A,
     * C, and B is removed.
     */
    private fun showAllVideoList() {
        LogInjectManager.info("Inject_ChooseVideoComponent", arrayOf<Any?>("notifyAllVideoIsReady"))
        LogUtil.info(TAG, "notifyAllVideoIsReady")
        videoListContainer?.visibility = View.VISIBLE
        albumListContainer?.visibility = View.GONE

        allVideos.clear()
        // An explicit iterator is used so albums can be removed while looping without a concurrent
        // modification error.
        val iterator = albumInfos.iterator()
        while (iterator.hasNext()) {
            val ai = iterator.next()
            val videos = videosByBucket[ai.bucketId]
            if (!videos.isNullOrEmpty()) {
                allVideos.addAll(videos)
            } else {
                // 没有视频的目录不显示
                iterator.remove()
            }
        }
        LogUtil.info(TAG, "notifyAllVideoIsReady ->size= ${allVideos.size}")
        videoAdapter?.replaceData(allVideos)
    }

    /**
     * Moves between three states. Starting from the merged list, a tap opens the album list;
     * picking an album shows its videos; a tap there reopens the album list; a further tap returns
     * to the merged list.
     */
    private fun toggleAlbumList() {
        LogInjectManager.info("Inject_ChooseVideoComponent", arrayOf<Any?>("onClickTitle"))
        HiidoReporter.report(PhotoStatisticsEvents.ChooseVideoTitleClick())
        // Leaving a single album's videos always goes back to the album list. albumListShown is
        // not changed here, so it is still true and the next tap closes the list.
        if (inAlbumVideoView) {
            titleView?.text = "视频目录"
            inAlbumVideoView = false
            rotateExpandIconUp()
            videoListContainer?.visibility = View.GONE
            albumListContainer?.visibility = View.VISIBLE
            albumAdapter?.replaceData(albumInfos)
            HiidoReporter.report(PhotoStatisticsEvents.ChooseVideoAlbumShow())
            return
        }
        // Plain toggle between the album list and the merged list when no single album is open.
        if (!albumListShown) {
            titleView?.text = "视频目录"
            albumListShown = true
            rotateExpandIconUp()
            videoListContainer?.visibility = View.GONE
            albumListContainer?.visibility = View.VISIBLE
            albumAdapter?.replaceData(albumInfos)

            HiidoReporter.report(PhotoStatisticsEvents.ChooseVideoAlbumShow())
        } else {
            titleView?.text = "所有视频"
            albumListShown = false
            rotateExpandIconDown()
            videoListContainer?.visibility = View.VISIBLE
            albumListContainer?.visibility = View.GONE
            videoAdapter?.replaceData(allVideos)
        }
    }

    /**
     * Shows one album's videos and marks inAlbumVideoView, so the next title tap returns to the
     * album list instead of closing it.
     */
    private fun showAlbumVideos(ai: VideoAlbumInfo) {
        LogInjectManager.info("Inject_ChooseVideoComponent", arrayOf<Any?>("onClickVideoAlbumItem", ai))
        HiidoReporter.report(PhotoStatisticsEvents.ChooseVideoAlbumSelect())
        titleView?.text = ai.albumName
        rotateExpandIconDown()
        inAlbumVideoView = true
        videoListContainer?.visibility = View.VISIBLE
        albumListContainer?.visibility = View.GONE
        // A new list is handed to the adapter, so the list held in videosByBucket is not given to
        // it. An album with no entry in the map shows an empty grid.
        val videos = mutableListOf<VideoEntity>()
        videosByBucket[ai.bucketId]?.let {
            if (it.isNotEmpty()) {
                videos.addAll(it)
            }
        }
        videoAdapter?.replaceData(videos)
    }

    /**
     * Checks the pick against the limits in a fixed order (too long, too short, too large), and
     * the first failure shows a toast and stops.
     */
    private fun onVideoSelected(p: Int, v: VideoEntity) {
        LogInjectManager.info("Inject_ChooseVideoComponent", arrayOf<Any?>("onVideoSelected", p, v))
        val duration = v.duration
        // Duration is compared in milliseconds. Example: with maxDurationSec 60 the bound is
        // 60000, so exactly 60000 ms passes and 60001 is rejected.
        if (duration > maxDurationSec * 1000) {
            ToastUtil.showToast("视频时长不能超过${maxDurationSec}秒")
            return
        }
        // With minDurationSec 5 the bound is 5000 ms, and 4999 ms is rejected.
        if (duration < minDurationSec * 1000) {
            ToastUtil.showToast("视频时长需超过${minDurationSec}秒")
            return
        }
        // Size is compared in bytes. Example: 100 MB becomes 100 * 1024 * 1024 = 104857600 bytes.
        if (v.size > maxSizeMb * 1024 * 1024) {
            ToastUtil.showToast("视频不能超过${maxSizeMb}M")
            return
        }
        if (fromCommunity) {
            HiidoReporter.report(PhotoStatisticsEvents.ChooseVideoConfirm())
        }
        // Selecting does not close the dialog; closing waits for the onSelectedVideoComplete
        // event.
        VideoSelectHelper.selectVideo(requireContext(), v, 1, true, fromCommunity)
    }

    // 根据不同目录的id查找目录下的视频
    private fun queryVideoList(bucketid: String) {
        LogInjectManager.info("Inject_ChooseVideoComponent", arrayOf<Any?>("queryVideoList", bucketid))
        LocalVideoLoader.getInstance().queryVideos(activity, bucketid, object : PhotoPickerCallback {
            override fun onHasPermission(hasPermission: Boolean, data: String?) {
                LogInjectManager.info("Inject_ChooseVideoComponent\$queryVideoList\$1", arrayOf<Any?>("onHasPermission", hasPermission, data))
                showOkDialog(hasPermission, data)
            }

            override fun onVideoAlbumInfos(data: MutableList<VideoAlbumInfo>?) {
                LogInjectManager.info("Inject_ChooseVideoComponent\$queryVideoList\$1", arrayOf<Any?>("onVideoAlbumInfos", data))
            }

            override fun onVideoInfos(data: List<VideoEntity>?) {
                LogInjectManager.info("Inject_ChooseVideoComponent\$queryVideoList\$1", arrayOf<Any?>("onVideoInfos", data))
                // Only onVideoInfos lowers the counter, once per answer, whether or not it carries
                // videos.
                pendingRequests--
                if (!data.isNullOrEmpty()) {
                    videosByBucket[bucketid] = data
                }
                if (pendingRequests == 0) {
                    showAllVideoList()
                }
            }
        })
    }

    /**
     * Does nothing if the fragment has no context. Granted starts loading, while a denial or a
     * rationale closes the dialog.
     */
    private fun requestPermission() {
        LogInjectManager.info("Inject_ChooseVideoComponent", arrayOf<Any?>("reqPermission"))
        val contentMsg = resources.getString(R.string.permission_storage_content)
        context?.let {
            PermissionUtils.reqStoragePermission(
                it,
                {
                    LogInjectManager.info("Inject_ChooseVideoComponent", arrayOf<Any?>("reqPermission\$lambda-8\$lambda-5", this))
                    LogUtil.debug(TAG, "reqPermission  granted ")
                    loadAllVideos()
                },
                {
                    LogInjectManager.info("Inject_ChooseVideoComponent", arrayOf<Any?>("reqPermission\$lambda-8\$lambda-6", this))
                    LogUtil.debug(TAG, "reqPermission  denied ")
                    dismiss()
                },
                {
                    LogInjectManager.info("Inject_ChooseVideoComponent", arrayOf<Any?>("reqPermission\$lambda-8\$lambda-7", this))
                    LogUtil.debug(TAG, "reqPermission  rationale ")
                    dismiss()
                }
            )
        }
    }

    /**
     * The OK button opens this app's system details page, built from a package URI; both buttons
     * then close the dialog.
     */
    private fun showDeniedDialog() {
        LogInjectManager.info("Inject_ChooseVideoComponent", arrayOf<Any?>("showDeniedDialog"))
        LogUtil.debug(TAG, "showDeniedDialog")
        val message = resources.getString(R.string.tabs_dialog_message_get_storage_permission_denied)
        val okText = resources.getString(R.string.btn_to_open_setting)
        val cancelText = resources.getString(R.string.btn_denied_cancel)
        getDialogManager()?.showOkCancelDialog(message, okText, cancelText, object : DialogCallbacks.OkCancelListener {
            override fun onCancel() {
                LogInjectManager.info("Inject_ChooseVideoComponent\$showDeniedDialog\$1", arrayOf<Any?>("onCancel"))
                LogUtil.debug(TAG, "showDeniedDialog onCancel")
                dismiss()
            }

            override fun onOk() {
                LogInjectManager.info("Inject_ChooseVideoComponent\$showDeniedDialog\$1", arrayOf<Any?>("onOk"))
                LogUtil.debug(TAG, "showDeniedDialog onOk")
                context?.let {
                    val intent = Intent()
                    intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                    val uri = Uri.fromParts("package", it.packageName, null)
                    intent.data = uri
                    LogUtil.debug(TAG, "showDeniedDialog onOk startActivity")
                    it.startActivity(intent)
                } ?: run {
                    LogUtil.debug(TAG, "showDeniedDialog onOk context == null")
                }
                dismiss()
            }
        })
    }

    /**
     * Called from the loader callbacks. Without permission it asks for it; with permission it
     * shows the loader's message in a dialog whose OK closes that dialog and this one.
     */
    fun showOkDialog(hasPermission: Boolean, data: String?) {
        LogInjectManager.info("Inject_ChooseVideoComponent", arrayOf<Any?>("showOkDialog", hasPermission, data))
        if (!hasPermission) {
            requestPermission()
        } else {
            getDialogManager()?.showOkDialog(
                data, false, false,
                object : DialogCallbacks.OkListener {
                    override fun onOk() {
                        LogInjectManager.info("Inject_ChooseVideoComponent\$showOkDialog\$1", arrayOf<Any?>("onOk"))
                        getDialogManager()?.dismissDialog()
                        dismiss()
                    }
                }
            )
        }
    }

    /**
     * Sent once a selection has finished; closing with state loss allowed lets it run even after
     * the host has saved its state.
     */
    @BusEvent(scheduler = 2)
    fun onSelectedVideoComplete(args: VideoPlayParams) {
        LogInjectManager.info("Inject_ChooseVideoComponent", arrayOf<Any?>("onSelectedVideoCompleteEvent", args))
        // A detached fragment is left as it is, so no dismiss is tried on it.
        if (!isDetached) {
            HiidoReporter.report(PhotoStatisticsEvents.ChooseVideoFinish())
            dismissAllowingStateLoss()
        }
    }

    override fun handleStatusBar(dialog: Dialog?, container: View, statusHeight: Int): Boolean {
        LogInjectManager.info("Inject_ChooseVideoComponent", arrayOf<Any?>("handleStatusBar", dialog, container, statusHeight))
        // On Lollipop and later the window draws its own status bar area, which is made
        // transparent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            dialog?.window?.statusBarColor = ColorUtil.getColor(R.color.color_00000000)
        }
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        LogInjectManager.info("Inject_ChooseVideoComponent", arrayOf<Any?>("onCreate", savedInstanceState))
        super.onCreate(savedInstanceState)
        // The limits are read before the view exists, so they are in force before the first pick
        // can happen.
        readArguments(arguments)
        setStyle(STYLE_NORMAL, R.style.common_dialog_style)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        LogInjectManager.info("Inject_ChooseVideoComponent", arrayOf<Any?>("onCreateDialog", savedInstanceState))
        val dialog = super.onCreateDialog(savedInstanceState)
        // Back presses and outside taps cannot close the dialog; only the cancel button and the
        // flows in this class call dismiss.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Dim amount 0 together with FLAG_DIM_BEHIND leaves the content behind undimmed.
        dialog.window?.setDimAmount(0f)
        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog.window?.setWindowAnimations(R.style.common_dialog_animation_style_from_bottom)
        dialog.window?.setBackgroundDrawableResource(R.color.transparent)
        dialog.window?.setGravity(Gravity.BOTTOM)
        // The window fills the screen and slides in from the bottom on a transparent background.
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        LogInjectManager.info("Inject_ChooseVideoComponent", arrayOf<Any?>("onCreateView", inflater, container, savedInstanceState))
        val view = inflater.inflate(R.layout.tabs_layout_publish_choose_video, container, false)
        return view
    }

    override fun onEventBind() {
        LogInjectManager.info("Inject_ChooseVideoComponent", arrayOf<Any?>("onEventBind"))
        super.onEventBind()
        // The binder is created lazily and kept, so a bind after an unbind reuses the same
        // instance.
        if (eventBinder == null) {
            eventBinder = ChooseVideoEventBinder()
        }
        eventBinder?.bindEvent(this)
    }

    override fun onEventUnBind() {
        LogInjectManager.info("Inject_ChooseVideoComponent", arrayOf<Any?>("onEventUnBind"))
        super.onEventUnBind()
        eventBinder?.unBindEvent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        LogInjectManager.info("Inject_ChooseVideoComponent", arrayOf<Any?>("onViewCreated", view, savedInstanceState))
        super.onViewCreated(view, savedInstanceState)
        initViews(view)
        // Both read and write storage permission are needed before loading. Without them the
        // request is posted to the title view, so it runs only after the view is attached.
        if (AndPermission.hasPermissions(
                context,
                *arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            )
        ) {
            loadAllVideos()
        } else {
            titleView?.post {
                LogInjectManager.info("Inject_ChooseVideoComponent", arrayOf<Any?>("onViewCreated\$lambda-1", this))
                requestPermission()
            }
        }
        // The show statistic is sent whether or not loading started.
        HiidoReporter.report(PhotoStatisticsEvents.ChooseVideoShow())
    }
}
