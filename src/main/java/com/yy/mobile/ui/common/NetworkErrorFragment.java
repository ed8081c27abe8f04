/*
 * Shows the network-error layout and forwards a tap anywhere on it to the retry listener from
 * RetryListenerFragment.
 */
package com.yy.mobile.ui.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yy.dreamer.plugin.bratadex.R;

/**
 * The page shown when a request failed for want of network; a tap retries.
 */
public class NetworkErrorFragment extends RetryListenerFragment {
    public static NetworkErrorFragment newInstance() {
        return new NetworkErrorFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_status_network_error, container, false);
        // The listener field is read at tap time, so one set after inflation still works; with
        // none set, taps do nothing.
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
        });
        return view;
    }
}
