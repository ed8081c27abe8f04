/*
 * Holds one process-wide channel flow state and tells registered StateListener objects when it
 * changes. setState ignores null and values equal to the current one, so listeners are called,
 * with this class's tag, only on a real transition.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.base.channel;

import com.yy.mobile.sdkwrapper.flowmanagement.base.util.StateObservable;
import com.yy.mobile.util.log.Logger;

public class FlowChannelStatusObservable extends StateObservable {
    private static final String TAG = "FlowChannelStatusObservable";
    private FlowChannelState state;


    @Override
    protected String getTag() {
        return TAG;
    }

    public FlowChannelState getState() {
        return state;
    }

    public void setState(FlowChannelState state) {
        if(state == null || state.equals(this.state)) {
            return;
        }
        Logger.infoFormat(TAG, "updateState from %s to %s", this.state, state);
        this.state = state;
        notifyListeners();
    }

    //BEGIN: 单例实例代码
    private FlowChannelStatusObservable() {
    }



    /**
     * Lazy holder idiom: the JVM creates INSTANCE when getInstance first touches this class, so
     * every caller gets the same object.
     */
    private static class InstanceHolder {
        private static final FlowChannelStatusObservable INSTANCE = new FlowChannelStatusObservable();
    }

    public static FlowChannelStatusObservable getInstance() {
        return InstanceHolder.INSTANCE;
    }
    //END: 单例实例代码
}
