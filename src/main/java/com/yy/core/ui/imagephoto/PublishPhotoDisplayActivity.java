/*
 * Shows a list of local photos full-screen in a swipeable pager and lets the user either toggle a
 * numbered selection or delete photos, reporting the resulting selection as a SelectedPhotosEvent
 * on the EventBus. onCreate runs initData (a JSON path list from ParamCache plus intent extras or
 * saved state), then initView, then builds the pager either directly from that list or after album
 * queries through PhotoPickHelper. queryAllImage issues one per-album query; pendingQueryCount
 * counts the queries still outstanding, and when it reaches zero notifyAllPhotoIsReady assembles
 * photoList and calls initPager. photoList, selectedPhotoList and currentIndex are shared by the
 * pager listeners, the click handlers and deleteCurrPhoto. initView has to run before initPager
 * because refreshSelectedCount writes to selectIndexView.
 */
package com.yy.core.ui.imagephoto;

import photoevent.SelectedPhotosEvent;

import dialog.DialogCallbacks;

import cache.ParamCache;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.yy.mobile.pandora.base.LogInjectManager;
import com.yy.core.ui.widget.photo.photopicker.AlbumInfo;
import com.yy.core.ui.widget.photo.photopicker.PhotoPickCallback;
import com.yy.core.ui.widget.photo.photopicker.PhotoInfo;
import com.yy.core.ui.widget.photo.photopicker.PhotoPickHelper;
import com.yy.dreamer.plugin.bratadex.R;
import com.yy.mobile.EventBus;
import com.yy.mobile.util.CheckUtil;
import com.yy.mobile.util.activity.ActivityUtils;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.LogUtil;
import com.yy.peiwan.baseui.BaseActivity;
import com.yy.peiwan.baseui.widget.dialog.DialogButton;
import com.yy.peiwan.baseui.widget.dialog.DialogManagerImpl;
import com.yy.peiwan.baseui.widget.toast.ToastUtil;
import com.yy.peiwan.util.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 图片放大查看
 *
 */
public class PublishPhotoDisplayActivity extends BaseActivity {
    private final static String LOG_TAG = "PublishPhotoDisplayActivity";
    /**
     * When true, the select button becomes a delete-with-confirmation button, and the selection
     * cannot be toggled.
     */
    public static final String KEY_FROM_SELECTOR = "key_from_selector";
    /**
     * Used as the ParamCache key that holds the photo paths as a JSON string array, not as an
     * intent extra.
     */
    public static final String KEY_PUBLISH_PHOTO_LIST = "key_publish_photo_list";
    public static final String KEY_MAX_SELECT_COUNT = "key_max_select_count";
    public static final String KEY_IS_SHOW_ALL_IMAGE = "key_is_show_all_image";
    public static final String KEY_ALL_IMAGE_BUCKET_ID = "key_all_image_bucket_id";
    private PublishImagePagerFragment pagerFragment;
    private TextView selectIndexView;
    private TextView chooseNumView;
    private RelativeLayout selectLayout;

    /**
     * Paths shown by the pager, in page order; replaced wholesale by initData,
     * notifyAllPhotoIsReady and deleteCurrPhoto.
     */
    private ArrayList<String> photoList = new ArrayList<>();
    /**
     * Order matters: a photo's position plus one is the number drawn on its badge, and new picks
     * are appended at the end.
     */
    private ArrayList<String> selectedPhotoList = new ArrayList<>();
    /**
     * Page the select and delete clicks act on; kept in step with the pager by the listener set in
     * initReult.
     */
    private int currentIndex;
    private int maxSelectCount = 9;
    private boolean isShowAllImage = false;
    private String allImageBucketId = "";
    /**
     * Filled in initView and always formatted with two ints: the selected count, then
     * maxSelectCount.
     */
    private String chooseNumFormat;

    private Boolean isFromSelector = false;

    @Override
    protected boolean isStatusBarOverridden(int colorResId) {
        LogInjectManager.info("Inject_PublishPhotoDisplayActivity", new Object[]{"handleStatusBar", colorResId});
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.plugin_bratadex_white_color));
        return true;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        LogInjectManager.info("Inject_PublishPhotoDisplayActivity", new Object[]{"onSaveInstanceState", outState});
        outState.putBoolean(KEY_FROM_SELECTOR, isFromSelector);
        outState.putInt("extra_position", currentIndex);
        outState.putBoolean(KEY_IS_SHOW_ALL_IMAGE, isShowAllImage);
        outState.putString(KEY_ALL_IMAGE_BUCKET_ID, allImageBucketId);
        outState.putInt(KEY_MAX_SELECT_COUNT, maxSelectCount);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        LogInjectManager.info("Inject_PublishPhotoDisplayActivity", new Object[]{"onCreate", savedInstanceState});
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tabs_activity_publsih_photo_display);
        initData(savedInstanceState);
        initView();
        // Without the show-all flag the cached list is paged at once; otherwise the pager is built
        // later, from the album query callbacks.
        if (!isShowAllImage) {
            initPager(photoList, currentIndex);
        } else {
            // An empty bucket id means every local album is loaded; otherwise only that bucket is
            // queried.
            if (CheckUtil.isEmpty(allImageBucketId)) {
                queryAllImage();
            } else {
                // Must be set before the query starts, so that the single onPhotoInfos callback
                // drops it to 0 and triggers notifyAllPhotoIsReady.
                pendingQueryCount = 1;
                queryPhotoList(allImageBucketId);
            }
        }
    }

    private void initData(Bundle savedInstanceState) {
        LogInjectManager.info("Inject_PublishPhotoDisplayActivity", new Object[]{"initData", savedInstanceState});
        String list = ParamCache.getInstance().get(KEY_PUBLISH_PHOTO_LIST);
        List<String> mPhotoList;
        try {
            // A malformed cached string is rethrown unchecked, so onCreate fails instead of
            // showing an empty pager.
            mPhotoList = JsonParser.parseArray(list, String.class);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        List<String> mSelectedPhotoList;
        if (mPhotoList != null && mPhotoList.size() > 0) {
            // The selection starts as a copy of the whole list, so every passed photo begins
            // selected in list order: for [a, b, c] the badges read 1, 2, 3.
            mSelectedPhotoList = new ArrayList<String>(mPhotoList);
        } else {
            mSelectedPhotoList = null;
        }

        if (getIntent() != null) {
            isFromSelector = getIntent().getBooleanExtra(KEY_FROM_SELECTOR, false);
            currentIndex = getIntent().getIntExtra("extra_position", 0);
            maxSelectCount = getIntent().getIntExtra(KEY_MAX_SELECT_COUNT, 9);
            isShowAllImage = getIntent().getBooleanExtra(KEY_IS_SHOW_ALL_IMAGE, false);
            allImageBucketId = getIntent().getStringExtra(KEY_ALL_IMAGE_BUCKET_ID);
            LogUtil.debug(LOG_TAG, "getIntent init mIsFromSelector=%s, isShowAllImage=%s", isFromSelector, isShowAllImage);
        }
        // Saved state is read after the intent, so after recreation its values override the
        // extras; here a missing bucket id falls back to "" instead of null.
        if (savedInstanceState != null) {
            isFromSelector = savedInstanceState.getBoolean(KEY_FROM_SELECTOR, false);
            currentIndex = savedInstanceState.getInt("extra_position", 0);
            maxSelectCount = savedInstanceState.getInt(KEY_MAX_SELECT_COUNT, 9);
            isShowAllImage = savedInstanceState.getBoolean(KEY_IS_SHOW_ALL_IMAGE, false);
            allImageBucketId = savedInstanceState.getString(KEY_ALL_IMAGE_BUCKET_ID, "");
            LogUtil.debug(LOG_TAG, "savedInstanceState init mIsFromSelector=%s, isShowAllImage=%s", isFromSelector, isShowAllImage);
        }
        // Clearing first makes the copy replace any earlier contents rather than append to them.
        photoList.clear();
        selectedPhotoList.clear();
        if (mPhotoList != null && mPhotoList.size() > 0) {
            photoList.addAll(mPhotoList);
        }
        if (mSelectedPhotoList != null && mSelectedPhotoList.size() > 0) {
            selectedPhotoList.addAll(mSelectedPhotoList);
        }
    }

    public void initPager(ArrayList<String> photoList, int currentIndex) {
        LogInjectManager.info("Inject_PublishPhotoDisplayActivity", new Object[]{"initPager", photoList, currentIndex});
        // A new fragment is created on every call, including after a delete, and replaces the one
        // in the pager container.
        pagerFragment = PublishImagePagerFragment.newInstance(photoList, currentIndex);
        pagerFragment.setImageClickListener(new PublishImageDetailFragment.ImageClickListener() {
            @Override
            public void onImageClick() {
                LogInjectManager.info("Inject_PublishPhotoDisplayActivity$8", new Object[]{"onImageClick"});
                finish();
            }

            @Override
            public void onImageLongClick() {
                LogInjectManager.info("Inject_PublishPhotoDisplayActivity$8", new Object[]{"onImageLongClick"});
            }
        });
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.pager, pagerFragment)
                .commitAllowingStateLoss();

        // Must follow newInstance, because it registers on the new pagerFragment.
        initReult();

        // 处理值越界问题
        if(this.currentIndex < 0 || this.currentIndex >= this.photoList.size()) {
            this.currentIndex = 0;
        }

        // 刷新当前图片的选中状态
        if (this.currentIndex < this.photoList.size()) {
            refreshSelectedCount(this.photoList.get(this.currentIndex));
        }
    }

    public void initReult() {
        LogInjectManager.info("Inject_PublishPhotoDisplayActivity", new Object[]{"initReult"});
        // Each page change stores the new position so clicks target the visible photo, then
        // redraws that photo's badge.
        pagerFragment.setOnImageChangeListener(new PublishImagePagerFragment.ImageChangeListener() {
            @Override
            public void onImageChange(int currentPosition, int totalCount, String imageUrl) {
                LogInjectManager.info("Inject_PublishPhotoDisplayActivity$9",
                        new Object[]{"onImageChange", currentPosition, totalCount, imageUrl});
                LogUtil.d(LOG_TAG, " ---currentPosition =" + currentPosition + " totalCount = " + totalCount);
                currentIndex = currentPosition;
                refreshSelectedCount(imageUrl);
            }
        });
    }

    private void refreshSelectedCount(String imageUrl) {
        LogInjectManager.info("Inject_PublishPhotoDisplayActivity", new Object[]{"onSelectedPhotoChanged", imageUrl});
        // getSelectedPos is 1-based and returns -1 when absent, so any positive value means
        // selected: with the selection [a, b, c], b shows "2".
        int selectedIndex = getSelectedPos(imageUrl);
        if (selectedIndex > 0) {
            selectIndexView.setText(selectedIndex + "");
            selectIndexView.setBackgroundResource(R.drawable.tabs_photo_selected);
        } else {
            selectIndexView.setText("");
            selectIndexView.setBackgroundResource(R.drawable.tabs_photo_unselected);
        }
    }

    public void initView() {
        LogInjectManager.info("Inject_PublishPhotoDisplayActivity", new Object[]{"initView"});
        // Back closes without posting the selection, so toggles made here are not reported.
        findViewById(R.id.left_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogInjectManager.info("Inject_PublishPhotoDisplayActivity$5", new Object[]{"onClick", v});
                finish();
            }
        });

        findViewById(R.id.tv_edit).setVisibility(View.GONE);
        selectIndexView = findViewById(R.id.tv_select);
        selectLayout = findViewById(R.id.rl_select);
        selectLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogInjectManager.info("Inject_PublishPhotoDisplayActivity$6", new Object[]{"onClick", view});

                // In selector mode the button asks for confirmation and deletes the current photo;
                // the toggle below is skipped.
                if (isFromSelector) {
                    ArrayList<DialogButton> dialogItems = new ArrayList<>();
                    dialogItems.add(new DialogButton("删除", new DialogButton.ButtonClickListener() {
                        @Override
                        public void onClick() {
                            LogInjectManager.info("Inject_PublishPhotoDisplayActivity$6$1", new Object[]{"onClick"});
                            // Reads currentIndex when the button is pressed, so the photo deleted
                            // is the one visible then.
                            deleteCurrPhoto(currentIndex);
                        }
                    }));
                    dialogItems.add(new DialogButton("取消", null));
                    DialogManagerImpl dialogManager = (DialogManagerImpl)getDialogManager();
                    dialogManager.showListDialog("删除这张照片吗？", dialogItems);
                    return;
                }
                String imageUrl = "";
                try {
                    // Throws when photoList is empty or the index is stale, for example after an
                    // album query found nothing; the click is then logged and ignored.
                    imageUrl = photoList.get(currentIndex);
                }catch(Exception e) {
                    LogUtil.error(LOG_TAG, "mRlSelected click getPhoto error",e);
                    return;
                }
                // Removing by value shifts later photos' numbers down by one, but only the current
                // badge is redrawn; others update when their page is shown.
                if (selectedPhotoList.contains(imageUrl)) {
                    selectedPhotoList.remove(imageUrl);
                    selectIndexView.setText("");
                    selectIndexView.setBackgroundResource(R.drawable.tabs_photo_unselected);
                } else {
                    // The cap applies only to additions: with maxSelectCount 9 and 9 selected, a
                    // tenth pick only shows a toast.
                    if (selectedPhotoList.size() >= maxSelectCount) {
                        ToastUtil.show(String.format(Locale.ENGLISH, "你最多只能选择%d张照片", maxSelectCount));
                        return;
                    }
                    selectedPhotoList.add(imageUrl);
                    // A new pick is appended, so its number equals the new list size: a fourth
                    // pick shows "4".
                    selectIndexView.setText(selectedPhotoList.size() + "");
                    selectIndexView.setBackgroundResource(R.drawable.tabs_photo_selected);
                }
                // The confirm button is enabled only while at least one photo is selected; its
                // label shows selected and maximum counts.
                if (selectedPhotoList.size() == 0) {
                    chooseNumView.setEnabled(false);
                    chooseNumView.setBackground(getDrawable(R.drawable.tabs_bg_publish_progress_unenable));
                } else {
                    chooseNumView.setEnabled(true);
                    chooseNumView.setBackground(getDrawable(R.drawable.tabs_bg_publish_progress_enable));
                }
                chooseNumView.setText(String.format(chooseNumFormat, selectedPhotoList.size(), maxSelectCount));
            }
        });

        // Assigned after the select listener is registered but before any click can run, so the
        // listener always finds it set.
        chooseNumView = findViewById(R.id.tv_choose_num);
        chooseNumFormat = getString(R.string.tabs_choose_photo_num);
        chooseNumView.setEnabled(false);
        chooseNumView.setText(String.format(chooseNumFormat, selectedPhotoList.size(), maxSelectCount));
        chooseNumView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogInjectManager.info("Inject_PublishPhotoDisplayActivity$7", new Object[]{"onClick", v});
                LogUtil.debug(LOG_TAG, "mSelectedPhotoList = " + selectedPhotoList.size());
                // Posts the selection list as it is and closes; the receiver gets the same list
                // the toggles edited.
                EventBus.getDefault().post(new SelectedPhotosEvent(selectedPhotoList, false));
                finish();
            }
        });

        // Sets the initial enabled state from the preselected list built by initData.
        if (selectedPhotoList.size() == 0) {
            chooseNumView.setEnabled(false);
            chooseNumView.setBackground(getDrawable(R.drawable.tabs_bg_publish_progress_unenable));
        } else {
            chooseNumView.setEnabled(true);
            chooseNumView.setBackground(getDrawable(R.drawable.tabs_bg_publish_progress_enable));
        }
        chooseNumView.setText(String.format(chooseNumFormat, selectedPhotoList.size(), maxSelectCount));
    }

    /**
     * 返回图片在已选列表中的序号（从1开始），未选中时返回-1
     */
    private int getSelectedPos(String url) {
        LogInjectManager.info("Inject_PublishPhotoDisplayActivity", new Object[]{"getSelectedPos", url});
        // Linear scan that calls equals on each stored entry; the first match decides the number,
        // so a duplicate path reports its earlier position.
        for (int i = 0; i < selectedPhotoList.size(); i++) {
            String temp = selectedPhotoList.get(i);
            if (temp.equals(url)) {
                return i + 1;
            }
        }
        return -1;
    }

    private void queryAllImage() {
        LogInjectManager.info("Inject_PublishPhotoDisplayActivity", new Object[]{"queryAllImage"});
        PhotoPickHelper.getInstance()
                .loadLocalAlbums(this, new PhotoPickCallback() {
                    @Override
                    public void onHasPermission(boolean hasPermission, String message) {
                        LogInjectManager.info("Inject_PublishPhotoDisplayActivity$1",
                                new Object[]{"onHasPermission", hasPermission, message});
                        LogUtil.info(LOG_TAG, "loadAllPhoto ->onHasPermission %s", hasPermission);
                        // Both outcomes of showOkDialog end with the activity finishing, whatever
                        // the permission result.
                        showOkDialog(hasPermission, message);
                    }

                    @Override
                    public void onAlbumInfos(List<AlbumInfo> data) {
                        LogInjectManager.info("Inject_PublishPhotoDisplayActivity$1", new Object[]{"onAlbumInfos", data});
                        if (!CheckUtil.isEmpty(data)) {
                            LogUtil.debug(LOG_TAG, "loadAllPhoto ->onHasPermission ${data.size}");
                            // Clears all three accumulators so a repeated album callback starts a
                            // fresh tally instead of mixing results.
                            albumInfos.clear();
                            photoList.clear();
                            bucketPhotoMap.clear();
                            // The count is set to the album total before any query starts; albums
                            // without a bucket id are subtracted at once. For 3 albums with one
                            // missing an id, it goes 3, then 2, and the two queries bring it to 0.
                            pendingQueryCount = data.size();
                            for (AlbumInfo albumInfo : data) {
                                albumInfos.add(albumInfo);
                                if (!TextUtils.isEmpty(albumInfo.bucketId)) {
                                    queryPhotoList(albumInfo.bucketId);
                                } else if (--pendingQueryCount == 0) {
                                    notifyAllPhotoIsReady();
                                }
                            }
                        } else {
                            // No albums found: the message is shown with a single OK button, which
                            // closes the activity.
                            showOkDialog(true, getContext().getResources().getString(R.string.str_album_null_fail));
                        }
                    }

                    @Override
                    public void onPhotoInfos(List<PhotoInfo> data) {
                        LogInjectManager.info("Inject_PublishPhotoDisplayActivity$1", new Object[]{"onPhotoInfos", data});
                    }
                });
    }

    /**
     * Albums in the order the helper returned them; notifyAllPhotoIsReady concatenates their
     * photos in this order.
     */
    private List<AlbumInfo> albumInfos = new ArrayList<>();
    /**
     * Bucket id to image paths, holding only buckets whose query returned photos.
     */
    private Map<String, List<String>> bucketPhotoMap = new HashMap<>();
    /**
     * Number of bucket queries not yet answered; reaching 0 is the signal to build the pager.
     */
    private int pendingQueryCount = 0;

    private void queryPhotoList(String bucketId) {
        LogInjectManager.info("Inject_PublishPhotoDisplayActivity", new Object[]{"queryPhotoList", bucketId});
        LogUtil.debug(LOG_TAG, "queryPhotoList ->bucketId $bucketId");
        PhotoPickHelper.getInstance().loadPhotosInAlbum(this, bucketId,
                new PhotoPickCallback() {

                    @Override
                    public void onHasPermission(boolean hasPermission, String message) {
                        LogInjectManager.info("Inject_PublishPhotoDisplayActivity$2",
                                new Object[]{"onHasPermission", hasPermission, message});
                        showOkDialog(hasPermission, message);
                    }

                    @Override
                    public void onAlbumInfos(List<AlbumInfo> data) {
                        LogInjectManager.info("Inject_PublishPhotoDisplayActivity$2", new Object[]{"onAlbumInfos", data});
                    }

                    @Override
                    public void onPhotoInfos(List<PhotoInfo> data) {
                        LogInjectManager.info("Inject_PublishPhotoDisplayActivity$2", new Object[]{"onPhotoInfos", data});
                        // Decremented before the emptiness check, so an empty album still counts
                        // as answered and cannot stall the countdown.
                        pendingQueryCount--;
                        if (!CheckUtil.isEmpty(data)) {
                            LogUtil.debug(LOG_TAG, "queryPhotoList ->data= ${data.size}");
                            List<String> imags = new ArrayList<>();
                            for (PhotoInfo photoInfo : data) {
                                imags.add(photoInfo.image);
                            }
                            // Stored under the bucket id this query was started for, in the
                            // helper's photo order.
                            bucketPhotoMap.put(bucketId, imags);
                        }
                        if (pendingQueryCount == 0) {
                            notifyAllPhotoIsReady();
                        }
                    }
                });
    }

    private void notifyAllPhotoIsReady() {
        LogInjectManager.info("Inject_PublishPhotoDisplayActivity", new Object[]{"notifyAllPhotoIsReady"});
        photoList.clear();
        // With no bucket id, photos from every album are joined in album order; otherwise only the
        // requested bucket's photos are used, and an unanswered or empty bucket leaves the list
        // empty.
        if (CheckUtil.isEmpty(allImageBucketId)) {
            if (!CheckUtil.isEmpty(albumInfos)) {
                for (AlbumInfo albumInfo : albumInfos) {
                    if (bucketPhotoMap.containsKey(albumInfo.bucketId)) {
                        photoList.addAll(bucketPhotoMap.get(albumInfo.bucketId));
                    }
                }
            }
        } else {
            if (bucketPhotoMap.containsKey(allImageBucketId)) {
                photoList.addAll(bucketPhotoMap.get(allImageBucketId));
            }
        }
        // The index from the intent or saved state is passed on, and initPager resets it to 0 if
        // it lies outside the new list.
        initPager(photoList, currentIndex);
    }

    /**
     * With hasPermission true, message is shown with a single OK button. With
     * false, the user can choose settings or exit. Every button closes the activity.
     */
    private void showOkDialog(boolean hasPermission, String message) {
        LogInjectManager.info("Inject_PublishPhotoDisplayActivity",
                new Object[]{"showOkDialog", hasPermission, message});
        if (hasPermission) {
            getDialogManager().showOkDialog(message, false, false, new DialogCallbacks.OkListener() {
                @Override
                public void onOk() {
                    LogInjectManager.info("Inject_PublishPhotoDisplayActivity$3", new Object[]{"onOk"});
                    getDialogManager().dismissDialog();
                    finish();
                }
            });
        } else {
            getDialogManager().showOkCancelDialog(message, "设置", "退出", new DialogCallbacks.OkCancelListener() {
                @Override
                public void onOk() {
                    LogInjectManager.info("Inject_PublishPhotoDisplayActivity$4", new Object[]{"onOk"});
                    // Settings open only when a context is available; the dialog is dismissed and
                    // the activity closed either way.
                    if (getContext() != null) {
                        ActivityUtils.showSettingActivity(getContext());
                    }
                    getDialogManager().dismissDialog();
                    finish();
                }

                @Override
                public void onCancel() {
                    LogInjectManager.info("Inject_PublishPhotoDisplayActivity$4", new Object[]{"onCancel"});
                    getDialogManager().dismissDialog();
                    finish();
                }
            });
        }
    }

    private void deleteCurrPhoto(int curIndex) {
        LogInjectManager.info("Inject_PublishPhotoDisplayActivity", new Object[]{"deleteCurrPhoto", curIndex});
        LogUtil.debug(LOG_TAG,"deleteCurrPhoto ,curIndex= " + curIndex + " , size = " + photoList.size());
        String curPath;
        try {
            // An out-of-range index is logged and the delete is dropped, with no event posted.
            curPath = photoList.get(curIndex);
        }catch(Exception e) {
            LogUtil.error(LOG_TAG,"deleteCurrPhoto index not valid");
            return;
        }
        // Both removals are by value, taking the first matching path from each list.
        photoList.remove(curPath);
        selectedPhotoList.remove(curPath);
        // The new selection is posted at once, so the receiver sees the deletion even if the user
        // later leaves with back.
        EventBus.getDefault().post(new SelectedPhotosEvent(selectedPhotoList, false));

        // Deleting the last photo closes the screen, since no page remains to show.
        if (photoList.size() == 0) {
            finish();
            return;
        }

        currentIndex = curIndex;
        // Deleting the last page moves back one: with 3 photos, deleting index 2 leaves size 2, so
        // 2 becomes 1. Deleting index 0 keeps 0, which now shows the former second photo.
        if (curIndex == photoList.size()) {  // delete the most right element of photo album
            currentIndex --;
        }

        // The pager is rebuilt from the shortened list, and the badge is then set for the photo
        // now at currentIndex.
        initPager(photoList, currentIndex);
        refreshSelectedCount(photoList.get(currentIndex));

        // The confirm button is refreshed as in the select click, since the deleted photo may have
        // been selected.
        if (selectedPhotoList.size() == 0) {
            chooseNumView.setEnabled(false);
            chooseNumView.setBackground(getDrawable(R.drawable.tabs_bg_publish_progress_unenable));
        } else {
            chooseNumView.setEnabled(true);
            chooseNumView.setBackground(getDrawable(R.drawable.tabs_bg_publish_progress_enable));
        }
        chooseNumView.setText(String.format(chooseNumFormat, selectedPhotoList.size(), maxSelectCount));
    }

}
