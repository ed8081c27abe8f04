/*
 * Event carrying one boolean, set by the constructor but kept in a public non-final field;
 * toString reports it under the label isFullScreen.
 */
package app.event.media;

/**
 *
 * 第二预览是否全屏的变化事件
 *
 */

public class SecondPreviewSizeChangeEvent {
    public boolean fullScreen;

    public SecondPreviewSizeChangeEvent(boolean isFullScreen) {
        this.fullScreen = isFullScreen;
    }

    @Override
    public String toString() {
        return "SecondPreviewSizeChangeEvent{" +
                "isFullScreen=" + fullScreen +
                '}';
    }
}
