package com.yy.mobile.bizmodel.signal;

/**
 * State of the sign-in link as the auth SDK reports it.
 */
public enum SignalStatusType {
    UNKNOW,
    EXCEPTION,
    WEAK_NETWORK,
    READY
}
