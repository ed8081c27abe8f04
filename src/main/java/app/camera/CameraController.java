/*
 * Contract for toggling between cameras and asking whether the front one is active.
 */
package app.camera;

public interface CameraController {

    // 切换摄像头
    void switchCamera();

    // 判断是否为前置摄像头
    boolean isCameraFront();
}
