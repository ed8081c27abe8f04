/*
 * Builds a no-data fragment whose empty-state image is shrunk to 100 by 100 dp when the activity
 * is in landscape. The static factory puts the tip text and drawable id into the argument bundle.
 * onCreateView lets the parent inflate the view, then resizes the image only in landscape
 * orientation.
 */
package com.yy.mobile.ui.common;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.baidu.yy.mobile.pandora.base.LogInjectManager;
import com.yy.dreamer.plugin.bratadex.R;

/**
 * 该NoDataFragment是适合横屏的无数据的情况的UI.
 */

@SuppressLint("AvoidUsageApiCheck")
public class FitLandScapeNoDataFragment extends NoDataFragment {

    /**
     * Declared to return the base type, so callers can use it wherever a NoDataFragment is
     * expected.
     */
    public static NoDataFragment newInstanceWithTip(@DrawableRes int imageId, CharSequence tip) {
        LogInjectManager.info("Inject_FitLandScapeNoDataFragment", new Object[]{"newInstance", imageId, tip});
        Bundle bundle = new Bundle();
        bundle.putCharSequence("TIP_PARAM", tip);
        bundle.putInt("DRAWABLE_PARAM", imageId);
        NoDataFragment fragment = new FitLandScapeNoDataFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    protected int dpToPx(int dpValue) {
        LogInjectManager.info("Inject_FitLandScapeNoDataFragment", new Object[]{"dpToPx", dpValue});
        // Rounds to the nearest pixel by adding 0.5 before the int cast, e.g. 100 dp at density
        // 2.625 gives 262.5 + 0.5 = 263 px.
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        LogInjectManager.info("Inject_FitLandScapeNoDataFragment",
                new Object[]{"onCreateView", inflater, container, savedInstanceState});
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Any exception here, such as a null activity, a missing empty_image view or layout params
        // that are not RelativeLayout params, is logged and the unresized parent view is still
        // returned.
        try {
            if (getActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                View imageView = view.findViewById(R.id.empty_image);

                RelativeLayout.LayoutParams layoutParams
                        = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
                layoutParams.width = dpToPx(100);
                layoutParams.height = dpToPx(100);
                // Setting the params again requests a new layout, so the 100 dp size takes effect.
                imageView.setLayoutParams(layoutParams);
            }
        } catch (Throwable e) {
            Log.e("Fit...NoDataFragment", "Empty Catch on onCreateView", e);
        }
        return view;
    }
}
