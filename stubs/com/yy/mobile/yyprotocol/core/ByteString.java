// Stand-in for the maker's yyprotocol SDK (outside code): the byte holder of the older request
// classes; the same thing as ProtoBuffer.
package com.yy.mobile.yyprotocol.core;

public class ByteString extends ProtoBuffer {
}
