// Stand-in for the maker's yyprotocol SDK (outside code): a body that writes itself into and
// reads itself from a ProtoBuffer.
package com.yy.mobile.yyprotocol.core;

public interface ProtoPayload {
    void toString(ProtoBuffer buffer);

    void unString(ProtoBuffer buffer);
}
