package com.yy.mobile.sdkwrapper.servicespi;

/**
 * ProtocolDataListener under the name its H5 callers use.
 */
public interface DataReceiveListener extends ProtocolDataListener {
}
