/*
 * canRefresh and canLoadMore hand the inherited __0 and __2 to the static __40__1 and __40__0,
 * which descend through the child that __7 accepts at the touch point, translating the point into
 * that child's coordinates. At each level a visible view that can still scroll horizontally in the
 * relevant direction, per __40__2 and __40__3, refuses the gesture, and a child tagged "fixed"
 * refuses it outright.
 */
package com.scwang.smartrefresh.horizontal;

import android.graphics.PointF;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.impl.__1;

public class __40__2_2 extends __1 {

    // Whether loading more may start at the touch point inside the content
    public static boolean __40__0(@NonNull View contentView, PointF ev, boolean noMoreData) {
        // Loading more is refused while this visible view can still scroll horizontally toward its
        // end.
        if (__40__3(contentView) && contentView.getVisibility() == View.VISIBLE) {
            return false;
        }
        if (contentView instanceof ViewGroup && ev != null) {
            // Children are searched only when __6 returns false for this view; otherwise the
            // fallback at the end decides.
            if (!com.scwang.smartrefresh.layout.util.__1.__6(contentView)) {
                ViewGroup manager = (ViewGroup) contentView;

                int count = manager.getChildCount();
                PointF point = new PointF();
                // Children are tried first to last, and only the first one __7 accepts decides the
                // result.
                for (int i = 0; i < count; i++) {
                    View child = manager.getChildAt(i);
                    if (com.scwang.smartrefresh.layout.util.__1.__7(manager, child, ev.x, ev.y, point)) {
                        if ("fixed".equals(child.getTag())){
                            return false;
                        }
                        // __7 leaves an offset in point; ev is shifted by it for the recursive
                        // call and shifted back afterwards, so the shared ev ends unchanged for
                        // the caller.
                        ev.offset(point.x, point.y);
                        boolean can = __40__0(child, ev, noMoreData);
                        ev.offset(-point.x, -point.y);
                        return can;
                    }
                }
            }
        }
        // Without a deciding child, loading more is allowed when noMoreData is set or when __40__2
        // reports the view can still scroll toward its start.
        return noMoreData || __40__2(contentView);
    }

    // Whether refreshing may start at the touch point inside the content
    public static boolean __40__1(@NonNull View contentView, PointF ev) {
        if (__40__2(contentView) && contentView.getVisibility() == View.VISIBLE) {
            return false;
        }
        if (contentView instanceof ViewGroup && ev != null) {
            ViewGroup manager = (ViewGroup) contentView;
            int count = manager.getChildCount();
            PointF point = new PointF();
            // Children are walked last to first, the reverse of __40__0; in the default drawing
            // order later children sit on top, so the topmost accepted child decides.
            for (int i = count; i > 0; i--) {
                View child = manager.getChildAt(i - 1);
                if (com.scwang.smartrefresh.layout.util.__1.__7(manager, child, ev.x, ev.y, point)) {
                    if ("fixed".equals(child.getTag())){
                        return false;
                    }
                    ev.offset(point.x, point.y);
                    boolean can = __40__1(child, ev);
                    ev.offset(-point.x, -point.y);
                    return can;
                }
            }
        }
        // Reached only when no child was accepted and this view cannot scroll toward its start, so
        // refreshing is allowed.
        return true;
    }

    // Whether the view can still scroll towards its start
    public static boolean __40__2(@NonNull View targetView) {
        // Below API 14 the check uses the list's first visible position and first child top, or
        // getScrollY for other views.
        if (Build.VERSION.SDK_INT < 14) {
            if (targetView instanceof AbsListView) {
                final ViewGroup viewGroup = (ViewGroup) targetView;
                final AbsListView absListView = (AbsListView) targetView;
                return viewGroup.getChildCount() > 0
                        && (absListView.getFirstVisiblePosition() > 0 || viewGroup.getChildAt(0)
                        .getTop() < targetView.getPaddingTop());
            } else {
                return targetView.getScrollY() > 0;
            }
        }
        // Direction -1: true if the view can scroll further left.
        return targetView.canScrollHorizontally(-1);
    }

    // Whether the view can still scroll towards its end
    public static boolean __40__3(@NonNull View targetView) {
        if (Build.VERSION.SDK_INT < 14) {
            if (targetView instanceof AbsListView) {
                final AbsListView absListView = (AbsListView) targetView;
                final ViewGroup viewGroup = (ViewGroup) targetView;
                final int absListChildCount = viewGroup.getChildCount();
                return absListChildCount > 0
                        && (absListView.getLastVisiblePosition() < absListChildCount - 1
                        || viewGroup.getChildAt(absListChildCount - 1).getBottom() > targetView.getPaddingBottom());
            } else {
                return targetView.getScrollY() < 0;
            }
        }
        // Direction 1: true if the view can scroll further right.
        return targetView.canScrollHorizontally(1);
    }

    @Override
    public boolean canLoadMore(View targetView) {
        return __40__0(targetView, __0, __2);
    }

    @Override
    public boolean canRefresh(View targetView) {
        return __40__1(targetView, __0);
    }
}
