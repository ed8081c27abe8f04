/*
 * A RecyclerView that guards two points where the framework can fail. On attach, it uses
 * reflection to swap the handler inside View's private attach info for a SafeHandler bound to the
 * main looper. During layout, any Throwable is logged and swallowed instead of propagating.
 */
package com.yy.peiwan.widget;

import android.content.Context;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.yy.mobile.pandora.base.LogInjectManager;
import com.yy.mobile.util.SafeHandler;
import com.yy.mobile.util.log.Logger;
import com.yy.mobile.util.taskexecutor.ExecutorUtils;

import java.lang.reflect.Field;

public class SafeRecycleView extends RecyclerView {

    public static final String TAG = "SafeRecycleView";

    public SafeRecycleView(Context context) {
        this(context, null);
    }

    public SafeRecycleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SafeRecycleView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onAttachedToWindow() {
        LogInjectManager.info("Inject_SafeRecycleView", new Object[]{"onAttachedToWindow"});
        super.onAttachedToWindow();
        Logger.debug(TAG, "->onAttachedToWindow hook start");
        try {
            // The field is private to View, so it is looked up on View.class rather than on this
            // subclass. Any reflection failure lands in the catch below and leaves the existing
            // handler in place.
            Field mAttachInfoField = View.class.getDeclaredField("mAttachInfo");
            mAttachInfoField.setAccessible(true);
            Object mAttachInfoValue = mAttachInfoField.get(this);

            // mAttachInfo can be null, and then no handler is replaced.
            if (null != mAttachInfoValue) {
                // Replace the AttachInfo handler with one bound to the main looper
                ExecutorUtils.replaceField(mAttachInfoValue, "mHandler", new SafeHandler(Looper.getMainLooper()) {
                    @Override
                    public void dispatchMessage(Message message) {
                        // Logs each message, then delegates to SafeHandler's normal dispatch.
                        LogInjectManager.info("Inject_SafeRecycleView$1", new Object[]{"dispatchMessage", message});
                        super.dispatchMessage(message);
                    }
                });
            }
        } catch (Exception e) {
            // Only logged, so a failed swap never stops the view from attaching.
            Logger.error(TAG, "->onAttachedToWindow " + e);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        LogInjectManager.info("Inject_SafeRecycleView", new Object[]{"onLayout", changed, l, t, r, b});
        try {
            // Catching Throwable rather than Exception also stops errors from escaping layout; the
            // failed pass is logged and dropped.
            super.onLayout(changed, l, t, r, b);
        } catch (Throwable t1) {
            Logger.error(TAG, "onLayout error " + t1);
        }
    }
}
