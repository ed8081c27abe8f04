package com.yy.mobile.ui.common;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * A status page with a tap target: the listener is called when the user taps it to try again.
 */
public class RetryListenerFragment extends Fragment {
    protected View.OnClickListener listener;

    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
    }
}
