/*
 * Stand-in for the EasyFloat library (outside code, not served): keeps the one float view and
 * puts it on the screen in front, or takes it off a screen.
 */
package com.zj.easyfloat.floatingview;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;

public class FloatingViewManager {
    private static final FloatingViewManager INSTANCE = new FloatingViewManager();
    private FloatingMagnetView view;
    private WeakReference<FrameLayout> container;
    private FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.START | Gravity.BOTTOM);

    public static FloatingViewManager getInstance() {
        return INSTANCE;
    }

    public FloatingViewManager customView(FloatingMagnetView view) {
        this.view = view;
        return this;
    }

    public FloatingMagnetView getView() {
        return view;
    }

    public FloatingViewManager layoutParams(FrameLayout.LayoutParams params) {
        layoutParams = params;
        if (view != null) view.setLayoutParams(params);
        return this;
    }

    public FloatingViewManager dragEnable(boolean enable) {
        if (view != null) view.setDragEnable(enable);
        return this;
    }

    public FloatingViewManager listener(MagnetViewListener listener) {
        if (view != null) view.setMagnetViewListener(listener);
        return this;
    }

    public FloatingViewManager attach(Activity activity) {
        FrameLayout root = root(activity);
        if (root == null || view == null) return this;
        if (view.getParent() == root) return this;
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        root.addView(view, layoutParams);
        container = new WeakReference<>(root);
        return this;
    }

    public FloatingViewManager detach(Activity activity) {
        FrameLayout root = root(activity);
        if (root != null && view != null && view.getParent() == root) root.removeView(view);
        if (container != null && container.get() == root) container = null;
        return this;
    }

    private static FrameLayout root(Activity activity) {
        if (activity == null) return null;
        try {
            return (FrameLayout) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        } catch (ClassCastException e) {
            return null;
        }
    }
}
