// Stand-in for the protocol SDK (outside code): a request sent over the session or service link.
package com.bratevik.api.base;

public interface ProtoReq {
}
