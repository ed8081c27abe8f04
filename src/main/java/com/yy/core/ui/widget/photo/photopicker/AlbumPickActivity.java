package com.yy.core.ui.widget.photo.photopicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.yy.peiwan.baseui.BaseActivity;

/**
 * The album list screen: holds AlbumPickFragment, which hands the photos picked in an album back
 * to the caller as "result_params_selected_paths".
 */
public class AlbumPickActivity extends BaseActivity {

    public static void pick(Activity activity, int requestCode, Bundle args) {
        activity.startActivityForResult(new Intent(activity, AlbumPickActivity.class).putExtras(args), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Bundle args = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, AlbumPickFragment.newInstance(args)).commit();
        }
    }
}
