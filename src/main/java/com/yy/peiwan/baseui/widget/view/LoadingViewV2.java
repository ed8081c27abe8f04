/*
 * LoadingView variant that recolours the inherited container background and tip text once the
 * parent constructor returns, so both views must already exist by then.
 */
package com.yy.peiwan.baseui.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import com.yy.dreamer.plugin.bratadex.R;

public class LoadingViewV2 extends LoadingView {

    public LoadingViewV2(Context context) {
        super(context);

        initColors();
    }

    public LoadingViewV2(Context context, AttributeSet attrs) {
        super(context, attrs);

        initColors();
    }

    private void initColors() {
        containerView.setBackgroundColor(getResources().getColor(2131100240));
        tipTextView.setTextColor(getResources().getColor(R.color.color_4F80FF));
    }
}
