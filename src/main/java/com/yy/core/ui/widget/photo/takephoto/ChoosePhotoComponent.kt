/*
 * Shows a full-screen bottom dialog where the user picks up to maxSelectCount local images from a
 * grid, either across all albums or inside one album. After onViewCreated builds the views and
 * storage access is confirmed, loadAllPhoto lists the albums and starts one queryPhotoList per
 * album. pendingQueryCount counts the outstanding queries, and notifyAllPhotoIsReady merges the
 * results into the all-images grid once the last reply arrives. The user's choices live in
 * selectedPhotos, which drives the button states, the adapter's numbering and masking, and the
 * preview activity, which receives its list through a ParamCache key. Confirming posts a
 * SelectedPhotosEvent, and incoming bus events either replace the selection or close the dialog.
 */
package com.yy.core.ui.widget.photo.takephoto

import photoevent.PhotoPickerClosedEvent
import photoevent.SelectedPhotosEvent
import com.yy.core.event.TakePhotoResultEventArgs
import dialog.DialogCallbacks
import service.PhotoService
import config.IntentLauncher
import statistic.HiidoReporter as WellatoReporter
import cache.ParamCache
import android.Manifest
import android.animation.ObjectAnimator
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
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.yanzhenjie.permission.AndPermission
import com.yy.android.sniper.annotation.inject.BusEvent
import com.yy.android.sniper.api.event.EventBinder
import com.yy.core.wellato.PhotoStatisticsEvents
import com.yy.core.permissionutils.PermissionUtils
import com.yy.core.ui.imagephoto.PublishPhotoDisplayActivity
import com.yy.core.ui.widget.photo.ChoosePhotoAdapter
import com.yy.core.ui.widget.photo.photopicker.AlbumInfo
import com.yy.core.ui.widget.photo.photopicker.PhotoPickCallback
import com.yy.core.ui.widget.photo.photopicker.PhotoInfo
import com.yy.core.ui.widget.photo.photopicker.PhotoPickHelper
import com.yy.dreamer.plugin.bratadex.R
import com.yy.mobile.util.json.JsonParser
import com.yy.peiwan.baseui.DreamerBasePopupComponent
import com.yy.peiwan.baseui.widget.toast.ToastUtil
import com.yy.peiwan.util.ColorUtil
import com.yy.peiwan.util.NavigationHelper
import com.yy.mobile.EventBus
import com.yy.mobile.util.log.LogUtil
import com.garvato.core.CoreManager
import java.util.ArrayList

/**
 * 本地相册选择器，支持选择单张/多张
 */
class ChoosePhotoComponent : DreamerBasePopupComponent() {
    companion object {
        /**
         * Packs the initial selection and the limit into the arguments Bundle that onCreate reads
         * back, then shows the dialog under TAG; for example, passing null and 3 starts with no
         * selection and a limit of three.
         */
        @JvmStatic
        fun show(act: Activity, fragmentManager: FragmentManager, selectedPhotoList: ArrayList<String>?, maxSelectCount: Int) {

            val bundle = Bundle()
            // When the list is null the key is simply absent, so onCreate leaves selectedPhotos
            // empty.
            if (selectedPhotoList != null) {
                bundle.putStringArrayList("extra_list", selectedPhotoList)
            }
            bundle.putInt(KEY_MAX_SELECT_COUNT, maxSelectCount)
            NavigationHelper.showDialogFragment(act, fragmentManager, bundle, ChoosePhotoComponent::class.java, TAG)
        }

        /**
         * Used both as the log tag and as the fragment tag passed to NavigationHelper.
         */
        const val TAG = "ChooseImageComponent"
        /**
         * A sentinel entry that notifyAllPhotoIsReady puts at grid index 0 of the all-images list
         * for the take-photo cell; onPhotoClick filters it out of the preview list.
         */
        const val GOTO_TAKE_PHOTO = "goto take photo"
        private const val KEY_MAX_SELECT_COUNT = "key_max_select_count"
    }

    private var cancelView: TextView? = null
    private var titleView: TextView? = null
    private var expandArrow: ImageView? = null
    private var imageListLayout: ViewGroup? = null
    private var imageRecyclerView: RecyclerView? = null
    private var albumListLayout: ViewGroup? = null
    private var albumRecyclerView: RecyclerView? = null
    private var previewView: TextView? = null
    private var chooseNumView: TextView? = null

    private var eventBinder: EventBinder<ChoosePhotoComponent>? = null

    // data
    private val albums = arrayListOf<AlbumInfo>()
    /**
     * Merged paths for the all-images grid, rebuilt by notifyAllPhotoIsReady; once that has run,
     * index 0 holds the GOTO_TAKE_PHOTO sentinel.
     */
    private val allPhotoPaths = arrayListOf<String>()
    /**
     * Maps a bucketId to its image paths, filled only for albums whose query returned at least one
     * photo, so a missing key means an empty or unqueried album.
     */
    private val bucketPhotoMap = hashMapOf<String, List<String>>()
    /**
     * Ordered selection; the position of a path here gives the 1-based number returned by
     * indexOfSelected.
     */
    private val selectedPhotos = arrayListOf<String>()
    /**
     * Replaced in onCreate by the argument, which also defaults to 9 when absent.
     */
    private var maxSelectCount = 9 // 最大可选图片数量

    // ui
    private var photoAdapter: ChoosePhotoAdapter? = null
    private var albumAdapter: ChooseAlbumAdapter? = null
    /**
     * Tracks whether the album list was opened from the all-images grid; onClickTitle uses it to
     * toggle between the two views.
     */
    private var albumListShowing = false
    private var chooseNumStr = ""               // 已选择数量的模板
    private var currentBucketId = ""            // 当前相册的Id
    private var inAlbumMode = false             // 是否是”相册模式“
    /**
     * Decremented by each queryPhotoList reply; reaching zero triggers notifyAllPhotoIsReady.
     */
    private var pendingQueryCount = 0           // 待查询清单列表的相册数量
    private var rootLayout: ViewGroup? = null   // UI根布局
    private var showingAllImages = false        // 当前是否显示的是单个相册的图片

    /**
     * Adds the path only while below the limit, then redraws that cell and refreshes the bottom
     * buttons; at the limit it only shows a toast, for example a tenth pick with a limit of 9.
     */
    private fun onPhotoSelected(pos: Int, path: String) {
        WellatoReporter.report(PhotoStatisticsEvents.SelectPhoto())
        if (selectedPhotos.size < maxSelectCount) {
            selectedPhotos.add(path)
            photoAdapter?.notifyItemChanged(pos)
            onSelectedPhotoChanged()
        } else {
            // 不能再选了
            ToastUtil.show("你最多只能选择${maxSelectCount}张照片")
        }
    }

    /**
     * Removes every copy of the path, not just the first, and redraws the cell and buttons once
     * per removal.
     */
    private fun onPhotoUnSelected(pos: Int, path: String) {
        WellatoReporter.report(PhotoStatisticsEvents.SelectPhoto())
        val iterator = selectedPhotos.iterator()
        while (iterator.hasNext()) {
            if (path == iterator.next()) {
                iterator.remove()
                photoAdapter?.notifyItemChanged(pos)
                onSelectedPhotoChanged()
            }
        }
    }

    /**
     * 预览已选中的图片
     *
     * @param pos 开始预览的位置
     */
    private fun onPreviewPhoto(pos: Int) {
        // With nothing selected there is nothing to preview, so no activity is started.
        if (selectedPhotos.isEmpty()) {
            return
        }

        // Drops duplicate paths while keeping the selection order, so pos indexes the
        // de-duplicated list.
        val previewImgList = ArrayList<String>()
        for (index in selectedPhotos) {
            if (!previewImgList.contains(index)) {
                previewImgList.add(index)
            }
        }

        val intent = Intent(context, PublishPhotoDisplayActivity::class.java)
        // 被预览图片列表通过全局缓存传递
        ParamCache.getInstance().put("key_publish_photo_list", JsonParser.toJson(previewImgList))
        intent.putExtra("key_from_selector", true)
        // Callers pass 0 for the preview button or a 0-based selection index from onPhotoClick.
        intent.putExtra("extra_position", pos)
        IntentLauncher.launch(context, intent)
    }

    /**
     * Switches both bottom buttons between enabled and disabled styles depending on whether
     * anything is selected.
     */
    private fun onSelectedPhotoChanged() {
        val unable = selectedPhotos.isEmpty()
        if (!unable) {
            previewView?.apply {
                isEnabled = true
                setTextColor(ColorUtil.getColor(R.color.common_color_32))

            }
            chooseNumView?.apply {
                isEnabled = true
                // chooseNumStr takes two format arguments, the count and the limit, for example 3
                // and 9.
                text = String.format(chooseNumStr, selectedPhotos.size, maxSelectCount)
                background = ContextCompat.getDrawable(context, R.drawable.tabs_bg_publish_progress_enable)
                setTextColor(ColorUtil.getColor(R.color.white))
            }
        } else {
            previewView?.apply {
                isEnabled = false
                setTextColor(ColorUtil.getColor(R.color.common_color_31))

            }
            chooseNumView?.apply {
                isEnabled = false
                text = String.format(chooseNumStr, 0, maxSelectCount)
                background = ContextCompat.getDrawable(context, R.drawable.tabs_bg_publish_progress_unenable)
                setTextColor(ColorUtil.getColor(R.color.common_color_31))
            }
        }

    }

    /**
     * Loads the photos of one album asynchronously and stores their image paths under bucketId in
     * bucketPhotoMap.
     */
    private fun queryPhotoList(bucketId: String) {
        LogUtil.d(TAG, "queryPhotoList ->bucketId $bucketId")
        PhotoPickHelper.getInstance().loadPhotosInAlbum(activity, bucketId, object : PhotoPickCallback {
            override fun onAlbumInfos(data: MutableList<AlbumInfo>?) {

            }

            override fun onPhotoInfos(data: MutableList<PhotoInfo>?) {
                // Runs on every reply, even an empty or null one, so an album without photos still
                // counts toward completion.
                pendingQueryCount--

                if (!data.isNullOrEmpty()) {
                    LogUtil.d(TAG, "queryPhotoList ->data= ${data.size}")
                    val results: MutableList<String> = arrayListOf()
                    data.forEach {
                        results.add(it.image)
                    }
                    bucketPhotoMap[bucketId] = results
                }

                // Only the last outstanding reply rebuilds the grid; earlier replies just fill
                // bucketPhotoMap.
                if (pendingQueryCount == 0) {
                    notifyAllPhotoIsReady()
                }
            }

            // The helper's permission result is routed to showOkDialog, which either shows the tip
            // or asks for storage access.
            override fun onHasPermission(isHas: Boolean, tips: String?) {
                showOkDialog(isHas, tips)
            }
        })
    }

    /**
     * 检测权限是否开启
     */
    private fun requestStoragePermission() {
        val rationale = resources.getString(R.string.permission_storage_content)
        val confirm = resources.getString(R.string.btn_to_open)
        val cancel = resources.getString(R.string.btn_denied)
        context?.let {
            // Three callbacks in order: granted starts loading the albums, while denied and
            // rationale both close the dialog.
            PermissionUtils.reqStoragePermission(it, {
                LogUtil.i(TAG, "reqPermission  granted ")
                loadAllPhoto()
            }, {
                LogUtil.i(TAG, "reqPermission  denied ")
                dismiss()
            }, {
                LogUtil.i(TAG, "reqPermission  rationale ")
                dismiss()
            })
        }
    }

    /**
     * 已被拒绝，需要前往权限设置页
     */
    private fun showDeniedDialog() {
        // Offers to open this app's system settings page; the dialog is dismissed whether the user
        // goes to settings or cancels.
        LogUtil.i(TAG, "showDeniedDialog")
        val message = resources.getString(R.string.tabs_dialog_message_get_storage_permission_denied)
        val confirm = resources.getString(R.string.btn_to_open_setting)
        val cancel = resources.getString(R.string.btn_denied_cancel)
        getDialogManager()?.showOkCancelDialog(message, confirm, cancel, object : DialogCallbacks.OkCancelListener {
            override fun onOk() {
                LogUtil.i(TAG, "showDeniedDialog onOk")
                // When context is null the elvis branch only logs, and dismiss still runs
                // afterwards.
                context?.run {
                    val intent = Intent()
                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    val uri = Uri.fromParts("package", packageName, null)
                    intent.data = uri
                    LogUtil.i(TAG, "showDeniedDialog onOk startActivity")
                    startActivity(intent)
                } ?: LogUtil.i(TAG, "showDeniedDialog onOk context == null")
                dismiss()
            }

            override fun onCancel() {
                LogUtil.i(TAG, "showDeniedDialog onCancel")
                dismiss()
            }
        })
    }

    /**
     * 跳转到拍照
     */
    private fun toTakePhoto() {
        WellatoReporter.report(PhotoStatisticsEvents.ToTakePhoto())
        // Uses the same limit check as onPhotoSelected; the captured photo comes back through
        // onTakePhotoEvent.
        if (selectedPhotos.size < maxSelectCount) {
            CoreManager.getCore(PhotoService::class.java)?.takePhoto(activity, 2011, 1, 1)
        } else {
            ToastUtil.show("你最多只能选择${maxSelectCount}张照片")
        }
    }

    private fun rotateArrowDown() {
        // Turns the arrow from 180 to 0 degrees over 300 ms; rotateArrowUp does the reverse.
        val animator = ObjectAnimator.ofFloat(expandArrow, "rotation", 180f, 0f)
        animator.duration = 300L
        animator.start()
    }

    private fun rotateArrowUp() {
        val animator = ObjectAnimator.ofFloat(expandArrow, "rotation", 0f, 180f)
        animator.duration = 300L
        animator.start()
    }

    private fun initViews(view: View) {
        // Loaded first because onSelectedPhotoChanged, called at the end of this method, formats
        // the counter text with it.
        chooseNumStr = getString(R.string.tabs_choose_photo_num)
        rootLayout = view.findViewById(R.id.root_layout)
        // cancel photo selector
        cancelView = view.findViewById(R.id.tv_cancel_choose_photo)
        cancelView?.setOnClickListener {
            WellatoReporter.report(PhotoStatisticsEvents.CancelChoose())
            dismiss()
        }

        // title
        titleView = view.findViewById(R.id.tv_title)
        // The grid starts in all-images mode and inAlbumMode starts false, so the title matches
        // that state.
        titleView?.text = "所有图片"
        expandArrow = view.findViewById(R.id.iv_expend)

        // Title and arrow share one handler, so tapping either toggles the album list.
        titleView?.setOnClickListener {
            onClickTitle()
        }
        expandArrow?.setOnClickListener {
            onClickTitle()
        }

        imageListLayout = view.findViewById(R.id.rl_show_image_list)
        imageRecyclerView = view.findViewById(R.id.rc_show_image)
        albumListLayout = view.findViewById(R.id.rl_show_album_list)
        albumRecyclerView = view.findViewById(R.id.rc_show_album)

        // album recycler view
        albumRecyclerView?.setHasFixedSize(true)
        val linearLayoutManager = LinearLayoutManager(context)
        albumRecyclerView?.layoutManager = linearLayoutManager
        // Starts with no data; onClickTitle supplies the albums when the list is opened.
        albumAdapter = ChooseAlbumAdapter(this, null) {
            onClickAlbumItem(it)
        }
        albumRecyclerView?.adapter = albumAdapter

        // preview
        previewView = view.findViewById(R.id.tv_preview_photo)
        previewView?.setOnClickListener {
            WellatoReporter.report(PhotoStatisticsEvents.PreviewPhoto())
            // Preview always opens at the first selected photo.
            onPreviewPhoto(0)
        }

        // choose pick
        chooseNumView = view.findViewById(R.id.tv_choose_num)
        chooseNumView?.setOnClickListener {
            // The confirm button does nothing while the selection is empty, even though it is also
            // disabled in that state.
            if (selectedPhotos.isEmpty()) {
                return@setOnClickListener
            }
            WellatoReporter.report(PhotoStatisticsEvents.OkChoose())
            // The event carries a copy, so later changes to selectedPhotos do not alter the posted
            // list.
            val list: ArrayList<String> = arrayListOf()
            selectedPhotos.forEach {
                list.add(it)
            }
            // post completed event
            EventBus.getDefault().post(SelectedPhotosEvent(list, true))
            // The final selection is also stored under the same ParamCache key the preview
            // uses, replacing whatever a preview left there.
            ParamCache.getInstance().put("key_publish_photo_list", JsonParser.toJson(selectedPhotos))
            // The state-loss variant lets the dismiss proceed even if the fragment state has
            // already been saved.
            dismissAllowingStateLoss()
        }

        // images recycler view
        photoAdapter = ChoosePhotoAdapter(this
                , null, { pos, path -> onPhotoSelected(pos, path) }
                , { pos, path -> onPhotoUnSelected(pos, path) }
                , { pos, path -> onPhotoClick(pos, path) }
                , { _ -> toTakePhoto() })

        // The adapter above receives this component and four callbacks, for select, unselect,
        // click and the take-photo cell, whose argument is ignored.
        imageRecyclerView?.setHasFixedSize(true)
        // The grid has four columns.
        val layoutManager = GridLayoutManager(context, 4)
        imageRecyclerView?.layoutManager = layoutManager
        imageRecyclerView?.adapter = photoAdapter

        // Sets the initial button state from any selection restored in onCreate.
        onSelectedPhotoChanged()
        photoAdapter?.notifyDataSetChanged()
    }

    /**
     * Lists local albums and fans out one photo query per album; its results replace all
     * previously loaded album data.
     */
    private fun loadAllPhoto() {
        LogUtil.d(TAG, "loadAllPhoto")
        PhotoPickHelper.getInstance().loadLocalAlbums(activity, object : PhotoPickCallback {
            override fun onAlbumInfos(data: MutableList<AlbumInfo>?) {
                // A null or empty album list changes nothing, so the grid stays empty and has no
                // take-photo cell.
                if (!data.isNullOrEmpty()) {
                    LogUtil.d(TAG, "loadAllPhoto ->onHasPermission ${data.size}")
                    albums.clear()
                    allPhotoPaths.clear()
                    bucketPhotoMap.clear()
                    // The counter is set to the number of albums that will be queried before any
                    // per-album query starts. An early reply therefore cannot bring it to zero
                    // while other queries are still outstanding.
                    pendingQueryCount = data.count { !TextUtils.isEmpty(it.bucketId) }
                    val images = data.iterator()
                    while (images.hasNext()) {
                        val info = images.next()
                        albums.add(info)
                        // Albums with an empty bucketId still appear in the album list but are
                        // never queried, so they have no entry in bucketPhotoMap.
                        if (!TextUtils.isEmpty(info.bucketId)) {
                            queryPhotoList(info.bucketId)
                        }
                    }
                    // When no album can be queried, the grid is built at once, containing only
                    // selected photos and the sentinel.
                    if (pendingQueryCount == 0) {
                        notifyAllPhotoIsReady()
                    }
                }
            }

            override fun onHasPermission(isHas: Boolean, tips: String?) {
                LogUtil.d(TAG, "loadAllPhoto ->onHasPermission $isHas")
                showOkDialog(isHas, tips)
            }

            override fun onPhotoInfos(data: MutableList<PhotoInfo>?) {
            }

        })
    }

    /**
     * Rebuilds the all-images list in album order. Selected paths not found there are then
     * inserted at the front one by one, which reverses their order, and finally the sentinel goes
     * to index 0. Example: albums A with [a1, a2] and B with [b1], and a selection [x, y] missing
     * from both, give [GOTO, y, x, a1, a2, b1].
     */
    private fun notifyAllPhotoIsReady() {
        LogUtil.d(TAG, "notifyAllPhotoIsReady")
        imageListLayout?.visibility = View.VISIBLE
        albumListLayout?.visibility = View.GONE
        allPhotoPaths.clear()

        albums.forEach {
            val images = bucketPhotoMap[it.bucketId]
            if (!images.isNullOrEmpty()) {
                allPhotoPaths.addAll(images)
            }
        }

        selectedPhotos.forEach {
            if (!allPhotoPaths.contains(it)) {
                allPhotoPaths.add(0, it)
            }
        }

        // Inserted last so it always sits at position 0, which onPhotoClick relies on when it
        // subtracts one.
        allPhotoPaths.add(0, GOTO_TAKE_PHOTO)
        photoAdapter?.setNewData(allPhotoPaths)
        showingAllImages = false
    }

    /**
     * The parameter named pos is the tapped AlbumInfo; its bucketId selects the photos from
     * bucketPhotoMap.
     */
    private fun onClickAlbumItem(pos: AlbumInfo) {
        WellatoReporter.report(PhotoStatisticsEvents.ClickAlbumItem())
        titleView?.text = pos.folder
        rotateArrowDown()
        inAlbumMode = true
        currentBucketId = pos.bucketId
        imageListLayout?.visibility = View.VISIBLE
        albumListLayout?.visibility = View.GONE
        val images: ArrayList<String> = arrayListOf()
        bucketPhotoMap[currentBucketId]?.let {
            if (!it.isNullOrEmpty()) {
                images.addAll(it)
            }
        }
        // The single-album grid has no sentinel, so adapter positions map directly to that album's
        // list.
        photoAdapter?.setNewData(images)
        showingAllImages = true
    }

    /**
     * Clears currentBucketId, then either returns from an album's grid to the album list, opens
     * the album list from the all-images grid, or closes the album list back to all images.
     */
    private fun onClickTitle() {
        WellatoReporter.report(PhotoStatisticsEvents.ClickTitle())
        currentBucketId = ""
        when {
            // Leaving an album always reopens the album list and resets inAlbumMode, but
            // albumListShowing is left as it was.
            inAlbumMode -> {
                titleView?.text = "所有相册"
                inAlbumMode = false
                rotateArrowUp()
                imageListLayout?.visibility = View.GONE
                albumListLayout?.visibility = View.VISIBLE
                albumAdapter?.setNewData(albums)
                WellatoReporter.report(PhotoStatisticsEvents.ExpandAlbumList())
            }
            !albumListShowing -> {
                titleView?.text = "所有相册"
                albumListShowing = true
                rotateArrowUp()
                imageListLayout?.visibility = View.GONE
                albumListLayout?.visibility = View.VISIBLE
                albumAdapter?.setNewData(albums)
                WellatoReporter.report(PhotoStatisticsEvents.ExpandAlbumList())
            }
            else -> {
                // Shows the merged list again without rebuilding it, so it reflects the last
                // notifyAllPhotoIsReady.
                titleView?.text = "所有图片"
                albumListShowing = false
                rotateArrowDown()
                imageListLayout?.visibility = View.VISIBLE
                albumListLayout?.visibility = View.GONE
                photoAdapter?.setNewData(allPhotoPaths)
                showingAllImages = false
            }
        }
    }

    /**
     * 点击图片
     *
     * @param pos  点击位置
     * @param path 图片路径
     */
    private fun onPhotoClick(pos: Int, path: String) {
        // A selected photo opens the selection preview at its place in selectedPhotos. Any other
        // photo opens the browsing preview, seeded with the current selection, at the tapped grid
        // position.
        WellatoReporter.report(PhotoStatisticsEvents.ClickPhoto())
        // 图片已被选择，则跳转预览页面.
        val index = indexOfSelected(path)
        // indexOfSelected is 1-based and returns -1 when the path is absent, so a value above zero
        // means selected and index - 1 is the 0-based slot.
        if (index > 0) {
            onPreviewPhoto(index - 1)
            return
        }

        val params = ArrayList<String>()
        for (s in selectedPhotos) {
            // Skips the sentinel and duplicates so the cached list holds only real, distinct
            // paths.
            if (GOTO_TAKE_PHOTO != s && !params.contains(s)) {
                params.add(s)
            }
        }

        val intent = Intent(context, PublishPhotoDisplayActivity::class.java)
        // 被预览图片列表通过全局缓存传递
        ParamCache.getInstance().put("key_publish_photo_list", JsonParser.toJson(params))
        intent.putExtra("key_is_show_all_image", true)
        // The bucket id is passed only while a single album is shown; onClickAlbumItem sets it,
        // and onClickTitle clears it.
        if (showingAllImages) {
            intent.putExtra("key_all_image_bucket_id", currentBucketId)
        }
        // The all-images grid has the sentinel at 0, so a tap at position 5 becomes 4; inside an
        // album no shift is needed.
        intent.putExtra("extra_position", if (!inAlbumMode) pos - 1 else pos)
        intent.putExtra(KEY_MAX_SELECT_COUNT, maxSelectCount)
        IntentLauncher.launch(context, intent)
    }

    /**
     * A finishing event closes the dialog while it is attached. Any other event, including a
     * finishing one after detachment, replaces the whole selection and redraws the buttons and
     * grid.
     */
    @BusEvent(scheduler = 2)
    fun onSelectedPhotoCompleteEvent(completeEvent: SelectedPhotosEvent) {
        if (completeEvent.isFinish && !isDetached) {
            dismissAllowingStateLoss()
        } else {
            selectedPhotos.clear()
            selectedPhotos.addAll(completeEvent.photos)
            onSelectedPhotoChanged()
            photoAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Appends the captured paths without checking the limit, posts selectedPhotos itself as a
     * finished selection, and closes the dialog.
     */
    @BusEvent(scheduler = 2)
    fun onTakePhotoEvent(takePhotoEvent: TakePhotoResultEventArgs) {
        takePhotoEvent.photoResultDataList.forEach { selectedPhotos.add(it.path) }
        EventBus.getDefault().post(SelectedPhotosEvent(selectedPhotos, true))
        dismissAllowingStateLoss()
    }

    /**
     * A true flag shows the given message in an OK dialog that closes this picker when confirmed;
     * false starts the storage permission request.
     */
    fun showOkDialog(b: Boolean, msg: String?) {
        if (b) {
            getDialogManager()?.showOkDialog(msg, false, false, object : DialogCallbacks.OkListener {
                override fun onOk() {
                    getDialogManager()?.dismissDialog()
                    dismiss()
                }
            })
        } else {
            requestStoragePermission()
        }
    }


    /**
     * Masks only unselected photos, and only once the limit is reached; below the limit nothing is
     * masked.
     */
    fun isMasked(photo: String?): Boolean {
        // 选中数量达上限，未被选中的可显示遮罩
        if (selectedPhotos.size >= maxSelectCount) {
            return !selectedPhotos.contains(photo)
        }
        return false
    }

    /**
     * @param photo
     * @return 选中序号（从1开始），未选中返回-1
     */
    fun indexOfSelected(photo: String?): Int {
        // Linear scan returning the 1-based position; for example, with [p, q] selected, q gives
        // 2, while a missing path or null gives -1.
        val size = selectedPhotos.size
        for (i in 0 until size) {
            if (photo != null && photo == selectedPhotos[i]) {
                return i + 1
            }
        }
        return -1
    }

    /**
     * On Lollipop and above the status bar is drawn transparent; the method always returns true.
     */
    override fun handleStatusBar(dialog: Dialog?, container: View, statusBarHeight: Int): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window = dialog?.window
            window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window?.statusBarColor = ColorUtil.getColor(R.color.transparent)
        }
        return true
    }

    /**
     * Arguments set the first selection and the limit, and saved state, when present, overrides
     * both after that.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.common_dialog_style)
        val args = arguments
        args?.run {
            val list = getStringArrayList("extra_list")
            // An empty or missing argument list leaves the current selection alone.
            if (!list.isNullOrEmpty()) {
                selectedPhotos.clear()
                selectedPhotos.addAll(list)
            }
            maxSelectCount = getInt(KEY_MAX_SELECT_COUNT, 9)
            // Clearing the arguments means a recreated fragment relies only on saved state rather
            // than reapplying the original selection.
            args.clear()
        }
        savedInstanceState?.run {
            // A saved list, even an empty one, replaces the selection, and the limit falls back to
            // the value taken from the arguments.
            getStringArrayList("extra_list")?.let {
                selectedPhotos.clear()
                selectedPhotos.addAll(it)
            }
            maxSelectCount = getInt(KEY_MAX_SELECT_COUNT, maxSelectCount)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves a copy of the selection under the same keys onCreate reads.
        outState.putStringArrayList("extra_list", ArrayList(selectedPhotos))
        outState.putInt(KEY_MAX_SELECT_COUNT, maxSelectCount)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val d = super.onCreateDialog(savedInstanceState)
        // Touches outside the dialog may close it, but setCancelable(false) is also applied.
        d.setCanceledOnTouchOutside(true)
        d.setCancelable(false)
        d.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A dim amount of 0 combined with FLAG_DIM_BEHIND leaves the background undimmed; the
        // window fills the screen and slides in from the bottom over a transparent background.
        d.window?.setDimAmount(0f)
        d.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        d.window?.setWindowAnimations(R.style.common_dialog_animation_style_from_bottom)
        d.window?.setBackgroundDrawableResource(R.color.transparent)
        d.window?.setGravity(Gravity.BOTTOM)
        d.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        d.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return d
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.tabs_layout_publish_choose_photo, container, false)
    }

    /**
     * Tells bus listeners the picker has closed, whatever the cause of the close.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().post(PhotoPickerClosedEvent())
    }

    /**
     * The proxy is created once and then reused for every later bind.
     */
    override fun onEventBind() {
        super.onEventBind()
        if (eventBinder == null) {
            eventBinder = ChoosePhotoEventProxy()
        }
        eventBinder?.bindEvent(this)
    }

    override fun onEventUnBind() {
        super.onEventUnBind()
        eventBinder?.unBindEvent()
    }

    /**
     * initViews must run before loading because the load callbacks update these views.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view)
        // Loads only if both read and write storage access are held; otherwise the request is
        // posted to the title view so it runs after this method returns.
        if (AndPermission.hasPermissions(context, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE))) {
            loadAllPhoto()
        } else {
            titleView?.post { requestStoragePermission() }
        }
        WellatoReporter.report(PhotoStatisticsEvents.ViewCreated())
    }
}
