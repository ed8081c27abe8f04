package com.garvato.core.qos;

import android.os.Handler;
import android.os.Looper;

/**
 * description：QosHandler 需要QosManager注册监测
 */

public abstract class QosHandler extends Handler {

    public QosHandler(Looper looper) {
        super(looper);
    }

    /**
     * Called when QosManager registers or destroys its handlers
     *
     * @param isRegister true when registering
     */
    public abstract void onRegisterChanged(boolean isRegister);

    public abstract void clearData();

    public abstract void onDestroy();


}
