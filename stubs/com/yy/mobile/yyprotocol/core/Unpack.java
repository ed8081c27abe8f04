// Stand-in for the maker's yyprotocol SDK (outside code): the older name of ProtoReader.
package com.yy.mobile.yyprotocol.core;

public class Unpack extends ProtoReader {
    public Unpack(byte[] bytes) {
        super(bytes);
    }
}
