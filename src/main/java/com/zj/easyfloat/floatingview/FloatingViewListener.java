package com.zj.easyfloat.floatingview;

/** 拖动事件、点击事件处理监听器 */
public interface FloatingViewListener {
    /**
     * 拖拽时被调用
     * param view view
     */
    void onMove(FloatingMagnetView view, float x, float y);

    /**
     * 点击事件被调用。
     * param view view
     */
    void onClick(FloatingMagnetView view);

    /**
     * 悬浮窗被移除时。
     * param view view
     */
    void onRemove(FloatingMagnetView view);
}
