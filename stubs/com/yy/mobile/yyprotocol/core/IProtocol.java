// Stand-in for the maker's yyprotocol SDK (outside code): a packet that writes itself into and
// reads itself from a BytesHolder.
package com.yy.mobile.yyprotocol.core;

public interface IProtocol {
    void toString(BytesHolder holder);

    void unString(BytesHolder holder);
}
