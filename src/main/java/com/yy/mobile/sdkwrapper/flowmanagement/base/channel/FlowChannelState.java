package com.yy.mobile.sdkwrapper.flowmanagement.base.channel;

/**
 * State of the live kit channel that FlowChannelStatusObservable holds.
 */
public enum FlowChannelState {
    LEAVED, JOINING, JOIN_SUCCESS, JOIN_FAILED, LEAVING
}
