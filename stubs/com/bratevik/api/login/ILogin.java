// Stand-in for the protocol SDK (outside code): the login link; requests go out, events come in.
package com.bratevik.api.login;

import com.bratevik.api.mobile.YYHandler;

import java.util.List;

public interface ILogin {
    int sendRequest(Object request);

    void watch(List<? extends YYHandler> handlers);
}
