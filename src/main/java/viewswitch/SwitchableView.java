package viewswitch;

import android.view.View;

/**
 * 可切换显示的视图
 */
public interface SwitchableView {

    /**
     * 获取视图实例
     */
    View getView();

    /**
     * 显示视图
     */
    void show();

    /**
     * 隐藏视图
     */
    void hide();
}
