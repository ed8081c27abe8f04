// Stand-in for the protocol SDK (outside code): the events of the login module.
package com.bratevik.api.login;

import com.bratevik.api.base.ProtoEvent;

public class LoginEvent {
    /** Event 10015: the AP link is established; msg describes it. */
    public static class ETAPLinkEstablishedMsg extends ProtoEvent {
        private final String msg;

        public ETAPLinkEstablishedMsg(String msg) {
            this.msg = msg;
        }

        public String getMsg() {
            return msg;
        }

        @Override
        public int modType() {
            return 0;
        }

        @Override
        public int eventType() {
            return 10015;
        }
    }
}
