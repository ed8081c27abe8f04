package com.yy.core.ui.widget.photo.takephoto;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import com.yy.core.ui.imagephoto.PhotoHost;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * PictureTakerActivity's view for picking without editing: it hands the picked paths (all of them,
 * or only the first unless multiple) back to the caller as "result_params_selected_paths" and
 * closes; nothing picked closes it as cancelled.
 */
public class AlbumPickView implements PictureTakerActivity.PickerView {
    protected final Activity activity;
    private final boolean multiple;

    public AlbumPickView(PhotoHost host, boolean multiple) {
        this.activity = host.getActivity();
        this.multiple = multiple;
    }

    @Override
    public View getContentView() {
        return new FrameLayout(activity);
    }

    @Override
    public void onResult(String[] paths, int requestCode) {
        if (paths == null || paths.length == 0 || paths[0] == null) {
            activity.setResult(Activity.RESULT_CANCELED);
        } else {
            ArrayList<String> picked = new ArrayList<>(Arrays.asList(paths).subList(0, multiple ? paths.length : 1));
            activity.setResult(Activity.RESULT_OK, new Intent().putStringArrayListExtra("result_params_selected_paths", picked));
        }
        activity.finish();
    }

    @Override
    public void onCancel() {
        activity.setResult(Activity.RESULT_CANCELED);
    }
}
