/*
 * Singleton, created on first getInstance through a nested holder class, that stores a camera
 * controller and a mic controller handed in by other code. Each getter returns null until its
 * inject method has run, and each inject logs the new instance and replaces the previous one.
 */
package com.yy.mobile.sdkwrapper;

import syrinor.SyriNorController;

import app.camera.CameraController;

import com.yy.mobile.util.log.Logger;

public class YCloudBizBridge {

    private static final String TAG = "YCloudBizBridge";

    private CameraController cameraDelegate;

    private SyriNorController micManager;

    private YCloudBizBridge() {
    }

    private static final class Holder {
        private static final YCloudBizBridge INSTANCE = new YCloudBizBridge();
    }

    public static YCloudBizBridge getInstance() {
        return Holder.INSTANCE;
    }

    public SyriNorController getMicManager() {
        return micManager;
    }

    public CameraController getCameraDelegate() {
        return cameraDelegate;
    }

    /**
     * 注入语音麦克风控制实例
     */
    public void injectMicManager(SyriNorController mgr) {
        Logger.info(TAG, "injectYCloudMicManagerInstance called, manager = " + mgr);
        micManager = mgr;
    }

    /**
     * 注入视频相机控制实例
     */
    public void injectCameraDelegate(CameraController delegate) {
        Logger.info(TAG, "injectYYCameraDelegateInstance called, delegate = " + delegate);
        cameraDelegate = delegate;
    }

}
