/*
 * Shows a pager of photos and videos and lets the user toggle, delete or crop them. The items come
 * either from the list passed in through the intent or, when the show-all flag is set, from photos
 * loaded out of local albums. onCreate loads the settings, binds the views, then either builds the
 * pager at once or starts asynchronous album queries. Those queries collect their results in
 * bucketPhotoMap and are joined into photoList when pendingQueries reaches zero. photoList is what
 * the pager shows and currentIndex points into it, while selectedPhotos is the chosen subset whose
 * order gives the number on the select badge. Selection changes leave as a PhotoSelectedEvent,
 * page changes as an ItemChangedEvent, and a finished crop returns through onActivityResult and
 * rewrites that image path in each collection holding it.
 */
package com.yy.core.ui.imagephoto;

import pagerevent.ItemChangedEvent;

import photoevent.PhotoSelectedEvent;

import dialog.DialogCallbacks;

import service.PhotoService;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.baidu.yy.mobile.pandora.base.LogInjectManager;
import com.yy.core.ui.widget.photo.PhotoSelectionRules;
import com.yy.core.ui.widget.photo.photopicker.AlbumInfo;
import com.yy.core.ui.widget.photo.photopicker.PhotoPickCallback;
import com.yy.core.ui.widget.photo.photopicker.PhotoPickHelper;
import com.yy.core.ui.widget.photo.photopicker.PhotoInfo;
import com.yy.dreamer.plugin.bratadex.R;
import com.yy.mobile.EventBus;
import com.yy.mobile.util.CheckUtil;
import com.yy.mobile.util.activity.ActivityUtils;
import com.yy.mobile.util.log.LogUtil;
import com.yy.peiwan.baseui.BaseActivity;
import com.yy.peiwan.baseui.widget.dialog.DialogButton;
import com.yy.peiwan.baseui.widget.dialog.DialogManagerImpl;
import com.yy.peiwan.baseui.widget.toast.ToastUtil;
import com.yy.peiwan.util.StatusBarUtil;
import com.yy.peiwan.util.ColorUtil;
import com.garvato.core.CoreManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 展示已选择的照片，可删除
 */
public class MediaDisplayActivity extends BaseActivity {

    /**
     * Extra keys read by initData from the intent and again from the saved bundle;
     * onSaveInstanceState writes the bundle under the same names.
     */
    public static final String KEY_PUBLISH_PHOTO_LIST = "key_publish_photo_list";
    public static final String KEY_FROM_SELECTOR      = "key_from_selector";
    public static final String KEY_MAX_SELECT_COUNT   = "key_max_select_count";
    /**
     * 最大视频选择数量
     */
    public static final String KEY_MAX_VIDEO_SELECT_COUNT   = "key_max_video_select_count";
    /**
     * 最大视频时长,值只支持整数，单位：秒
     */
    public static final String KEY_MAX_VIDEO_LENGTH   = "key_max_video_length";
    public static final String KEY_SHOW_CROP          = "key_show_crop";
    /**
     * With this flag set, the incoming list only seeds the selection, and the pager content is
     * rebuilt from the album queries.
     */
    public static final String KEY_IS_SHOW_ALL_IMAGE  = "key_is_show_all_image";
    /**
     * Empty or absent means every album is queried; otherwise only this one bucket is loaded.
     */
    public static final String KEY_ALL_IMAGE_BUCKET_ID= "key_all_image_bucket_id";
    /**
     * When false the select area is hidden, and a list holding a single video makes onDestroy post
     * an empty selection.
     */
    public static final String KEY_SELECTABLE         = "key_selectable";
    private static final String TAG                   = "MediaDisplayActivity";

    /**
     * These initial values apply only until initData runs, which supplies its own fallbacks when a
     * key is missing.
     */
    private int                     maxSelectCount    = 9;
    private int maxVideoSelectCount = 1;
    private int maxVideoLength = 15;
    /**
     * Position in photoList of the page on screen; the pager listener updates it, and initPager
     * pulls it back to 0 when it falls outside the list.
     */
    private int                     currentIndex;

    private RelativeLayout rlSelect;
    private PublishImagePagerFragment pagerFragment;
    private TextView                  tvSelect;
    private TextView                  tvChooseNum;
    /**
     * Filled with the selected count and then maxSelectCount each time the counter text is
     * redrawn.
     */
    private String                    chooseNumFormat;
    private TextView                  tvEdit;

    /**
     * Items the pager shows; in show-all mode it is cleared and refilled once the album queries
     * finish.
     */
    private ArrayList<PhotoInfo> photoList = new ArrayList<>();
    /**
     * Chosen items in the order they were picked. It starts as a copy of the incoming list, so
     * every passed-in item begins selected, and contains and remove here use PhotoInfo.equals.
     */
    private ArrayList<PhotoInfo> selectedPhotos = new ArrayList<>();
    /**
     * When true, tapping the select area offers to delete the current item instead of toggling it.
     */
    private Boolean              fromSelector   = false;

    /**
     * 是否展示相册内所有照片
     */
    private boolean showAllImage = false;
    /**
     * From the intent this is null when the extra is absent; from the saved bundle it falls back
     * to an empty string.
     */
    private String allImageBucketId = "";
    /**
     * Albums in the order the loader returned them; notifyAllPhotoIsReady joins bucket results in
     * this order, so the pager follows album order rather than arrival order.
     */
    private List<AlbumInfo> albumInfos = new ArrayList<>();
    /**
     * Photos per bucket id, filled by the album query callbacks; an album that returned no photos
     * has no entry.
     */
    private Map<String, List<PhotoInfo>> bucketPhotoMap = new HashMap<>();
    // 尚未返回结果的相册查询数，归零后汇总展示
    private int pendingQueries = 0;
    /**
     * Shows the edit button that starts a crop for the current image; onSelectedPhotoChanged hides
     * it for videos regardless.
     */
    private boolean showCrop =false;
    private boolean selectable =true;
    /**
     * Request code for the crop flow; onActivityResult acts only on results carrying it.
     */
    public static final int CROP_REQUEST_CODE  = 100;

    /**
     * initData must run before initView, since the counter text and the visibilities come from the
     * values it loads. initView must run before the pager, since onSelectedPhotoChanged writes
     * into tvSelect and tvEdit.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        LogInjectManager.info("Inject_MediaDisplayActivity", new Object[]{"onCreate", savedInstanceState});
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tabs_activity_publsih_photo_display);
        initData(savedInstanceState);
        initView();
        if (!showAllImage) {
            initPager(photoList, currentIndex);
        }else{
            // With no bucket id, all albums are listed first, and queryAllImage sets the counter
            // once it knows how many albums to query.
            if(CheckUtil.isEmpty(allImageBucketId)){
                queryAllImage();
            }else{
                // One bucket means exactly one pending result, so the first onPhotoInfos brings
                // the counter to zero and builds the pager.
                pendingQueries = 1;
                queryPhotoList(allImageBucketId);
            }
        }
    }

    /**
     * Removes the item at curIndex from both lists, publishes the new selection, then either
     * closes the screen or rebuilds the pager on a neighbouring item. With three items and
     * curIndex 2, the list shrinks to two, curIndex equals the new size, and the view moves back
     * to index 1. Deleting index 0 keeps index 0, which now holds the former second item.
     */
    private void deleteCurrentPhoto(int curIndex) {
        LogInjectManager.info("Inject_MediaDisplayActivity", new Object[]{"deleteCurrPhoto", curIndex});
        LogUtil.debug(TAG, "deleteCurrPhoto ,curIndex= " + curIndex + " , size = " + photoList.size());
        PhotoInfo photo = null;
        // An out-of-range index throws from get and ends the call with nothing changed.
        try {
            photo  = photoList.get(curIndex);
        } catch (Exception e) {
            LogUtil.warn(TAG, "deleteCurrPhoto index not valid");
            return;
        }
        photoList.remove(photo);
        // Removing from the selection also renumbers the badges of items picked after this one,
        // since positions come from list order.
        selectedPhotos.remove(photo);
        EventBus.getInstance().post(new PhotoSelectedEvent(selectedPhotos,false));
        // An emptied list closes the screen instead of building an empty pager.
        if (photoList.isEmpty()) {
            finish();
        }else{
            currentIndex = curIndex;
            if (curIndex == photoList.size()) {
                currentIndex = currentIndex -1;
            }
            // The pager is rebuilt from scratch with the shortened list rather than updated in
            // place.
            initPager(photoList, currentIndex);
            onSelectedPhotoChanged(photoList.get(currentIndex).image);
            // The confirm counter is disabled while nothing is selected; the same block recurs in
            // initView and in the select handler.
            if (selectedPhotos.size()==0) {
                tvChooseNum.setEnabled(false);
                tvChooseNum.setBackground(getDrawable(R.drawable.tabs_bg_publish_progress_unenable));
            }else{
                tvChooseNum.setEnabled(true);
                tvChooseNum.setBackground(getDrawable(R.drawable.tabs_bg_publish_progress_enable));
            }
            tvChooseNum.setText(String.format(chooseNumFormat, selectedPhotos.size(), maxSelectCount));
        }
    }

    /**
     * Returns the image path at currentIndex, or an empty string when the list is empty or the
     * index is out of range; the out-of-range case is also logged.
     */
    private String getCurrentPath(){
        LogInjectManager.info("Inject_MediaDisplayActivity", new Object[]{"getCurrentPath"});
        String path = "";
        if (null == photoList || photoList.isEmpty()) {
            return path;
        }
        try {
            path = photoList.get(currentIndex).image;
        } catch (Exception e) {
            LogUtil.error(TAG, "getCurrentPath error", e);
        }
        return path;
    }

    /**
     * Returns the one-based position of path in selectedPhotos, which is the number drawn on the
     * badge, or -1 when it is absent or path is null. With selections [a, b, c] and path b, the
     * loop stops at i = 1 and returns 2. Matching is by image path, not by object.
     */
    private int getSelectedPos(String path) {
        LogInjectManager.info("Inject_MediaDisplayActivity", new Object[]{"getSelectedPos", path});
        int pos = -1;
        for (int i = 0; i < selectedPhotos.size(); i++) {
            PhotoInfo photoInfo = selectedPhotos.get(i);
            if (path != null && path.equals(photoInfo.image)) {
                pos = i + 1;
                break;
            }
        }
        return pos;
    }

    /**
     * Loads every setting from the intent, then lets a saved bundle overwrite each of them, so
     * after recreation the saved values win. Both lists are cleared and then filled from the same
     * list, so each item passed in starts selected.
     */
    private void initData(Bundle savedInstanceState) {
        LogInjectManager.info("Inject_MediaDisplayActivity", new Object[]{"initData", savedInstanceState});
        ArrayList<PhotoInfo> list = null;
        if (getIntent() != null) {
            list = getIntent().getParcelableArrayListExtra(KEY_PUBLISH_PHOTO_LIST);
            fromSelector = getIntent().getBooleanExtra(KEY_FROM_SELECTOR, false);
            // The position key is a literal rather than one of the constants; onSaveInstanceState
            // writes it under the same literal.
            currentIndex = getIntent().getIntExtra("extra_position", 0);
            maxSelectCount = getIntent().getIntExtra(KEY_MAX_SELECT_COUNT, 9);
            maxVideoSelectCount = getIntent().getIntExtra(KEY_MAX_VIDEO_SELECT_COUNT, 9);
            maxVideoLength = getIntent().getIntExtra(KEY_MAX_VIDEO_LENGTH, 15);
            showAllImage = getIntent().getBooleanExtra(KEY_IS_SHOW_ALL_IMAGE, false);
            allImageBucketId = getIntent().getStringExtra(KEY_ALL_IMAGE_BUCKET_ID);
            showCrop = getIntent().getBooleanExtra(KEY_SHOW_CROP, false);
            selectable = getIntent().getBooleanExtra(KEY_SELECTABLE, true);
        }
        if (savedInstanceState != null) {
            list = savedInstanceState.getParcelableArrayList(KEY_PUBLISH_PHOTO_LIST);
            fromSelector = savedInstanceState.getBoolean(KEY_FROM_SELECTOR, false);
            currentIndex = savedInstanceState.getInt("extra_position", 0);
            maxSelectCount = savedInstanceState.getInt(KEY_MAX_SELECT_COUNT, 9);
            maxVideoSelectCount = savedInstanceState.getInt(KEY_MAX_VIDEO_SELECT_COUNT, 9);
            maxVideoLength = savedInstanceState.getInt(KEY_MAX_VIDEO_LENGTH, 15);
            showAllImage = savedInstanceState.getBoolean(KEY_IS_SHOW_ALL_IMAGE, false);
            allImageBucketId = savedInstanceState.getString(KEY_ALL_IMAGE_BUCKET_ID,"");
            showCrop = savedInstanceState.getBoolean(KEY_SHOW_CROP, false);
            selectable = savedInstanceState.getBoolean(KEY_SELECTABLE, true);
        }
        photoList.clear();
        selectedPhotos.clear();
        if (null != list && !list.isEmpty()) {
            photoList.addAll(list);
        }
        if (null != list && !list.isEmpty()) {
            selectedPhotos.addAll(list);
        }
        LogUtil.debug(TAG, "initData " + showAllImage + ",allSize="+photoList.size()+",selected ="+selectedPhotos.size());
    }

    /**
     * 是否是视频预览
     * @return true 是预览视频
     */
    private boolean isPreviewVideo() {
        LogInjectManager.info("Inject_MediaDisplayActivity", new Object[]{"isPreviewVideo"});
        // A video preview means the select area is hidden and the list holds exactly one item, a
        // video; onDestroy uses this to decide whether to clear the selection on exit.
        return !selectable && (photoList != null && photoList.size() == 1 && photoList.get(0) != null &&
                        photoList.get(0).isVideo());
    }

    /**
     * Rebuilds photoList from the finished album queries: all albums in albumInfos order when no
     * bucket id was given, otherwise just that bucket. currentIndex carries over, and initPager
     * resets it to 0 if it lies outside the new list.
     */
    private void notifyAllPhotoIsReady(){
        LogInjectManager.info("Inject_MediaDisplayActivity", new Object[]{"notifyAllPhotoIsReady"});
        photoList.clear();
        if (CheckUtil.isEmpty(allImageBucketId)) {
            if (!CheckUtil.isEmpty(albumInfos)) {
                for (AlbumInfo info : albumInfos) {
                    if (bucketPhotoMap.containsKey(info.bucketId)) {
                        photoList.addAll(bucketPhotoMap.get(info.bucketId));
                    }
                }
            }
        } else {
            if (bucketPhotoMap.containsKey(allImageBucketId)) {
                photoList.addAll(bucketPhotoMap.get(allImageBucketId));
            }
        }
        initPager(photoList, currentIndex);

    }

    /**
     * Draws the select badge for path: its one-based position in the selection with the selected
     * background, or blank with the unselected one.
     */
    private void onSelectedPhotoChanged(String path) {
        LogInjectManager.info("Inject_MediaDisplayActivity", new Object[]{"onSelectedPhotoChanged", path});
        int selectedPos = getSelectedPos(path);
        if (selectedPos > 0) {
            tvSelect.setText("" + selectedPos);
            tvSelect.setBackgroundResource(R.drawable.tabs_photo_selected);
        }else{
            tvSelect.setText("");
            tvSelect.setBackgroundResource(R.drawable.tabs_photo_unselected);
        }

        // Reads the item at currentIndex, not the path argument, so callers must set currentIndex
        // first. Edit visibility is decided here for each item: hidden for videos, otherwise
        // following showCrop.
        PhotoInfo info = photoList.get(currentIndex);
        if (info != null) {
            if (info.isVideo()) {
                tvEdit.setVisibility(View.GONE);
            }else{
                tvEdit.setVisibility(showCrop ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * Asks the loader for the local album list. The permission callback turns the result into a
     * dialog that closes the screen, and the album callback issues one photo query per album with
     * a bucket id. Photo lists do not arrive through this callback, so onPhotoInfos here does
     * nothing beyond logging.
     */
    private void queryAllImage() {
        LogInjectManager.info("Inject_MediaDisplayActivity", new Object[]{"queryAllImage"});
        PhotoPickHelper.getInstance().loadLocalAlbums(MediaDisplayActivity.this, true,
            new PhotoPickCallback() {

                @Override
                public void onHasPermission(boolean hasPermission, String message) {
                    LogInjectManager.info("Inject_MediaDisplayActivity$1", new Object[]{"onHasPermission", new Boolean(hasPermission), message});
                    LogUtil.debug(TAG, "loadAllPhoto ->onHasPermission %s",
                        hasPermission);
                    // showOkDialog finishes the activity after the user answers, whichever way
                    // hasPermission points.
                    showOkDialog(hasPermission, message);
                }

                @Override
                public void onAlbumInfos(List<AlbumInfo> data) {
                    LogInjectManager.info("Inject_MediaDisplayActivity$1", new Object[]{"onAlbumInfos", data});
                    // Fresh album data replaces any earlier state in all three collections before
                    // the new queries go out.
                    if (!CheckUtil.isEmpty(data)) {
                        LogUtil.debug(TAG, "loadAllPhoto ->onHasPermission ${data.size}");
                        albumInfos.clear();
                        photoList.clear();
                        bucketPhotoMap.clear();
                        // The counter is set to the number of albums with a bucket id before any
                        // query is issued, so a result that arrives while the loop is still running
                        // counts down from the total instead of reaching zero early.
                        int queryCount = 0;
                        for (AlbumInfo albumInfo : data) {
                            if (!TextUtils.isEmpty(albumInfo.bucketId)) {
                                queryCount++;
                            }
                        }
                        pendingQueries = queryCount;
                        for (AlbumInfo albumInfo : data) {
                            albumInfos.add(albumInfo);
                            if (!TextUtils.isEmpty(albumInfo.bucketId)) {
                                queryPhotoList(albumInfo.bucketId);
                            }
                        }
                    } else {
                        // An empty album list is shown through the OK dialog, which then finishes
                        // the activity.
                        showOkDialog(true,
                            getContext().getResources().getString(R.string.str_album_null_fail));
                    }
                }

                @Override
                public void onPhotoInfos(List<PhotoInfo> data) {
                    LogInjectManager.info("Inject_MediaDisplayActivity$1", new Object[]{"onPhotoInfos", data});
                }
            });
    }

    /**
     * Loads one album's photos. The callback stores a copy under bucketId and decrements
     * pendingQueries, and whichever callback brings the counter to zero assembles the pager.
     * Because each callback captures its own bucketId, results from concurrent queries land in
     * separate map entries.
     */
    private void queryPhotoList(final String bucketId) {
        LogInjectManager.info("Inject_MediaDisplayActivity", new Object[]{"queryPhotoList", bucketId});
        LogUtil.debug(TAG, "queryPhotoList ->bucketId " + bucketId);
        PhotoPickHelper.getInstance().loadPhotosInAlbum(MediaDisplayActivity.this, bucketId, true,
            new PhotoPickCallback() {

                @Override
                public void onHasPermission(boolean hasPermission, String message) {
                    LogInjectManager.info("Inject_MediaDisplayActivity$2", new Object[]{"onHasPermission", new Boolean(hasPermission), message});
                    showOkDialog(hasPermission, message);
                }

                @Override
                public void onAlbumInfos(List<AlbumInfo> data) {
                    LogInjectManager.info("Inject_MediaDisplayActivity$2", new Object[]{"onAlbumInfos", data});
                }

                @Override
                public void onPhotoInfos(List<PhotoInfo> data) {
                    LogInjectManager.info("Inject_MediaDisplayActivity$2", new Object[]{"onPhotoInfos", data});
                    // Counted down before the empty check, so an album with no photos still
                    // completes its share. With three albums, the third result, empty or not,
                    // takes the count from 1 to 0 and triggers the assembly.
                    pendingQueries = pendingQueries - 1;
                    if (!CheckUtil.isEmpty(data)) {
                        List<PhotoInfo> infos    = new ArrayList<>();
                        for (PhotoInfo photoInfo : data) {
                            infos.add(photoInfo);
                        }
                        bucketPhotoMap.put(bucketId, infos);
                    }
                    if (pendingQueries == 0) {
                        notifyAllPhotoIsReady();
                    }
                }
            });

    }

    /**
     * Sets the status bar to the white resource color and reports true.
     */
    protected boolean isStatusBarOverridden(int color) {
        LogInjectManager.info("Inject_MediaDisplayActivity", new Object[]{"handleStatusBar", new Integer(color)});
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.white));
        return true;
    }

    /**
     * Replaces the pager fragment with a new one built from the publish-list form of mPhotos,
     * starting at index. Tapping an image closes the screen. After the swap it reattaches the page
     * listener, clamps currentIndex, and refreshes the badge for that item unless the list is
     * empty.
     */
    public void initPager(ArrayList<PhotoInfo> mPhotos, int index) {
        LogInjectManager.info("Inject_MediaDisplayActivity", new Object[]{"initPager", mPhotos, new Integer(index)});
        pagerFragment = PublishImagePagerFragment.newInstance(PhotoSelectionRules.instance.toPublishList(mPhotos), index);
        pagerFragment.setImageClickListener(new PublishImageDetailFragment.ImageClickListener() {
            @Override
            public void onImageClick() {
                LogInjectManager.info("Inject_MediaDisplayActivity$9", new Object[]{"onImageClick"});
                finish();
            }

            @Override
            public void onImageLongClick() {
                LogInjectManager.info("Inject_MediaDisplayActivity$9", new Object[]{"onImageLongClick"});
            }
        });
        // commitAllowingStateLoss does not throw when the state is already saved, which can happen
        // when an album result arrives late.
        getSupportFragmentManager().beginTransaction().replace(R.id.pager, pagerFragment).commitAllowingStateLoss();
        // Each new fragment needs its own listener, so this must follow the fragment's creation.
        initReult();
        // The clamp reads photoList, not mPhotos; every call in this class passes photoList.
        if (currentIndex < 0 || currentIndex >= photoList.size()) {
            currentIndex = 0;
        }
        if(photoList.isEmpty()){
            return;
        }
        PhotoInfo info = photoList.get(currentIndex);
        if (info != null) {
            onSelectedPhotoChanged(info.image);
        }
    }

    /**
     * Registers the page-change listener on the current pager fragment, so pagerFragment must
     * already be set.
     */
    public void initReult() {
        LogInjectManager.info("Inject_MediaDisplayActivity", new Object[]{"initReult"});
        pagerFragment.setOnImageChangeListener(new PublishImagePagerFragment.ImageChangeListener() {
           @Override
           public void onImageChange(int currentPosition, int totalCount, String path) {
               LogInjectManager.info("Inject_MediaDisplayActivity$10", new Object[]{"onImageChange", new Integer(currentPosition), new Integer(totalCount), path});
               LogUtil.info(TAG, " ---currentPosition ="+currentPosition
                              +" totalCount = "+totalCount);
               // Set before the badge refresh, as onSelectedPhotoChanged requires; the new page is
               // then broadcast with its position and path.
               currentIndex = currentPosition;
               onSelectedPhotoChanged(path);
               EventBus.getInstance().post(new ItemChangedEvent(currentPosition,path));
           }
        });
    }

    /**
     * Binds the back, select, confirm and edit controls. The confirm counter starts disabled and
     * is then set from the loaded selection, while edit and select visibility follow showCrop and
     * selectable.
     */
    public void initView() {
        LogInjectManager.info("Inject_MediaDisplayActivity", new Object[]{"initView"});
        findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogInjectManager.info("Inject_MediaDisplayActivity$5", new Object[]{"onClick", view});
                finish();
            }
        });
        tvSelect = findViewById(R.id.tv_select);
        rlSelect = findViewById(R.id.rl_select);
        tvEdit = findViewById(R.id.tv_edit);
        tvEdit.setTextColor(ColorUtil.getColor(R.color.keepColorWhite));
        // Tapping the select area toggles the current item, unless fromSelector turns the tap into
        // a delete prompt. The limit checks run before either path.
        rlSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogInjectManager.info("Inject_MediaDisplayActivity$6", new Object[]{"onClick", view});
                PhotoInfo photo = null;
                try {
                    photo  = photoList.get(currentIndex);
                } catch (Exception e) {
                    LogUtil.error(TAG, "mRlSelected click getPhoto error", e);
                    return;
                }
                // Items PhotoSelectionRules rejects are ignored without a message.
                if (!PhotoSelectionRules.instance.canSelect(photo)) {
                    return;
                }
                // Checks run in this order: canSelect, then the video count, then the duration.
                // When the selected videos already equal maxVideoSelectCount, tapping an unselected video
                // shows a toast. time is in milliseconds and the integer division drops the
                // fraction, so with a 15 second limit a 15999 ms clip still passes.
                if (photo != null && PhotoSelectionRules.instance.countVideos(selectedPhotos) == maxVideoSelectCount && photo.isVideo() && !selectedPhotos.contains(photo)) {
                    ToastUtil.show(String.format("你最多只能选择%s个视频", maxVideoSelectCount));
                    return;
                }
                //选择时长大于maxVideoLength 的视频弹出toast提示
                if (photo != null && photo.isVideo() && photo.time/1000L > maxVideoLength) {
                    ToastUtil.show(String.format("视频时长不能超过%s秒", maxVideoLength));
                    return;
                }
                // In this mode the tap never changes the selection itself; the dialog's delete
                // button removes the current item from both lists.
                if (fromSelector) {
                    ArrayList<DialogButton> dialogItems = new ArrayList<>();
                    dialogItems.add(new DialogButton("删除", new DialogButton.ButtonClickListener(){

                        @Override
                        public void onClick() {
                            LogInjectManager.info("Inject_MediaDisplayActivity$6$1", new Object[]{"onClick"});
                            deleteCurrentPhoto(currentIndex);
                        }
                    }));
                    dialogItems.add(new DialogButton("取消", null));
                    ((DialogManagerImpl) getDialogManager()).showListDialog("删除这张照片吗？", dialogItems);
                    return;
                }
                // Tapping a selected item deselects it, which shifts the badge numbers of items
                // chosen after it.
                if (selectedPhotos.contains(photo)) {
                    selectedPhotos.remove(photo);
                    tvSelect.setText("");
                    tvSelect.setBackgroundResource(R.drawable.tabs_photo_unselected);
                } else if (selectedPhotos.size() < maxSelectCount) {
                    selectedPhotos.add(photo);
                    tvSelect.setText("" + selectedPhotos.size());
                    tvSelect.setBackgroundResource(R.drawable.tabs_photo_selected);
                } else {
                    // At the limit the tap only shows the toast and leaves the counter untouched.
                    ToastUtil.show(String.format(Locale.ENGLISH, "你最多只能选择%d张照片", maxSelectCount));
                    return;
                }
                if (selectedPhotos.size()==0) {
                    tvChooseNum.setEnabled(false);
                    tvChooseNum.setBackground(getDrawable(R.drawable.tabs_bg_publish_progress_unenable));
                }else{
                    tvChooseNum.setEnabled(true);
                    tvChooseNum.setBackground(getDrawable(R.drawable.tabs_bg_publish_progress_enable));
                }
                tvChooseNum.setText(String.format(chooseNumFormat, selectedPhotos.size(),
                    maxSelectCount));
            }
        });

        tvChooseNum = findViewById(R.id.tv_choose_num);
        tvChooseNum.setTextColor(ColorUtil.getColor(R.color.keepColorWhite));
        chooseNumFormat = getString(R.string.tabs_choose_photo_num);
        // Set disabled and filled here, then set again by the block below from the selection
        // count.
        tvChooseNum.setEnabled(false);
        tvChooseNum.setText(String.format(chooseNumFormat, selectedPhotos.size(),
            maxSelectCount));
        tvChooseNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogInjectManager.info("Inject_MediaDisplayActivity$7", new Object[]{"onClick", view});
                LogUtil.debug(TAG, "mSelectedPhotoList = " + selectedPhotos.size());
                EventBus.getInstance().post(new PhotoSelectedEvent(selectedPhotos,false));
                finish();
            }
        });
        if (selectedPhotos.size()==0) {
            tvChooseNum.setEnabled(false);
            tvChooseNum.setBackground(getDrawable(R.drawable.tabs_bg_publish_progress_unenable));
        }else{
            tvChooseNum.setEnabled(true);
            tvChooseNum.setBackground(getDrawable(R.drawable.tabs_bg_publish_progress_enable));
        }
        tvChooseNum.setText(String.format(chooseNumFormat, selectedPhotos.size(), maxSelectCount));
        if(showCrop){
            tvEdit.setVisibility(View.VISIBLE);
        }else{
            tvEdit.setVisibility(View.GONE);
        }
        if(selectable){
            rlSelect.setVisibility(View.VISIBLE);
        }else{
            rlSelect.setVisibility(View.GONE);
        }
        // Starts the crop flow for the current image through PhotoService with CROP_REQUEST_CODE;
        // if the service is absent, the tap does nothing.
        tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogInjectManager.info("Inject_MediaDisplayActivity$8", new Object[]{"onClick", view});
                // This local list shadows the field and holds only the current path.
                ArrayList<String> photoList = new ArrayList<>();
                photoList.add(getCurrentPath());
                PhotoService photoService = CoreManager.getCore(PhotoService.class);
                if (photoService!=null) {
                    photoService.takePhoto(MediaDisplayActivity.this, CROP_REQUEST_CODE, 0, 3, photoList);
                }

            }
        });

    }

    /**
     * For a successful crop, swaps the edited image's path for the cropped one in the selection,
     * in the album map and at the current pager position, then tells the pager to redraw that
     * page. beforePath finds the entry in the first two collections, while the current item is
     * replaced by index. Each inner loop stops at its first match, so at most one entry per list
     * changes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        LogInjectManager.info("Inject_MediaDisplayActivity", new Object[]{"onActivityResult", new Integer(requestCode), new Integer(resultCode), data});
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CROP_REQUEST_CODE && resultCode == RESULT_OK) {
            LogUtil.debug(TAG, "onActivityResult "+data.getExtras());
            String clipPath = data.getStringExtra("portrait_clip_key");
            String beforePath = data.getStringExtra("edit_photo_path_key");
            LogUtil.info(TAG, "clipPath="+clipPath);
            if (!CheckUtil.isEmpty(clipPath)) {
                // Bounds check on currentIndex before the write into photoList below.
                if(photoList!=null&&photoList.size()>currentIndex){
                    for (int i = 0; i < selectedPhotos.size(); i++) {
                        PhotoInfo photoInfo = selectedPhotos.get(i);
                        if(null!=beforePath&&beforePath.equals(photoInfo.image)){
                            photoInfo.image= clipPath;
                            break;
                        }
                    }
                    for (List<PhotoInfo> photoInfos:bucketPhotoMap.values()) {
                        for (PhotoInfo tempinfo:photoInfos) {
                            if(null!=tempinfo.image&&tempinfo.image.equals(beforePath)){
                                tempinfo.image = clipPath;
                                break;
                            }
                        }
                    }
                    photoList.get(currentIndex).image = clipPath;
                    pagerFragment.updateImage(currentIndex,clipPath);
                }
            }
        }
    }

    /**
     * The preview check runs after super.onDestroy and reads only selectable and photoList.
     */
    @Override
    protected void onDestroy() {
        LogInjectManager.info("Inject_MediaDisplayActivity", new Object[]{"onDestroy"});
        super.onDestroy();
        if (isPreviewVideo()) {
            //如果是预览视频，则清空已选
            EventBus.getInstance().post(new PhotoSelectedEvent(new ArrayList<PhotoInfo>(), true));
        }
    }

    /**
     * With permission granted, the message only needs acknowledging; without it, the user can open
     * the system settings or exit. Both paths dismiss the dialog and finish the activity, so the
     * screen does not stay open after a failed load.
     */
    private void showOkDialog(boolean hasPermission, String message) {
        LogInjectManager.info("Inject_MediaDisplayActivity", new Object[]{"showOkDialog", new Boolean(hasPermission), message});
        if (hasPermission) {
            getDialogManager().showOkDialog(message, false,false, new DialogCallbacks.OkListener() {
                @Override
                public void onOk() {
                    LogInjectManager.info("Inject_MediaDisplayActivity$3", new Object[]{"onOk"});
                    getDialogManager().dismissDialog();
                    finish();
                }

            });
        } else {
            getDialogManager().showOkCancelDialog(message, "设置", "退出",
                new DialogCallbacks.OkCancelListener() {

                    @Override
                    public void onCancel() {
                        LogInjectManager.info("Inject_MediaDisplayActivity$4", new Object[]{"onCancel"});
                        getDialogManager().dismissDialog();
                        finish();
                    }

                    @Override
                    public void onOk() {
                        LogInjectManager.info("Inject_MediaDisplayActivity$4", new Object[]{"onOk"});
                        // Settings open only when a context is available; the activity finishes
                        // either way.
                        Context context = getContext();
                        if (context != null) {
                            ActivityUtils.showSettingActivity(getContext());
                        }
                        getDialogManager().dismissDialog();
                        finish();
                    }
                });
        }
    }

    /**
     * Saves the selection, not photoList, under the list key, and initData restores both lists
     * from it. A recreated screen outside show-all mode therefore pages through the selected items
     * only, with the saved position clamped by initPager.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        LogInjectManager.info("Inject_MediaDisplayActivity", new Object[]{"onSaveInstanceState", outState});
        outState.putBoolean(KEY_FROM_SELECTOR, fromSelector);
        outState.putInt("extra_position", currentIndex);
        outState.putBoolean(KEY_IS_SHOW_ALL_IMAGE,showAllImage);
        outState.putString(KEY_ALL_IMAGE_BUCKET_ID,allImageBucketId);
        outState.putInt(KEY_MAX_SELECT_COUNT, maxSelectCount);
        outState.putInt(KEY_MAX_VIDEO_SELECT_COUNT, maxVideoSelectCount);
        outState.putInt(KEY_MAX_VIDEO_LENGTH, maxVideoLength);
        outState.putParcelableArrayList(KEY_PUBLISH_PHOTO_LIST, selectedPhotos);
        outState.putBoolean(KEY_SHOW_CROP, showCrop);
        outState.putBoolean(KEY_SELECTABLE, selectable);
        super.onSaveInstanceState(outState);
    }


}
