/*
 * Inflates one fixed loading layout as the fragment's view; newInstance is the factory, and it
 * also packs two ints into the arguments bundle.
 */
package com.yy.mobile.ui.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.yy.dreamer.plugin.bratadex.R;

/**
 * The page shown while content loads: a spinning progress bar.
 */
public class LoadingFragment extends Fragment {
    /**
     * Values go in through setArguments so the framework hands them back when it recreates the
     * fragment.
     */
    public static LoadingFragment newInstance(int first, int second) {
        LoadingFragment fragment = new LoadingFragment();
        Bundle args = new Bundle();
        args.putInt("LOADING_FIRST", first);
        args.putInt("LOADING_SECOND", second);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.layout_status_loading, container, false);
    }
}
