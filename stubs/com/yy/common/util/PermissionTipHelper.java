/* Stand-in for the maker's common library (outside code): shows the permission tip banner at the top of a screen while the system asks, and takes it away. */
package com.yy.common.util;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.yy.common.ui.PermissionTipsView;

import java.lang.ref.WeakReference;

public final class PermissionTipHelper {
    private static WeakReference<PermissionTipsView> shown;

    private PermissionTipHelper() {
    }

    public static void showTip(Activity activity, PermissionType type, String tips) {
        dismissTrip(activity);
        View content = activity.findViewById(android.R.id.content);
        if (!(content instanceof FrameLayout) || activity.isFinishing()) {
            return;
        }
        PermissionTipsView view = new PermissionTipsView(activity);
        view.setContent(type, tips);
        ((FrameLayout) content).addView(view, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        shown = new WeakReference<>(view);
    }

    /** Takes away the tip shown on this context's screen, if any. */
    public static void dismissTrip(Context context) {
        PermissionTipsView view = shown == null ? null : shown.get();
        if (view != null && view.getContext() == context && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
            shown = null;
        }
    }
}
