// Stand-in for the vendor's drag-to-exit layout (outside code, no public Maven): a FrameLayout
// that a vertical drag scales down; released past a third of its height it asks the exit
// callback to finish the activity, else it springs back.
package com.mivavik.fast.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public class FastDragExitLayout extends FrameLayout {
    private Activity activity;
    private DragCallback callback;
    private Function2<Float, Function0<Unit>, Unit> onExit;
    private float downY;
    private float scale = 1f;

    public FastDragExitLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDragListener(Activity activity, DragCallback callback,
                                Function2<Float, Function0<Unit>, Unit> onExit, Object extra) {
        this.activity = activity;
        this.callback = callback;
        this.onExit = onExit;
    }

    public float getCurrentScale() {
        return scale;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (callback == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                callback.onStart();
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = Math.max(0f, event.getY() - downY);
                scale = Math.max(0.5f, 1f - dy / Math.max(1, getHeight()));
                setScaleX(scale);
                setScaleY(scale);
                callback.onDrag(0, (int) dy, scale);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean exit = event.getY() - downY > getHeight() / 3f;
                callback.onEnd(exit);
                if (exit && onExit != null) {
                    onExit.invoke(scale, () -> {
                        activity.finish();
                        return Unit.INSTANCE;
                    });
                } else {
                    scale = 1f;
                    setScaleX(1f);
                    setScaleY(1f);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    public interface DragCallback {
        void onDrag(int dx, int dy, float scale);

        void onEnd(boolean isExit);

        void onStart();
    }
}
