/*
 * Stand-in for the EasyFloat library (outside code, not served): a float view inside a screen that
 * can be dragged, snaps to the nearer side edge when let go, and tells its listener of taps.
 */
package com.zj.easyfloat.floatingview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class FloatingMagnetView extends FrameLayout {
    private MagnetViewListener listener;
    private boolean dragEnable = true;
    private boolean autoMoveToEdge = true;
    private float downX, downY, startX, startY;
    private boolean moved;

    public FloatingMagnetView(Context context) {
        this(context, null);
    }

    public FloatingMagnetView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatingMagnetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
    }

    public void setMagnetViewListener(MagnetViewListener listener) {
        this.listener = listener;
    }

    public void setDragEnable(boolean dragEnable) {
        this.dragEnable = dragEnable;
    }

    public void setDraggable(boolean draggable) {
        setDragEnable(draggable);
    }

    public void setAutoMoveToEdge(boolean autoMoveToEdge) {
        this.autoMoveToEdge = autoMoveToEdge;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return dragEnable && event.getActionMasked() == MotionEvent.ACTION_MOVE && isDrag(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                startX = getX();
                startY = getY();
                moved = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragEnable && (moved || isDrag(event))) {
                    moved = true;
                    setX(startX + event.getRawX() - downX);
                    setY(startY + event.getRawY() - downY);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (moved) {
                    if (autoMoveToEdge) moveToEdge();
                } else if (listener != null) {
                    listener.onClick(this);
                }
                break;
            default:
                break;
        }
        return true;
    }

    private boolean isDrag(MotionEvent event) {
        int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        return Math.abs(event.getRawX() - downX) > slop || Math.abs(event.getRawY() - downY) > slop;
    }

    /** Moves to the left or right side of the parent, whichever is nearer. */
    public void moveToEdge() {
        View parent = (View) getParent();
        if (parent == null) return;
        float right = parent.getWidth() - getWidth();
        animate().x(getX() + getWidth() / 2f < parent.getWidth() / 2f ? 0 : right).setDuration(200).start();
    }

    /** Takes the view off its screen and tells the listener. */
    public void onRemove() {
        if (getParent() instanceof android.view.ViewGroup) {
            ((android.view.ViewGroup) getParent()).removeView(this);
        }
        if (listener != null) listener.onRemove(this);
    }
}
