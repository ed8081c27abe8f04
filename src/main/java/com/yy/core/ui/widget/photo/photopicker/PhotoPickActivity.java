/*
 * PhotoPickActivity is the host screen for the album picker. It sets up a title bar and places a
 * PhotoPickFragment, built from this activity's intent extras, into R.id.web_content. The left
 * back icon and the system back key both hand control to the fragment's continueSelection. The
 * optional right text view ends the screen directly with RESULT_OK.
 */
package com.yy.core.ui.widget.photo.photopicker;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.baidu.yy.mobile.pandora.base.LogInjectManager;
import com.yy.dreamer.plugin.bratadex.R;
import com.yy.mobile.ui.widget.SimpleTitleBar;
import com.yy.peiwan.baseui.BaseActivity;

public class PhotoPickActivity extends BaseActivity {
    /**
     * Assigned in onCreate before any listener can fire, so the click and back handlers can call
     * it without a null check.
     */
    PhotoPickFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LogInjectManager.info("Inject_PhotoPickActivity", new Object[]{"onCreate", savedInstanceState});
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tabs_layout_photo_pick_albums);

        SimpleTitleBar titlebar = findViewById(R.id.title_photo_pick);
        titlebar.setTitlte("相片胶卷");
        titlebar.setLeftImageBtn(R.drawable.ico_back_black, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogInjectManager.info("Inject_PhotoPickActivity$1", new Object[]{"onClick", view});
                fragment.continueSelection();
            }
        });
        // A theme colour resource id passed by the caller; when the extra is absent the bar
        // receives 0.
        titlebar.setBg(getIntent().getIntExtra("params_theme_color_res_id", 0));

        // The right view is added unless the caller passes params_hide_title_right as true.
        if (!getIntent().getBooleanExtra("params_hide_title_right",false)) {
            View view = getLayoutInflater().inflate(R.layout.tabs_layout_titlebar_right_text_extra, null);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LogInjectManager.info("Inject_PhotoPickActivity$2", new Object[]{"onClick", view});
                    // The right-side button labelled as cancel finishes with RESULT_OK and no data
                    // intent.
                    setResult(RESULT_OK);
                    finish();
                }
            });

            TextView cancel = view.findViewById(R.id.tv_right_button);
            cancel.setText(getString(R.string.hme_str_my_message_cancel));
            titlebar.setRightView(view);
        }

        // All intent extras are forwarded unchanged, so the fragment reads the same parameter keys
        // the caller set on this activity.
        fragment = PhotoPickFragment.newInstance(getIntent().getExtras());

        getSupportFragmentManager().beginTransaction()
                .replace(R.id.web_content, fragment,null)
                .commitAllowingStateLoss();
    }

    @Override
    public void onBackPressed() {
        LogInjectManager.info("Inject_PhotoPickActivity", new Object[]{"onBackPressed"});
        // super.onBackPressed is not called, so the default back handling never runs here; what
        // happens next is decided by continueSelection.
        fragment.continueSelection();
    }
}
