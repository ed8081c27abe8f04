/*
 * Shows the empty-list layout, optionally replacing its image and tip with the ones given to
 * newInstance, and forwards taps on the whole page to the retry listener.
 */
package com.yy.mobile.ui.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.yy.dreamer.plugin.bratadex.R;

/**
 * The page shown when there is nothing to list: an image and a tip; a tap reloads.
 */
public class NoDataFragment extends RetryListenerFragment {
    /**
     * Both values travel in the arguments bundle, so onCreateView can read them back after
     * recreation.
     */
    public static NoDataFragment newInstance(int drawableId, CharSequence tip) {
        Bundle bundle = new Bundle();
        bundle.putCharSequence("TIP_PARAM", tip);
        bundle.putInt("DRAWABLE_PARAM", drawableId);
        NoDataFragment fragment = new NoDataFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_status_no_data, container, false);
        Bundle args = getArguments();
        if (args != null) {
            int drawableId = args.getInt("DRAWABLE_PARAM");
            // An id of 0 is also what getInt returns for a missing key; either way the layout's
            // own image stays, so newInstance(0, tip) changes only the text.
            if (drawableId != 0) {
                ((ImageView) view.findViewById(R.id.empty_image)).setImageResource(drawableId);
            }
            CharSequence tip = args.getCharSequence("TIP_PARAM");
            // A null tip keeps the layout's default text.
            if (tip != null) {
                ((TextView) view.findViewById(R.id.empty_tip)).setText(tip);
            }
        }
        // The listener is read at tap time, so one set after inflation is still called.
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
        });
        return view;
    }
}
