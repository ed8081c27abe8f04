/*
 * PhotoPickPreviewActivity pages through a copy of PhotoPickHelper's selected list in an
 * ImagePagerFragment. A checkbox tracks the page recorded by onImageChange. onCheckedChanged
 * enforces the maxCount limit and updates either choicePaths or the PhotoInfo.selected flags. The
 * back button and the finish button write the list back to the helper and return RESULT_OK. In
 * touchSort mode they also return the ordered choicePaths, and the finish button adds a flag
 * marking that it was used.
 */
package com.yy.core.ui.widget.photo.photopicker;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.baidu.yy.mobile.pandora.base.LogInjectManager;
import com.yy.core.ui.imagephoto.ImagePagerFragment;
import com.yy.dreamer.plugin.bratadex.R;
import com.yy.mobile.util.CheckUtil;
import com.yy.mobile.util.log.LogUtil;
import com.yy.peiwan.baseui.BaseActivity;
import com.yy.peiwan.baseui.widget.toast.ToastUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Previews the shared PhotoPickHelper list and toggles selection. With touchSort, picks are kept as an
 * ordered list of paths in choicePaths. Otherwise they live in each PhotoInfo.selected flag.
 */
public class PhotoPickPreviewActivity extends BaseActivity
        implements PhotoPickCallback, ImagePagerFragment.ImagePagerListener, CompoundButton.OnCheckedChangeListener,
        View.OnClickListener {
    private static final String TAG = "PhotoPickPreviewActivity";

    private ArrayList<PhotoInfo> photos;
    private CheckBox checkBox;
    private ImageView backButton;
    private Button finishButton;
    private ImagePagerFragment galleryFragment;
    private int currentPosition;
    private boolean touchSort;
    private ArrayList<String> choicePaths;
    private int maxCount;
    private int preSelectedCount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        LogInjectManager.info("Inject_PhotoPickPreviewActivity", new Object[]{"onCreate", savedInstanceState});
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tabs_photo_pick_preview);
        // Without saved state, the intent extras become the source for every parameter read below.
        if (savedInstanceState == null) {
            savedInstanceState = getIntent().getExtras();
        }
        checkBox = findViewById(R.id.photo_pick_preview_check);
        backButton = findViewById(R.id.photo_pick_preview_back);
        finishButton = findViewById(R.id.photo_pick_preview_finish);
        // Only references are copied, so setting selected on an item here also changes the same
        // object in the helper's list.
        photos = new ArrayList<>();
        if (!CheckUtil.isEmpty(PhotoPickHelper.getInstance().selectedPhotos)){
            photos.addAll(PhotoPickHelper.getInstance().selectedPhotos);
        }
        // An empty helper list ends the screen before any parameter is read; past this point
        // photos is non-empty.
        if (photos == null || photos.isEmpty()) {
            finish();
            return;
        }
        currentPosition = savedInstanceState.getInt("params_preview_position");
        touchSort = savedInstanceState.getBoolean("params_touch_sort",false);
        choicePaths = new ArrayList<>();
        PhotoInfo photoInfo = null;
        // An out-of-range position leaves the checkbox at its layout default instead of throwing.
        if (photos.size() > 0 && currentPosition < photos.size()){
            photoInfo = photos.get(currentPosition);
        }
        if (photoInfo != null){
            checkBox.setChecked(photoInfo.selected);
        }
        checkBox.setOnCheckedChangeListener(this);
        backButton.setOnClickListener(this);
        finishButton.setOnClickListener(this);
        finishButton.setEnabled(getSelectedData().size() <= 0 ? false : true);
        maxCount = savedInstanceState.getInt("params_picture_amount", 0);
        // The count of selected photos is subtracted from the passed path count. For example, 5
        // paths with 2 flagged photos gives preSelectedCount 3, and the label reads 3+2 = 5 over
        // maxCount.
        ArrayList<String> selectedPaths = savedInstanceState.getStringArrayList("params_selected_paths");
        if (!CheckUtil.isEmpty(selectedPaths)){
            preSelectedCount = selectedPaths.size() - getSelectedData().size();
            // choicePaths is seeded with every passed path in both modes, so touchSort limits
            // count those earlier picks.
            choicePaths.addAll(selectedPaths);
        }
        finishButton.setText("完成("+(preSelectedCount + getSelectedData().size()) + "/"+maxCount+")");
        if (photos != null && !photos.isEmpty()) {
            showGallery();
        } else {
            String bucketId = savedInstanceState.getString("params_bucket_id");
            if (!TextUtils.isEmpty(bucketId)) {
                PhotoPickHelper.getInstance().loadPhotosInAlbum(this, bucketId, this);
            }
        }
    }

    @Override
    public void onBackPressed() {
        LogInjectManager.info("Inject_PhotoPickPreviewActivity", new Object[]{"onBackPressed"});
        Intent intent = new Intent();
        // System back stores the list but returns an empty intent, without choicePaths even in
        // touchSort mode.
        PhotoPickHelper.getInstance().selectedPhotos = photos;
        setResult(RESULT_OK,intent);
        super.onBackPressed();
    }

    private void showGallery() {
        LogInjectManager.info("Inject_PhotoPickPreviewActivity", new Object[]{"showGallery"});
        // Paths keep the order of photos, so pager positions index directly into photos.
        ArrayList<String> photoPaths = new ArrayList<>(photos.size());
        for (PhotoInfo photo : photos) {
            photoPaths.add(photo.image);
        }
        galleryFragment = ImagePagerFragment.newInstance(photoPaths, currentPosition);
        galleryFragment.setOnImageChangeListener(this);
        getSupportFragmentManager().beginTransaction().replace(R.id.photo_pick_preview_gallery, galleryFragment)
                .commitAllowingStateLoss();
    }

    public ArrayList<PhotoInfo> getSelectedData() {
        LogInjectManager.info("Inject_PhotoPickPreviewActivity", new Object[]{"getSelectedData"});
        // Rebuilt by a full scan on every call, so the counts always reflect the current flags.
        ArrayList<PhotoInfo> selected = new ArrayList<>();
        for (PhotoInfo item : photos) {
            if (item.selected) {
                selected.add(item);
            }
        }
        return selected;
    }

    @Override
    public void onAlbumInfos(List<AlbumInfo> albumInfos) {
        LogInjectManager.info("Inject_PhotoPickPreviewActivity", new Object[]{"onAlbumInfos", albumInfos});
    }

    @Override
    public void onPhotoInfos(List<PhotoInfo> photoInfos) {
        LogInjectManager.info("Inject_PhotoPickPreviewActivity", new Object[]{"onPhotoInfos", photoInfos});
        // Replaces the working list and rebuilds the pager from it.
        photos = new ArrayList<>(photoInfos);
        showGallery();
    }

    @Override
    public void onNextRequest() {
        LogInjectManager.info("Inject_PhotoPickPreviewActivity", new Object[]{"onNextRequest"});
    }

    @Override
    public void onPrevRequest() {
        LogInjectManager.info("Inject_PhotoPickPreviewActivity", new Object[]{"onPrevRequest"});
    }

    @Override
    public void onHasPermission(boolean has, String message) {
        LogInjectManager.info("Inject_PhotoPickPreviewActivity", new Object[]{"onHasPermission", has, message});
    }

    @Override
    public void onImageChange(int prePosition, int position, String imagePath) {
        LogInjectManager.info("Inject_PhotoPickPreviewActivity",
                new Object[]{"onImageChange", prePosition, position, imagePath});
        // The listener is detached so setting the checkbox in code does not run the selection and
        // limit logic of onCheckedChanged.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(photos.get(prePosition).selected);
        checkBox.setOnCheckedChangeListener(this);
        // onCheckedChanged uses this index to pick the photo being toggled.
        currentPosition = prePosition;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        LogInjectManager.info("Inject_PhotoPickPreviewActivity",
                new Object[]{"onCheckedChanged", buttonView, isChecked});
        if (touchSort){
            if(isChecked) {
                // With maxCount 9 and 9 paths already chosen, a new check is reverted with a
                // toast. Reverting calls back here with false, which finds no matching path to
                // remove. A missing maxCount of 0 refuses every check.
                if(choicePaths.size()+1 > maxCount){
                    buttonView.setChecked(false);
                    ToastUtil.show(String.format(getString(R.string.tabs_str_photos_selected_limit), maxCount), 0);
                    return;
                } else {
                    choicePaths.add(photos.get(currentPosition).image);
                }
            } else {
                // Removing through the iterator drops every occurrence of the path without a
                // ConcurrentModificationException. In this mode PhotoInfo.selected is never
                // changed.
                Iterator<String> iterator = choicePaths.iterator();
                while (iterator.hasNext()){
                    if(iterator.next().equals(photos.get(currentPosition).image)){
                        iterator.remove();
                    }
                }
            }
            finishButton.setEnabled(choicePaths.size() > 0 ? true : false);
        } else {
            // Unchecking is always allowed; checking is allowed only while earlier picks plus
            // flagged photos stay below maxCount. For example, 3 + 5 < 9 allows it, but 3 + 6 does
            // not. The revert re-enters with false and clears the already-false flag.
            if (!isChecked || (preSelectedCount + getSelectedData().size()) < maxCount) {
                photos.get(currentPosition).selected = isChecked;
            } else {
                buttonView.setChecked(false);
                ToastUtil.show(String.format(getString(R.string.tabs_str_photos_selected_limit), maxCount), 0);
            }
            finishButton.setEnabled(getSelectedData().size() > 0 ? true : false);
            finishButton.setText("完成(" + (preSelectedCount + getSelectedData().size()) + "/" + maxCount + ")");
        }
    }

    @Override
    public void onClick(View v) {
        LogInjectManager.info("Inject_PhotoPickPreviewActivity", new Object[]{"onClick", v});
        int id = v.getId();
        if (photos != null) {
            LogUtil.debug(TAG, "onClick mData=" + photos.size());
        }
        Intent intent;
        // Both buttons publish photos to the helper before finishing; clicks from any other view
        // return without setting a result.
        if (id == R.id.photo_pick_preview_back) {
            intent = new Intent();
            PhotoPickHelper.getInstance().selectedPhotos = photos;
            if (touchSort){
                intent.putStringArrayListExtra("params_preview_choice_photos",choicePaths);
            }
        } else if (id == R.id.photo_pick_preview_finish) {
            intent = new Intent();
            PhotoPickHelper.getInstance().selectedPhotos = photos;
            if (touchSort){
                intent.putStringArrayListExtra("params_preview_choice_photos",choicePaths);
            }
            // This extra tells the caller that the finish button, not the back button, ended the
            // preview.
            intent.putExtra("result_preview_finish_pick",true);
        }else {
            return;
        }
        setResult(RESULT_OK,intent);
        finish();
    }
}
