/*
 * A LinearLayoutManager that logs and absorbs IndexOutOfBoundsException during child layout and
 * vertical scrolling instead of letting it propagate. Its smoothScrollToPosition uses
 * ScrollTopLinearSmoothScroller, so the target item ends with its start edge aligned to the start
 * of the list rather than snapped to the nearest visible edge.
 */
package com.yy.peiwan.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.yy.mobile.pandora.base.LogInjectManager;
import com.yy.mobile.util.log.Logger;

public class ScrollTopLinearLayoutManager extends LinearLayoutManager {
    private static final String TAG = "ScrollTopLinearLayoutManager";

    public ScrollTopLinearLayoutManager(Context context) {
        super(context);
    }

    public ScrollTopLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public ScrollTopLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        LogInjectManager.info("Inject_ScrollTopLinearLayoutManager", new Object[]{"onLayoutChildren", recycler, state});
        try {
            // If this throws, the layout pass is abandoned after logging.
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Logger.error(TAG, "onLayoutChildren IndexOutOfBoundsException " + e.getMessage());
        }
    }

    @Override
    public int scrollVerticallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        LogInjectManager.info("Inject_ScrollTopLinearLayoutManager",
                new Object[]{"scrollVerticallyBy", dx, recycler, state});
        try {
            // Normally returns the pixels actually scrolled as computed by LinearLayoutManager.
            return super.scrollVerticallyBy(dx, recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Logger.error(TAG, "scrollVerticallyBy IndexOutOfBoundsException " + e.getMessage());
        }
        // Reached only after an IndexOutOfBoundsException; returning 0 reports that no distance
        // was consumed for this step.
        return 0;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LogInjectManager.info("Inject_ScrollTopLinearLayoutManager",
                new Object[]{"smoothScrollToPosition", recyclerView, state, position});
        // A new scroller is built on each call because a smooth scroller holds its own target and
        // running state.
        LinearSmoothScroller linearSmoothScroller
                = new ScrollTopLinearSmoothScroller(recyclerView.getContext());
        linearSmoothScroller.setTargetPosition(position);
        // startSmoothScroll stops any smooth scroll already running before starting this one.
        startSmoothScroll(linearSmoothScroller);
    }
}
