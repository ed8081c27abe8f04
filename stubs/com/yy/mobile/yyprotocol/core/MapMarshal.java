// Stand-in for the maker's yyprotocol SDK (outside code): writes maps and lists as a uint32 count
// followed by the entries, each field as ProtoWriter writes it. MapUnmarshal reads them back.
package com.yy.mobile.yyprotocol.core;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class MapMarshal {
    private MapMarshal() {
    }

    public static void marshal(ProtoWriter writer, Map<String, String> map) {
        marshalStringMap(writer, map);
    }

    public static void writeStringMap(ProtoWriter writer, Map<String, String> map) {
        marshalStringMap(writer, map);
    }

    /**
     * Keys are strings or Uint16s: after the count comes the key kind (0 string, 1 Uint16), so
     * MapUnmarshal.unmarshalStringMap can rebuild the keys of either kind.
     */
    public static void marshalStringMap(ProtoWriter writer, Map<?, String> map) {
        writer.writeInt(map == null ? 0 : map.size());
        boolean uint16Keys = map != null && !map.isEmpty() && map.keySet().iterator().next() instanceof Uint16;
        writer.writeInt(uint16Keys ? 1 : 0);
        if (map != null) {
            for (Map.Entry<?, String> e : map.entrySet()) {
                if (uint16Keys) {
                    writer.writeUint16((Uint16) e.getKey());
                } else {
                    writer.writeString((String) e.getKey());
                }
                writer.writeString(e.getValue());
            }
        }
    }

    public static void marshalStringCollection(ProtoWriter writer, Collection<String> values) {
        writer.writeInt(values == null ? 0 : values.size());
        if (values != null) {
            for (String v : values) {
                writer.writeString(v);
            }
        }
    }

    public static void marshalUint32List(ProtoWriter writer, Collection<Uint32> values) {
        writer.writeInt(values == null ? 0 : values.size());
        if (values != null) {
            for (Uint32 v : values) {
                writer.writeUint32(v);
            }
        }
    }

    public static void marshalUint64List(ProtoWriter writer, Collection<Uint64> values) {
        writer.writeInt(values == null ? 0 : values.size());
        if (values != null) {
            for (Uint64 v : values) {
                writer.writeUint64(v);
            }
        }
    }

    public static void marshalList(ProtoWriter writer, List<? extends Marshallable> values) {
        writer.writeInt(values == null ? 0 : values.size());
        if (values != null) {
            for (Marshallable v : values) {
                v.marshall(writer);
            }
        }
    }
}
