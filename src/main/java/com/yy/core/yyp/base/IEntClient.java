/*
 * Declares a client interface whose nested enum turns integer connection codes into connection
 * states, mapping out-of-range codes to the unknown-error state.
 */
package com.yy.core.yyp.base;

import client.IBaseClient;

public interface IEntClient extends IBaseClient {

    public enum SvcConnectState {
        STATE_INIT(0),
        STATE_CONNECTED(1),
        STATE_READY(2),
        STATE_ERROR(3),
        STATE_UNKNOW_ERROR(4),;

        private int state;

        SvcConnectState(int state) {
            this.state = state;
        }

        public static SvcConnectState toSvcConnectState(int state) {
            // Codes 0 to 4 index values() directly because each constant's code equals its
            // declaration position, so 2 gives STATE_READY and 7 gives STATE_UNKNOW_ERROR.
            if (state >= 0 && state <= 4) {
                return SvcConnectState.values()[state];
            } else {
                return STATE_UNKNOW_ERROR;
            }
        }


    }


}
