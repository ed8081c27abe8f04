// Stand-in for the maker's yyprotocol SDK (outside code): writes a map keyed by Uint16 (a packet header's params) for MapMarshal's callers and Pack's alike.
package com.yy.mobile.yyprotocol.core;

import java.util.Map;

public final class Marshaller {
    private Marshaller() {
    }

    public static void marshalMap(ProtoWriter pack, Map<Uint16, String> map) {
        pack.writeInt(map == null ? 0 : map.size());
        if (map != null) {
            for (Map.Entry<Uint16, String> e : map.entrySet()) {
                pack.writeUint16(e.getKey());
                pack.writeString(e.getValue());
            }
        }
    }
}
