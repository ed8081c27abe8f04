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

    public static void marshalStringMap(ProtoWriter writer, Map<String, String> map) {
        writer.writeInt(map == null ? 0 : map.size());
        if (map != null) {
            for (Map.Entry<String, String> e : map.entrySet()) {
                writer.writeString(e.getKey());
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
