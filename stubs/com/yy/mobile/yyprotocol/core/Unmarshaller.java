// Stand-in for the maker's yyprotocol SDK (outside code): reads back what Marshaller wrote.
package com.yy.mobile.yyprotocol.core;

import java.util.Map;

public final class Unmarshaller {
    private Unmarshaller() {
    }

    public static void unmarshalMap(ProtoReader unpack, Map<Uint16, String> out) {
        for (int i = unpack.readInt(); i > 0; i--) {
            Uint16 key = unpack.readUint16();
            out.put(key, unpack.readString());
        }
    }
}
