/*
 * Obtains image or video paths and hands them to a PickerView chosen by the style extra. Paths
 * come from a path given in the extras, the camera, a system pick or an in-app album picker.
 * onCreate reads the extras or the saved state, builds the view, then either forwards the given
 * path or calls takePhoto. takePhoto starts the camera (request 1), a system pick (2) or the album
 * picker (3). onActivityResult turns the returned file, URI or list into a path array, validates
 * it unless style is 7, records it in resultPaths and forwards it to the picker; a failed result
 * finishes the activity. onSaveInstanceState keeps the extras, style, resultPaths and
 * cameraFileName so a recreated instance can replay results or find the camera file.
 */
package com.yy.core.ui.widget.photo.takephoto;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.NonNull;

import com.baidu.yy.mobile.pandora.base.LogInjectManager;
import com.yanzhenjie.permission.AndPermission;
import com.yy.common.util.AppContextProvider;
import com.yy.core.ui.imagephoto.PhotoHost;
import com.yy.core.ui.widget.photo.config.PhotoConfig;
import com.yy.core.ui.widget.photo.photopicker.AlbumPickActivity;
import com.yy.core.ui.widget.photo.photopicker.PhotoInfo;
import com.yy.core.ui.widget.photo.photopicker.PhotoPickArgs;
import com.yy.dreamer.plugin.bratadex.R;
import com.yy.mobile.util.StringUtils2;
import com.yy.mobile.util.activity.ActivityUtils;
import com.yy.mobile.util.FileUtil;
import com.yy.mobile.util.ImageUtil;
import com.yy.mobile.util.log.LogUtil;
import com.yy.peiwan.baseui.BaseActivity;
import dialog.DialogCallbacks;
import com.yy.peiwan.baseui.widget.dialog.DialogManagerImpl;
import com.yy.peiwan.baseui.widget.toast.ToastUtil;
import com.yy.peiwan.util.StatusBarUtil;
import com.yy.peiwan.util.UriPathUtil;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;

public class PictureTakerActivity extends BaseActivity implements PhotoHost {

    /**
     * Public result code; nothing in this class sets it.
     */
    public static final int RESULT_FAIL = 2;

    private static final String TAG = "PictureTakerActivity";
    private static final String RESULT_PATH_KEY = "result_path_key";
    private static final String TEMP_PHOTO_FILE_NAME = "picture_taker_temp.jpg";
    private static final String PICTURE_PREFIX = "picture_";
    private static final int REQUEST_CODE = 100;
    public static final String TAKE_PHOTO_FILE_PATH = "take_photo_file_path";

    /**
     * Not assigned here; dialogs go through getDialogManager() instead.
     */
    DialogManagerImpl dialog;

    /**
     * 0 forwards the given path straight to the picker, 1 uses the camera in retake mode, 2 is a
     * single system pick and 3 is a multi pick. onCreate forces 0 whenever a photo path is
     * supplied.
     */
    private int takeMethod;
    /**
     * Selects the view: 1 or 2 is the album view, 5 image-only, 7 video, and anything else the
     * edit controller, which uses a square crop for 4 and no crop for 6.
     */
    private int style;
    private int maxCount = 0;
    private PickerView picker;
    /**
     * Last paths delivered to the picker; saved so a recreated instance can replay them.
     */
    private String[] resultPaths;
    private String photoPath;
    /**
     * Timestamped name of the camera output file; it must survive recreation because
     * onActivityResult for request 1 looks the file up by this name.
     */
    private String cameraFileName;
    /**
     * Preselection for the album picker, read only for styles 1 and 2.
     */
    private ArrayList<String> selectedPaths;

    @Override
    protected boolean isStatusBarOverridden(int extraPaddingTop) {
        LogInjectManager.info("Inject_PictureTakerActivity", new Object[]{"handleStatusBar", Integer.valueOf(extraPaddingTop)});
        StatusBarUtil.setStatusBarTransparent(this);
        StatusBarUtil.setLightMode(this);
        return true;
    }

    @Override
    @NonNull
    public Activity getActivity() {
        LogInjectManager.info("Inject_PictureTakerActivity", new Object[]{"getActivity"});
        return this;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogInjectManager.info("Inject_PictureTakerActivity", new Object[]{"onActivityResult",
                Integer.valueOf(requestCode), Integer.valueOf(resultCode), data});
        LogUtil.i(TAG, "PictureTaskerAct.onActivityResult, resultCode = " + resultCode);
        String[] paths = null;
        if (resultCode == Activity.RESULT_OK) {

            // Camera capture: the result is taken from the file named before launch, not from the
            // intent. If that file is not an image, paths stays null and the branch below reads
            // the intent instead.
            if (requestCode == 1) {
                File file = FileUtil.getFile(PictureTakerActivity.this, cameraFileName);
                LogUtil.i(TAG, "PictureTaskerAct.onActivityResult, file = " + file);
                if (ImageUtil.isImage(file)) {
                    LogUtil.i(TAG, "PictureTaskerAct.onActivityResult, file is image");
                    paths = new String[] { file.getPath() };
                }
            }
            // a camera result without an image file is handled like a picked result
            if (paths == null) {
                if (requestCode == 3) {
                    if (data != null) {
                        // The album picker (request 3) returns a list of paths under this key.
                        ArrayList<String> results = data.getStringArrayListExtra("result_params_selected_paths");
                        paths = new String[results.size()];
                        results.toArray(paths);
                    }
                } else if (data != null) {
                    Uri imgUri = data.getData();
                    LogUtil.i(TAG, "PictureTaskerAct.onActivityResult, uri = " + imgUri);

                    // A system pick returns a content URI; which UriPathUtil conversion is used
                    // depends on ignoreCheckImage, i.e. on SAF being in use without read-storage
                    // permission.
                    if (ignoreCheckImage(AppContextProvider.getInstance().getContext())) {
                        paths = new String[] { UriPathUtil.getImagePathFromUri(this, imgUri) };
                    } else {
                        paths = new String[] { UriPathUtil.getRealPathFromUri(this, imgUri) };
                    }
                }
            }
        } else {
            LogUtil.d(TAG, "return is not ok,resultCode=%d", resultCode);
        }

        // The video view skips image validation and receives whatever was gathered, null included.
        // Any other style finishes when paths is null (cancelled or empty result) or any path
        // fails ImageUtil.isImage.
        if (style == 7) {

            handleResult(paths, requestCode);
        } else {
            boolean ops = paths != null && validateImages(paths);
            LogUtil.d(TAG, "PictureTakerAct.onActivityResult, ops is %b", ops);
            if (ops) {
                handleResult(paths, requestCode);
            } else {
                finish();
            }
        }
    }

    /**
     * Clears the manifest orientation through reflection on Android 8.0 only. That release throws
     * when a translucent activity (the window background is set transparent below) declares a
     * fixed orientation, so this runs before super.onCreate. A reflection failure is only logged.
     */
    private void fixAndroid8Orientation() {
        LogInjectManager.info("Inject_PictureTakerActivity", new Object[]{"fixAndroid8Orientation"});
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            try {
                Field activityInfoField = Activity.class.getDeclaredField("mActivityInfo");
                activityInfoField.setAccessible(true);
                ActivityInfo activityInfo = (ActivityInfo) activityInfoField.get(this);
                activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
                activityInfoField.setAccessible(false);
            } catch (Exception e) {
                LogUtil.e(TAG, "fixAndroid8Orientation", e);
            }
        }
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        LogInjectManager.info("Inject_PictureTakerActivity", new Object[]{"setRequestedOrientation", Integer.valueOf(requestedOrientation)});
        // On 8.0, orientation requests are dropped for the same reason, so a later call cannot
        // restore a fixed orientation.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
        } else {
            super.setRequestedOrientation(requestedOrientation);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LogInjectManager.info("Inject_PictureTakerActivity", new Object[]{"onCreate", savedInstanceState});
        //fix android 8.0 orientation bug
        fixAndroid8Orientation();

        super.onCreate(savedInstanceState);
        // On restore the saved state replaces the intent extras. onSaveInstanceState copies the
        // intent extras and then puts style, result paths and the camera file name.
        Bundle extras = savedInstanceState != null ? savedInstanceState : getIntent().getExtras();

        // Read before the path check below so that isCrop sees the caller's method: crop mode
        // takes its path from the selected list rather than from edit_photo_path_key.
        takeMethod = extras.getInt("take_photo_method_key", 2);
        style = extras.getInt("act_style_key", 1);
        if (isCrop()) {
            ArrayList<String> paths = extras.getStringArrayList("act_extra_key_selected");
            if (paths != null && !paths.isEmpty()) {
                photoPath = paths.get(0);
            }
        } else {
            photoPath = extras.getString("edit_photo_path_key");
        }
        maxCount = extras.getInt("act_count_key", 9);//最多9张图
        LogUtil.i(TAG, "onCreate, savedInstanceState = " + savedInstanceState + ", mPath = " + photoPath
            + ", mStyle = " + style + ",method = " + takeMethod);

        // A supplied path overrides the method. For example, extras with edit_photo_path_key
        // "/a.jpg" and method 2 give takeMethod 0, and onCreate calls picker.onResult({"/a.jpg"},
        // 0) without opening any chooser.
        if (!StringUtils2.isEmpty(photoPath)) {
            takeMethod = 0;
        } else {
            takeMethod = extras.getInt("take_photo_method_key", 2);
        }

        if (style == 1 || style == 2) {
            // Style 1 passes true and style 2 passes false.
            picker = new AlbumPickView(this, style != 2);
            selectedPaths = extras.getStringArrayList("act_extra_key_selected");
        } else if (style == 5) {
            picker = new ImageOnlyView(this);
        } else if (style == 7) {
            picker = new VideoPickView(this);
        } else {
            PhotoEditController cropper = new PhotoEditController(this);
            if (style == 4) {
                cropper.setSquareCrop(true);
            } else if (style == 6) {
                cropper.setCropEnabled(false);
            }
            if (takeMethod == 1) {
                cropper.setRetakeMode(true);
            }
            picker = cropper;
        }
        // window background color resource
        getWindow().setBackgroundDrawableResource(R.color.transparent);
        setContentView(picker.getContentView());
        // After recreation no chooser is relaunched; the pending result arrives via
        // onActivityResult. Saved paths are replayed only if all are still images, and they are
        // posted so they run after onCreate returns and the view is set. The current takeMethod is
        // passed as the request code.
        if (savedInstanceState != null) {
            final String[] savedPaths = savedInstanceState.getStringArray(RESULT_PATH_KEY);
            if (validateImages(savedPaths)) {
                getHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        LogInjectManager.info("Inject_PictureTakerActivity$1", new Object[]{"run"});
                        handleResult(savedPaths, takeMethod);
                    }
                });
            }
            cameraFileName = savedInstanceState.getString(TAKE_PHOTO_FILE_PATH);
        } else {
            if (takeMethod == 0) {
                picker.onResult(new String[] { photoPath }, takeMethod);
            } else {
                takePhoto();
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        LogInjectManager.info("Inject_PictureTakerActivity", new Object[]{"onConfigurationChanged", newConfig});
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        LogInjectManager.info("Inject_PictureTakerActivity", new Object[]{"onSaveInstanceState", outState});
        super.onSaveInstanceState(outState);
        // Intent extras are copied first so the restored bundle can stand in for them in onCreate;
        // the three puts after it overwrite any keys of the same name.
        Bundle intentExtras = getIntent().getExtras();
        if (intentExtras != null) {
            outState.putAll(intentExtras);
        }
        outState.putInt("act_style_key", style);
        outState.putStringArray(RESULT_PATH_KEY, resultPaths);
        outState.putString(TAKE_PHOTO_FILE_PATH, cameraFileName);
    }

    @Override
    public void takePhoto() {
        LogInjectManager.info("Inject_PictureTakerActivity", new Object[]{"takePhoto"});
        // In crop mode there is nothing to capture or pick, so asking for a new photo just closes
        // the activity.
        if (isCrop()) {
            finish();
            return;
        }

        // 0/1: camera, 2: single pick, 3: multi pick
        switch (takeMethod) {
            case 1:
            case 0: {
                checkPermissionAndStartCamera();
                break;
            }
            case 2: {
                selectPhoto();
                break;
            }
            case 3: {
                selectMultiPhoto();
                break;
            }
        }
    }

    public void reselectPhoto() {
        LogInjectManager.info("Inject_PictureTakerActivity", new Object[]{"reselectPhoto"});
        LogUtil.i(TAG, "reselectPhoto");
        selectPhoto();
    }

    @Override
    public void onBackPressed() {
        LogInjectManager.info("Inject_PictureTakerActivity", new Object[]{"onBackPressed"});
        LogUtil.info(TAG, "onBackPressed");
        // The picker is told first, before super.onBackPressed closes the activity.
        picker.onCancel();
        super.onBackPressed();
    }

    /**
     * Implemented by the views built in onCreate: getContentView supplies the layout, onResult
     * receives the final paths with the request code or take method, and onCancel is called on
     * back.
     */
    public interface PickerView {

        View getContentView();

        void onResult(String[] paths, int requestCode);

        void onCancel();
    }

    /**
     * Tests access by opening and releasing the camera, so a camera that is busy or missing also
     * gives false.
     */
    public static boolean hasCameraPermission() {
        LogInjectManager.info("Inject_PictureTakerActivity", new Object[]{"hasCameraPermission"});
        try {
            Camera camera = Camera.open();
            camera.release();
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    /**
     * Both buttons finish the activity; OK opens the settings screen first.
     */
    public void showOkDialog(String msg) {
        LogInjectManager.info("Inject_PictureTakerActivity", new Object[]{"showOkDialog", msg});
        getDialogManager().showOkCancelDialog(msg, "设置", "退出", true, new DialogCallbacks.OkCancelListener() {
            @Override
            public void onCancel() {
                LogInjectManager.info("Inject_PictureTakerActivity$2", new Object[]{"onCancel"});
                getDialogManager().dismissDialog();
                finish();
            }

            @Override
            public void onOk() {
                LogInjectManager.info("Inject_PictureTakerActivity$2", new Object[]{"onOk"});
                ActivityUtils.showSettingActivity(getContext());
                finish();
            }
        });
    }

    private void checkPermissionAndStartCamera() {
        LogInjectManager.info("Inject_PictureTakerActivity", new Object[]{"checkPermissionAndStartCamera"});
        try {
            if (hasCameraPermission()) {
                takePhotoFromCamera();
            } else {
                LogUtil.w(TAG, "takePotoFromCamera fail+null");
                ToastUtil.show("相机权限未开启，请开启后再试");
            }
        } catch (Exception e) {
            LogUtil.e(TAG, "takePotoFromCamera fail, %s", e);
            ToastUtil.show("无法打开相机");
            finish();
        }
    }

    private void takePhotoFromCamera() {
        LogInjectManager.info("Inject_PictureTakerActivity", new Object[]{"takePhotoFromCamera"});
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // A fresh timestamped name per capture; any existing file with that name is deleted so a
        // stale file cannot pass the isImage check in onActivityResult.
        cameraFileName = PICTURE_PREFIX + System.currentTimeMillis() + ".jpg";
        File file = FileUtil.getFile(getContext(), cameraFileName);
        file.delete();
        // The camera app writes to this URI from AndPermission rather than to a raw file path.
        Uri uri = AndPermission.getFileUri(getContext(), file);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(intent, 1);
    }

    private void handleResult(String[] paths, final int takeMethod) {
        LogInjectManager.info("Inject_PictureTakerActivity", new Object[]{"handleResult", paths, Integer.valueOf(takeMethod)});
        // Recorded before forwarding so onSaveInstanceState can persist exactly what the picker
        // was given.
        resultPaths = paths;
        picker.onResult(paths, takeMethod);
    }

    private void selectPhoto() {
        LogInjectManager.info("Inject_PictureTakerActivity", new Object[]{"selectPhoto"});
        LogUtil.i(TAG, "selectPhoto");

        Intent intent = new Intent();
        // Style 7 picks videos; every other style picks images. Either way the request code is 2.
        intent.setType(style == 7 ? "video/*" : "image/*");
        intent.setAction(Intent.ACTION_PICK);
        try {
            startActivityForResult(intent, 2);
        } catch (Exception e) {
            // If no activity can handle the pick, the failure is only logged and the activity
            // stays open.
            LogUtil.e(this, "selectPhoto fail, %s", e);
        }
    }

    private void selectMultiPhoto() {
        LogInjectManager.info("Inject_PictureTakerActivity", new Object[]{"selectMultiPhoto"});
        // When SAF single selection applies, multi pick falls back to the system single pick
        // (request 2). Otherwise the album picker opens with the max count and any preselection,
        // using request 3.
        if (useSAFChooseSingle()) {
            selectPhoto();
        } else {
            PhotoPickArgs pickArgs = new PhotoPickArgs();
            pickArgs.setMaxCount(maxCount);
            pickArgs.setConfirmText("确定");
            if (selectedPaths != null && !selectedPaths.isEmpty()) {
                pickArgs.setSelectedPaths(selectedPaths);
            }
            AlbumPickActivity.pick(this, 3, pickArgs.build());
        }
    }

    /**
     * True only when useSAFChooseSingle holds and AndPermission.hasPermissions returns false for
     * READ_EXTERNAL_STORAGE.
     */
    private boolean ignoreCheckImage(Context context) {
        LogInjectManager.info("Inject_PictureTakerActivity", new Object[]{"ignoreCheckImage", context});
        return useSAFChooseSingle() && (!AndPermission.hasPermissions(context, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}));
    }

    private boolean useSAFChooseSingle() {
        LogInjectManager.info("Inject_PictureTakerActivity", new Object[]{"useSAFChooseSingle"});
        if (!PhotoConfig.isSafEnabled()) {
            return false;
        }

        // && binds tighter than ||, so this is true for method 2, or for method 3 limited to one
        // image. Method 3 with the default max of 9 gives false and uses the album picker.
        return takeMethod == 2 || takeMethod == 3 && maxCount == 1;
    }

    private static String[] toImagePaths(ArrayList<PhotoInfo> photoInfos) {
        LogInjectManager.info("Inject_PictureTakerActivity", new Object[]{"toImagePaths", photoInfos});
        if (photoInfos == null)
            return null;
        String[] paths = new String[photoInfos.size()];
        for (int i = 0; i < photoInfos.size(); i++) {
            paths[i] = photoInfos.get(i).image;
        }
        return paths;
    }

    private boolean isCrop() {
        LogInjectManager.info("Inject_PictureTakerActivity", new Object[]{"isCrop"});
        // True only for style 3 combined with method 0.
        return takeMethod == 0 && style == 3;
    }

    private boolean validateImages(String[] paths) {
        LogInjectManager.info("Inject_PictureTakerActivity", new Object[]{"validateImages", paths});
        // Null or empty input counts as invalid, so a restore with no saved paths replays nothing.
        if (paths == null || paths.length == 0) {
            return false;
        }
        for (int i = 0; i < paths.length; ++i) {
            if (!ImageUtil.isImage(paths[i])) {
                return false;
            }
        }
        return true;
    }
}
