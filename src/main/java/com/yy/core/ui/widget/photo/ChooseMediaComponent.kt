/*
 * Shows a full-height bottom dialog in which the user picks photos and videos from the device's
 * albums, within limits on total count, video count and video length. show() packs the limits into
 * the fragment arguments, which onCreate reads back. onViewCreated checks storage permission,
 * loads the album list, starts one photo query per album and merges the answers into a single grid
 * once every query has returned. selectedPhotos is the shared selection state: the grid callbacks,
 * isMasked, indexOfSelected, the counter button, the preview screen and the final result all read
 * it. The result leaves as a PhotoSelectedEvent on the event bus; when that event comes back to
 * onSelectedPhotoComplete with finishAfter set, the callback gets the list and the dialog closes.
 */
package com.yy.core.ui.widget.photo

import photoevent.PhotoPickerClosedEvent
import photoevent.PhotoSelectedEvent
import dialog.DialogCallbacks
import service.PhotoService
import config.IntentLauncher
import statistic.HiidoReporter
import android.Manifest
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.yanzhenjie.permission.AndPermission
import com.yy.android.sniper.annotation.inject.BusEvent
import com.yy.android.sniper.api.event.EventBinder
import com.yy.core.wellato.PhotoStatisticsEvents
import com.yy.core.permissionutils.PermissionUtils
import com.yy.core.ui.imagephoto.MediaDisplayActivity
import com.yy.core.ui.widget.photo.photopicker.AlbumInfo
import com.yy.core.ui.widget.photo.photopicker.PhotoPickCallback
import com.yy.core.ui.widget.photo.photopicker.PhotoInfo
import com.yy.core.ui.widget.photo.photopicker.PhotoPickHelper
import com.yy.core.ui.widget.photo.takephoto.ChooseAllAlbumAdapter
import com.yy.dreamer.plugin.bratadex.R
import com.yy.mobile.EventBusHolder
import com.yy.mobile.util.CheckUtil
import com.yy.mobile.util.log.Logger
import com.yy.peiwan.baseui.DreamerBasePopupComponent
import com.yy.peiwan.baseui.widget.toast.ToastUtil
import com.yy.peiwan.util.ColorUtil
import com.yy.peiwan.util.NavigationHelper
import com.garvato.core.CoreManager
import kotlin.jvm.JvmStatic

/**
 * 从相册中选择图片和视频的弹窗
 */
@SuppressLint("ObjectAnimatorBinding")
class ChooseMediaComponent : DreamerBasePopupComponent() {

    /**
     * The view fields are assigned in initViewAndListener, so they stay null until onViewCreated
     * runs, and every use goes through a safe call.
     */
    private var titleView: TextView? = null
    private var cancelView: TextView? = null
    private var expandIcon: ImageView? = null
    private var imageListLayout: ViewGroup? = null
    private var imageRecyclerView: RecyclerView? = null
    private var albumListLayout: ViewGroup? = null
    private var albumRecyclerView: RecyclerView? = null
    private var previewView: TextView? = null
    private var chooseNumView: TextView? = null

    /**
     * Keeps the album order returned by loadLocalAlbums, and notifyAllPhotoIsReady builds
     * allPhotos in that order.
     */
    private var albumInfos: MutableList<AlbumInfo> = mutableListOf()
    /**
     * After notifyAllPhotoIsReady this holds the take-picture placeholder at index 0, then any
     * selected items missing from the library, then each album's photos.
     */
    private var allPhotos: MutableList<PhotoInfo> = mutableListOf()
    /**
     * Keyed by bucket id. A query adds an entry only when it returns a non-empty list, so empty
     * albums have no key.
     */
    private var photosByBucket: HashMap<String, List<PhotoInfo>> = hashMapOf()
    /**
     * Kept in selection order. indexOfSelected reports a photo's 1-based position in this list,
     * and the preview and send actions pass it on in the same order.
     */
    private var selectedPhotos: MutableList<PhotoInfo> = mutableListOf()
    private var pendingQueryCount: Int = 0


    private var photoAdapter: ChooseMediaAdapter? = null
    private var albumAdapter: ChooseAllAlbumAdapter? = null
    /**
     * Set by show() after the fragment has been created, and cleared in onDestroy.
     */
    private var mediaFetchCallback: MediaFetchCallback? = null

    companion object {

        /**
         * Also used as the fragment tag when show() adds the dialog.
         */
        const val TAG = "ChooseMediaComponent"

        /**
         * The image value of the placeholder PhotoInfo that notifyAllPhotoIsReady puts first in
         * the full grid. onPhotoClick leaves it out of the list it sends to the viewer.
         */
        const val GOTO_TAKE_PICTURE = "goto_take_picture"

        private const val KEY_MAX_SELECT_COUNT = "key_max_select_count"

        const val DEFAULT_MAX_SELECT_COUNT = 9

        private const val KEY_MAX_VIDEO_SELECT_COUNT = "key_max_video_select_count"

        const val DEFAULT_MAX_VIDEO_SELECT_COUNT = 1

        private const val KEY_MAX_VIDEO_LENGTH = "key_max_video_length"

        const val DEFAULT_MAX_VIDEO_LENGTH = 15

        private const val KEY_REQ_TAKE_PHOTO_STYLE = "key_req_take_photo_style"

        /**
         * Writes every option into a Bundle under the keys that onCreate reads back. The callback
         * is stored only when showFragment returns a ChooseMediaComponent; otherwise onMediaFetch
         * is never called.
         */
        @JvmStatic
        fun show(act: Activity, fragmentManager: FragmentManager,
                 selectedPhotoList: ArrayList<String>? = null,
                 maxSelectCount: Int = DEFAULT_MAX_SELECT_COUNT,
                 maxVideoSize: Int = DEFAULT_MAX_VIDEO_SELECT_COUNT,
                 maxVideoLength: Int = DEFAULT_MAX_VIDEO_LENGTH,
                 style: Int = 1,
                 crop: Boolean = false, onMediaFetch: MediaFetchCallback) {

            val data = Bundle()
            // The paths are converted into preselected PhotoInfo items in onCreate.
            if (selectedPhotoList != null)
                data.putStringArrayList("extra_list", selectedPhotoList)
            data.putInt(KEY_MAX_SELECT_COUNT, maxSelectCount)
            data.putInt(KEY_MAX_VIDEO_SELECT_COUNT, maxVideoSize)
            data.putInt(KEY_MAX_VIDEO_LENGTH, maxVideoLength)
            data.putInt(KEY_REQ_TAKE_PHOTO_STYLE, style)
            data.putBoolean("key_show_crop", crop)
            val pop = NavigationHelper.showFragment(act, fragmentManager, data, ChooseMediaComponent::class.java, TAG) as? ChooseMediaComponent
            pop?.mediaFetchCallback = onMediaFetch
        }
    }

    private var maxSelectCount = DEFAULT_MAX_SELECT_COUNT
    private var maxVideoSelectCount = DEFAULT_MAX_VIDEO_SELECT_COUNT
    private var maxVideoLength = DEFAULT_MAX_VIDEO_LENGTH
    /**
     * The value is matched in onActivityResult to recognise the camera result.
     */
    private var TAKE_PHOTO_REQUEST_CODE = 2011
    /**
     * Starts at 0, but onCreate falls back to 1, which is also show()'s default.
     */
    private var takePhotoStyle: Int = 0

    /**
     * Loaded in initViewAndListener and filled with the selected count and the maximum in
     * refreshSelectedState.
     */
    private var chooseCountFormat = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.common_dialog_style)
        val bundle = arguments
        if (bundle != null) {
            val pList = bundle.getStringArrayList("extra_list")
            // A null or empty list leaves selectedPhotos untouched. A non-empty one replaces the
            // current selection.
            if (pList != null && pList.isNotEmpty()) {
                selectedPhotos.clear()
                pList.forEach {
                    selectedPhotos.add(PhotoInfo(it))
                }
            }
            maxSelectCount = bundle.getInt(KEY_MAX_SELECT_COUNT, DEFAULT_MAX_SELECT_COUNT)
            maxVideoSelectCount = bundle.getInt(KEY_MAX_VIDEO_SELECT_COUNT, DEFAULT_MAX_VIDEO_SELECT_COUNT)
            maxVideoLength = bundle.getInt(KEY_MAX_VIDEO_LENGTH, DEFAULT_MAX_VIDEO_LENGTH)
            takePhotoStyle = bundle.getInt(KEY_REQ_TAKE_PHOTO_STYLE, 1)
            showCrop = bundle.getBoolean("key_show_crop")
            // The arguments are kept after being read, so a recreated dialog reads the same values.
        }
        // Hands the length limit to PhotoSelectionRules, which onPhotoSelected consults through
        // canSelect and countVideos.
        PhotoSelectionRules.setMaxVideoLength(maxVideoLength)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(false)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The dim flag is set but the amount is 0, so the content behind is not visibly darkened.
        dialog.window?.setDimAmount(0.0f)
        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog.window?.setWindowAnimations(R.style.common_dialog_animation_style_from_bottom)
        dialog.window?.setBackgroundDrawableResource(R.drawable.common_bg_top_8_ffffff)
        dialog.window?.setGravity(Gravity.BOTTOM)
        // Together with bottom gravity, the dialog fills the screen and animates in from the
        // bottom.
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.tabs_layout_publish_choose_media, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Tells bus listeners that the picker is gone, then drops the callback so the host is no
        // longer referenced.
        EventBusHolder.getBus().post(PhotoPickerClosedEvent())
        mediaFetchCallback = null
    }

    override fun onEventBind() {
        super.onEventBind()
        // The binder is created once and reused across bind and unbind cycles.
        if (eventBinder == null)
            eventBinder = PhotoEventBinder()
        eventBinder?.bindEvent(this)
    }

    override fun onEventUnBind() {
        super.onEventUnBind()
        eventBinder?.unBindEvent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewAndListener(view)
        // Albums load at once only if both read and write storage permissions are already held.
        // Otherwise the request is posted through the title view, so it runs after view creation
        // has finished.
        if (AndPermission.hasPermissions(this.context,
                        arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE))) {
            loadAllAlbum()
        } else {
            titleView?.post {
                requestPermission()
            }
        }
        HiidoReporter.report(PhotoStatisticsEvents.PageShow())
    }

    private fun initViewAndListener(rootView: View) {
        // Must be loaded before the refreshSelectedState call at the end of this method formats
        // it.
        chooseCountFormat = getString(R.string.tabs_choose_photo_num)
        headerLayout = rootView.findViewById(R.id.rl_title)
        cancelView = rootView.findViewById<TextView>(R.id.tv_cancel_choose_photo)?.apply {
            setOnClickListener {
                HiidoReporter.report(PhotoStatisticsEvents.CancelClick())
                dismiss()
            }
        }
        titleView = rootView.findViewById<TextView>(R.id.tv_title)?.apply {
            text = "所有图片和视频"
        }
        expandIcon = rootView.findViewById<ImageView>(R.id.iv_expend)
        titleView?.setOnClickListener { onClickTitle() }
        expandIcon?.setOnClickListener { onClickTitle() }

        imageListLayout = rootView.findViewById(R.id.rl_show_image_list)
        imageRecyclerView = rootView.findViewById(R.id.rc_show_image)
        albumListLayout = rootView.findViewById(R.id.rl_show_album_list)
        albumRecyclerView = rootView.findViewById<RecyclerView>(R.id.rc_show_album)?.apply {
            setHasFixedSize(true)
        }

        val linerLayoutManager = LinearLayoutManager(context)
        albumRecyclerView?.layoutManager = linerLayoutManager
        albumAdapter = ChooseAllAlbumAdapter(this, null) { albumInfo ->
            onClickAlbumItem(albumInfo)
        }
        albumRecyclerView?.adapter = albumAdapter

        previewView = rootView.findViewById<TextView>(R.id.tv_preview_photo)?.apply {
            setOnClickListener {
                HiidoReporter.report(PhotoStatisticsEvents.PreviewClick())
                // Preview always opens at the first selected item.
                onPreviewPhoto(0)
            }
        }

        chooseNumView = rootView.findViewById<TextView>(R.id.tv_choose_num)?.apply {
            setOnClickListener {
                // With nothing selected, the send button does nothing, although
                // refreshSelectedState also disables it.
                if (selectedPhotos.isEmpty())
                    return@setOnClickListener
                HiidoReporter.report(PhotoStatisticsEvents.SendClick())
                // A new list, so later changes to selectedPhotos do not change the event's
                // contents.
                val list = ArrayList<PhotoInfo>()
                selectedPhotos.forEach {
                    list.add(it)
                }
                // finishAfter is true. If the handler is bound, onSelectedPhotoComplete passes the
                // list to the callback and dismisses the dialog.
                EventBusHolder.getBus().post(PhotoSelectedEvent(list, true))

                // The state-loss variant lets the dialog close even after the host has saved its
                // instance state.
                dismissAllowingStateLoss()
            }
        }
        // The adapter is given this component and four callbacks: select, unselect, tap, and the
        // camera cell.
        photoAdapter = ChooseMediaAdapter(this, null, { index, photoInfo ->
            onPhotoSelected(index, photoInfo)
        }, { index, photoInfo ->
            onPhotoUnSelected(index, photoInfo)
        }, { index, photoInfo ->
            onPhotoClick(index, photoInfo)
        }, { pos ->
            toTakePhoto()
        })

        imageRecyclerView?.setHasFixedSize(true)
        val gridLayoutManager = GridLayoutManager(context, 4)
        imageRecyclerView?.layoutManager = gridLayoutManager
        imageRecyclerView?.adapter = photoAdapter

        // true forces notifyDataSetChanged, so cells for preselected items are redrawn.
        refreshSelectedState(true)
    }

    /**
     * Rotates the arrow from 180 back to 0 degrees over 300 ms when the album list closes.
     * animateExpendUp does the reverse.
     */
    private fun animateExpendDown() {
        val animator = ObjectAnimator.ofFloat(expandIcon, "rotation", 180F, 0F)
        animator.duration = 300L
        animator.start()

    }

    private fun animateExpendUp() {
        val animator = ObjectAnimator.ofFloat(expandIcon, "rotation", 0F, 180F)
        animator.duration = 300L
        animator.start()
    }

    /**
     * True while the grid shows a single album. onPhotoClick then sends currentBucketId to the
     * viewer.
     */
    private var albumPhotosShown = false
    /**
     * The first two branches open the album list, from an album grid or from the full grid. The
     * last branch goes back from the album list to the full grid, which already has its
     * placeholder.
     */
    private fun onClickTitle() {
        HiidoReporter.report(PhotoStatisticsEvents.TitleClick())
        // Cleared on every title tap, so a later tap in the full grid sends no album id.
        currentBucketId = ""
        if (inAlbumMode) {
            titleView?.text = "所有相册"
            inAlbumMode = false
            animateExpendUp()
            imageListLayout?.visibility = View.GONE
            albumListLayout?.visibility = View.VISIBLE
            albumAdapter?.setData(albumInfos)
            HiidoReporter.report(PhotoStatisticsEvents.AlbumExpand())
        } else if (!albumListShown) {
            titleView?.text = "所有相册"
            albumListShown = true
            animateExpendUp()
            imageListLayout?.visibility = View.GONE
            albumListLayout?.visibility = View.VISIBLE
            albumAdapter?.setData(albumInfos)
            HiidoReporter.report(PhotoStatisticsEvents.AlbumExpand())
        } else {
            titleView?.text = "所有图片和视频"
            albumListShown = false
            animateExpendDown()
            imageListLayout?.visibility = View.VISIBLE
            albumListLayout?.visibility = View.GONE
            photoAdapter?.setData(allPhotos)
            albumPhotosShown = false
        }
    }

    /**
     * True after an album is picked. Album grids have no placeholder at index 0, so onPhotoClick
     * then uses the grid index without subtracting one.
     */
    private var inAlbumMode = false

    private var currentBucketId = ""

    /**
     * Shows a new list copied from photosByBucket. An album with no entry yields an empty grid,
     * and there is no camera cell.
     */
    private fun onClickAlbumItem(albumInfo: AlbumInfo) {
        HiidoReporter.report(PhotoStatisticsEvents.AlbumItemClick())
        titleView?.text = albumInfo.folder

        animateExpendDown()
        inAlbumMode = true
        currentBucketId = albumInfo.bucketId
        imageListLayout?.visibility = View.VISIBLE
        albumListLayout?.visibility = View.GONE
        val photosInAlbum = mutableListOf<PhotoInfo>()
        val photos = photosByBucket[currentBucketId]
        if (photos != null && photos.isNotEmpty()) {
            photosInAlbum.addAll(photos)
        }
        photoAdapter?.setData(photosInAlbum)
        albumPhotosShown = true
    }

    private var albumListShown = false

    /**
     * Also called directly by onTakePhotoResult. With finishAfter set and the fragment attached,
     * it returns the photos and closes. Otherwise it adopts the event's list as the selection and
     * redraws the whole grid.
     */
    @BusEvent(scheduler = 2)
    fun onSelectedPhotoComplete(args: PhotoSelectedEvent) {
        Logger.info(TAG, "onSelectedPhotoCompleteEvent ${args.photos}")
        if (args.finishAfter && !this.isDetached) {
            mediaFetchCallback?.onMediaFetch(args.photos)
            dismissAllowingStateLoss()
        } else {
            selectedPhotos.clear()
            selectedPhotos.addAll(args.photos)
            refreshSelectedState(true)
        }
    }

    /**
     * A null or empty result keeps the previous albums and grid. A non-empty one clears all three
     * collections before new queries fill them.
     */
    private fun loadAllAlbum() {
        Logger.debug(TAG, "loadAllAlbum")
        PhotoPickHelper.getInstance().loadLocalAlbums(this.activity, true, object : PhotoPickCallback {
            override fun onAlbumInfos(data: MutableList<AlbumInfo>?) {
                if (data != null && data.isNotEmpty()) {
                    Logger.debug(TAG, "loadAllAlbum ->onHasPermission ${data.size}")
                    albumInfos.clear()
                    allPhotos.clear()
                    photosByBucket.clear()

                    // The counter is set to the number of albums with a bucket id. It drops by one in
                    // each onPhotoInfos callback, and the merged grid is built only when it reaches
                    // exactly zero.
                    pendingQueryCount = data.count { !TextUtils.isEmpty(it.bucketId) }
                    // The counter is set before any query starts, so a callback that runs
                    // immediately cannot bring it to zero while queries are still being issued.
                    data.forEach {
                        albumInfos.add(it)
                        if (!TextUtils.isEmpty(it.bucketId)) {
                            queryPhotoVideoList(it.bucketId)
                        }
                    }
                    // When no album has a bucket id, no query runs. The grid is built here with
                    // only the placeholder and the preselected items.
                    if (pendingQueryCount == 0) {
                        notifyAllPhotoIsReady()
                    }
                }
            }

            override fun onPhotoInfos(data: MutableList<PhotoInfo>?) {

            }

            override fun onHasPermission(isHas: Boolean, tips: String?) {
                Logger.debug(TAG, "loadAllAlbum ->onHasPermission $isHas")
                // A permission report from the loader goes to showOkDialog, which shows the tips
                // or asks for permission again.
                showOkDialog(isHas, tips)
            }
        })
    }

    /**
     * Example: the selection is [A, B], neither found in any album, and the albums give [P, Q].
     * The insertions at index 0 produce [B, A, P, Q], and the placeholder then makes [camera, B,
     * A, P, Q].
     */
    private fun notifyAllPhotoIsReady() {
        Logger.debug(TAG, "notifyAllPhotoIsReady")
        imageListLayout?.visibility = View.VISIBLE
        albumListLayout?.visibility = View.GONE
        allPhotos.clear()
        albumInfos.forEach {
            val photos = photosByBucket[it.bucketId]
            if (photos != null && photos.isNotEmpty()) {
                allPhotos.addAll(photos)
            }
        }
        //重新打开后已选的图片不在媒体库列表中,为体验需要将其加入到列表的最前面
        selectedPhotos.forEach {
            // Whether an item counts as already present depends on PhotoInfo's equals.
            if (!allPhotos.contains(it)) {
                allPhotos.add(0, it)
            }
        }
        allPhotos.add(0, PhotoInfo(GOTO_TAKE_PICTURE))

        photoAdapter?.setData(allPhotos)
        albumPhotosShown = false
    }

    private fun queryPhotoVideoList(bucketId: String) {
        Logger.debug(TAG, "queryPhotoVideoList ->bucketId $bucketId")
        PhotoPickHelper.getInstance().loadPhotosInAlbum(this.activity, bucketId, true, object : PhotoPickCallback {
            override fun onAlbumInfos(data: MutableList<AlbumInfo>?) {
            }

            override fun onPhotoInfos(data: MutableList<PhotoInfo>?) {
                // The counter drops before the data check, so a null or empty answer still counts
                // toward completion.
                pendingQueryCount--
                if (data != null && data.isNotEmpty()) {
                    Logger.debug(TAG, "queryPhotoVideoList ->data= ${data.size}")
                    val pList = ArrayList<PhotoInfo>()
                    data.forEach {
                        pList.add(it)
                    }
                    // Stores a fresh list rather than the callback's own list.
                    photosByBucket[bucketId] = pList
                }

                if (pendingQueryCount == 0) {
                    notifyAllPhotoIsReady()
                }
            }

            override fun onHasPermission(isHas: Boolean, tips: String?) {
                showOkDialog(isHas, tips)
            }
        })
    }

    /**
     * Granting permission loads the albums. A denial or a rationale closes the picker.
     */
    private fun requestPermission() {
        val context = this.context
        // With no context, nothing is requested and the dialog stays open without data.
        context?.apply {
            PermissionUtils.reqStoragePermission(this, {
                Logger.info(TAG, "reqPermission  granted ")
                loadAllAlbum()
            }, {
                Logger.info(TAG, "reqPermission  denied ")
                dismiss()
            }, {
                Logger.info(TAG, "reqPermission  rationale ")
                dismiss()
            })
        }
    }

    /**
     * OK opens this app's system details page through a package URI. Both buttons close the
     * picker.
     */
    private fun showDeniedDialog() {
        Logger.info(TAG, "showDeniedDialog")
        val msg: String = this@ChooseMediaComponent.resources.getString(R.string.tabs_dialog_message_get_storage_permission_denied)
        val ok: String = this@ChooseMediaComponent.resources.getString(R.string.btn_to_open_setting)
        val cancel: String = this@ChooseMediaComponent.resources.getString(R.string.btn_denied_cancel)

        getDialogManager()?.showOkCancelDialog(msg, ok, cancel, object : DialogCallbacks.OkCancelCallback {
            override fun onCancel() {
                Logger.info(TAG, "showDeniedDialog onCancel")
                this@ChooseMediaComponent.dismiss()
            }

            override fun onOk() {
                Logger.info(TAG, "showDeniedDialog onOk")
                val homeParent = this@ChooseMediaComponent.context
                if (null != homeParent) {
                    val intent = Intent()
                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    val uri = Uri.fromParts("package", homeParent.packageName, null)
                    intent.data = uri

                    Logger.info(TAG, "showDeniedDialog onOk startActivity")
                    homeParent.startActivity(intent)
                } else {
                    Logger.info(TAG, "showDeniedDialog onOk context == null")
                }
                // Runs even when the context is null and no settings page was opened.
                this@ChooseMediaComponent.dismiss()
            }
        })
    }

    /**
     * When isHas is true, it shows the tips with one OK button that closes both the tips dialog
     * and the picker. When false, it asks for storage permission again.
     */
    fun showOkDialog(isHas: Boolean, tips: String?) {
        if (isHas) {
            getDialogManager()?.showOkDialog(tips, false, false, object : DialogCallbacks.OkListener {
                override fun onOk() {
                    getDialogManager()?.dismissDialog()
                    this@ChooseMediaComponent.dismiss()
                }
            })
        } else {
            requestPermission()
        }
    }

    /**
     * True only when the selection is full and the photo is not in it. Example: max 9 and 9
     * selected, so an unselected photo is masked and a selected one is not; below 9 nothing is
     * masked.
     */
    fun isMasked(photo: PhotoInfo?): Boolean {
        return if (selectedPhotos.size >= maxSelectCount) {
            !selectedPhotos.contains(photo)
        } else {
            false
        }
    }

    /**
     * Returns a 1-based position, or -1 for null or absent. Example: selection [A, B, C] and photo
     * B returns 2. onPhotoClick subtracts one to get a preview index.
     */
    fun indexOfSelected(photo: PhotoInfo?): Int {
        val count = selectedPhotos.size
        for (i in 0 until count) {
            if (photo != null && photo == selectedPhotos[i]) {
                return i + 1
            }
        }
        return -1
    }

    /**
     * The checks run in order: the rules' canSelect, the total limit, the video count, then the
     * video length. Any failure leaves the selection unchanged.
     */
    private fun onPhotoSelected(index: Int, photoInfo: PhotoInfo) {
        if (!PhotoSelectionRules.canSelect(photoInfo)) return
        HiidoReporter.report(PhotoStatisticsEvents.PhotoSelectChange())
        if (selectedPhotos.size < maxSelectCount) {
            if (PhotoSelectionRules.countVideos(selectedPhotos) == maxVideoSelectCount && photoInfo.isVideo()) {
                ToastUtil.show("你最多只能选择${maxVideoSelectCount}个视频")
            } else if (photoInfo.isVideo() && photoInfo.time / 1000 > maxVideoLength) {
                ToastUtil.show("视频时长不能超过${maxVideoLength}秒")
            } else {
                selectedPhotos.add(photoInfo)
                // Only the tapped cell is redrawn. refreshSelectedState without the flag updates
                // only the buttons.
                photoAdapter?.notifyItemChanged(index)
                refreshSelectedState()
            }
        } else {
            ToastUtil.show("你最多只能选择${maxSelectCount}张照片和视频")
        }
    }

    private fun onPhotoUnSelected(index: Int, photoInfo: PhotoInfo) {
        HiidoReporter.report(PhotoStatisticsEvents.PhotoSelectChange())
        // Removes every entry equal to photoInfo, redrawing the cell and the buttons for each
        // match.
        val it = selectedPhotos.iterator()
        while (it.hasNext()) {
            val info = it.next()
            if (photoInfo == info) {
                it.remove()
                photoAdapter?.notifyItemChanged(index)
                refreshSelectedState()
            }
        }
    }

    /**
     * A non-empty selection enables the preview and send buttons. needRefreshAll additionally
     * redraws every grid cell.
     */
    private fun refreshSelectedState(needRefreshAll: Boolean = false) {
        if (selectedPhotos.isNotEmpty()) {
            previewView?.apply {
                isEnabled = true
                setTextColor(ColorUtil.getColor(R.color.common_color_32))
            }
            chooseNumView?.apply {
                isEnabled = true
                // Example: 3 selected with a maximum of 9 fills the format with 3 and 9.
                val text = String.format(chooseCountFormat, selectedPhotos.size, maxSelectCount)
                setText(text)
                background = ContextCompat.getDrawable(context, R.drawable.tabs_bg_publish_progress_enable)
                setTextColor(ColorUtil.getColor(R.color.common_color_3))
            }
        } else {
            previewView?.apply {
                isEnabled = false
                setTextColor(ColorUtil.getColor(R.color.common_color_31))
            }
            chooseNumView?.apply {
                isEnabled = false
                // An empty selection still shows the counter, formatted with 0 and the maximum.
                val text = String.format(chooseCountFormat, 0, maxSelectCount)
                setText(text)
                background = ContextCompat.getDrawable(context, R.drawable.tabs_bg_publish_progress_unenable)
                setTextColor(ColorUtil.getColor(R.color.common_color_31))
            }
        }
        if (needRefreshAll) {
            photoAdapter?.notifyDataSetChanged()
        }

    }

    private var eventBinder: EventBinder<ChooseMediaComponent>? = null
    private var headerLayout: ViewGroup? = null

    /**
     * On Lollipop and later, it makes the status bar transparent and lets the window draw behind
     * it.
     */
    protected override fun handleStatusBar(dialog: Dialog?, container: View, statusBarHeight: Int): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            dialog?.window?.statusBarColor = ColorUtil.getColor(R.color.color_00000000)
        }
        return true
    }

    /**
     * Read from the arguments in onCreate and forwarded to every viewer intent.
     */
    private var showCrop = false
    /**
     * Opens the viewer on the current selection at beginIndex, and does nothing with an empty
     * selection.
     */
    private fun onPreviewPhoto(beginIndex: Int) {
        if (selectedPhotos.isEmpty())
            return
        val intent = Intent(this.context, MediaDisplayActivity::class.java)
        intent.putParcelableArrayListExtra("key_publish_photo_list", selectedPhotos as ArrayList)
        intent.putExtra("key_from_selector", true)
        intent.putExtra("key_show_crop", showCrop)
        intent.putExtra("extra_position", beginIndex)
        IntentLauncher.launch(this.context, intent)
    }

    /**
     * A selected photo opens the selection preview at its own position. Any other photo opens the
     * full viewer with the deduplicated selection, minus the placeholder, plus the limits.
     */
    private fun onPhotoClick(index: Int, photoInfo: PhotoInfo) {
        HiidoReporter.report(PhotoStatisticsEvents.PhotoItemClick())
        val selectedIndex = indexOfSelected(photoInfo)
        if (selectedIndex > 0) {
            onPreviewPhoto(selectedIndex - 1)
        } else {
            val list = arrayListOf<PhotoInfo>()
            selectedPhotos.forEach {
                if (GOTO_TAKE_PICTURE != it.image && !list.contains(it))
                    list.add(it)
            }

            val intent = Intent(this.context, MediaDisplayActivity::class.java)
            intent.putExtra("key_is_show_all_image", true)
            intent.putExtra("key_show_crop", showCrop)
            intent.putParcelableArrayListExtra("key_publish_photo_list", list)
            if (albumPhotosShown)
                intent.putExtra("key_all_image_bucket_id", currentBucketId)
            // Example: in the full grid, index 5 becomes position 4 because the camera cell sits
            // at 0. In an album grid the index is used as is.
            intent.putExtra("extra_position", if (!inAlbumMode) index - 1 else index)
            intent.putExtra(KEY_MAX_SELECT_COUNT, maxSelectCount)
            intent.putExtra(KEY_MAX_VIDEO_SELECT_COUNT, maxVideoSelectCount)
            intent.putExtra(KEY_MAX_VIDEO_LENGTH, maxVideoLength)
            IntentLauncher.launch(this.context, intent)
        }
    }

    /**
     * The camera opens only while the selection is below the maximum. The result comes back
     * through onActivityResult with TAKE_PHOTO_REQUEST_CODE.
     */
    private fun toTakePhoto() {
        HiidoReporter.report(PhotoStatisticsEvents.TakePhotoClick())
        if (selectedPhotos.size < maxSelectCount) {
            CoreManager.getCore(PhotoService::class.java)?.takePhoto(this, TAKE_PHOTO_REQUEST_CODE, 1, takePhotoStyle)
        } else {
            ToastUtil.show("你最多只能选择${maxSelectCount}张照片")
        }
    }

    private fun onTakePhotoResult(path: String) {
        // The photo is appended to the selection without the count, video or length checks of
        // onPhotoSelected.
        selectedPhotos.add(PhotoInfo().apply { image = path })
        Logger.info(TAG, "onTakePhotoResult $path")
        // Calls the bus handler directly, not through the bus. With finishAfter true, the callback
        // gets the whole selection, including the new photo, and the dialog closes.
        onSelectedPhotoComplete(PhotoSelectedEvent(selectedPhotos as ArrayList, true))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled or failed results are only logged.
        if (resultCode != Activity.RESULT_OK) {
            Logger.warn(TAG, "return is not ok,resultCode=%d", resultCode)
            return
        }
        if (data != null && requestCode == TAKE_PHOTO_REQUEST_CODE) {
            // The same extra key is read once as a single path and once as a path array. Each
            // non-empty path goes to onTakePhotoResult.
            val clipPath = data.getStringExtra("portrait_clip_key")
            Logger.info(TAG, "clipPath=$clipPath")
            if (!CheckUtil.isEmpty(clipPath))
                onTakePhotoResult(clipPath!!)
            val clipPaths = data.getStringArrayExtra("portrait_clip_key") ?: arrayOf()
            Logger.info(TAG, "clipPaths=${clipPaths.contentToString()}")

            if (!CheckUtil.isEmpty(clipPaths)) {
                clipPaths.forEach {
                    if (!CheckUtil.isEmpty(it))
                        onTakePhotoResult(it)
                }
            }
        }
    }
}
