package com.yy.mobile.ui.basicchanneltemplate.component;

import android.app.Activity;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.yy.mobile.util.NetworkInfoUtil;

/**
 * A fragment that makes up part of a page: it knows whether its activity can still show views, and
 * whether the network is there for its requests.
 */
public class Component extends Fragment {
    protected boolean checkActivityValid() {
        Activity activity = getActivity();
        return activity != null && !activity.isFinishing();
    }

    public boolean checkNetToast() {
        return NetworkInfoUtil.isNetworkAvailable(getContext());
    }

    public void toast(String message) {
        if (getContext() != null) Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    public void toast(int message) {
        if (getContext() != null) Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }
}
