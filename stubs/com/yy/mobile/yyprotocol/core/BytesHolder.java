// Stand-in for the maker's yyprotocol SDK (outside code): the byte holder that an IProtocol
// writes itself into; the same thing as ProtoBuffer.
package com.yy.mobile.yyprotocol.core;

public class BytesHolder extends ProtoBuffer {
}
