// Stand-in for the maker's yyprotocol SDK (outside code): reads into the caller's map or list
// what MapMarshal wrote (a uint32 count, then the entries).
package com.yy.mobile.yyprotocol.core;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MapUnmarshal {
    private MapUnmarshal() {
    }

    private static int count(ProtoReader reader) {
        int n = reader.readInt();
        if (n < 0 || n > reader.bytesLeft()) {
            throw new UnpackException("bad count " + n, null);
        }
        return n;
    }

    public static void unmarshal(ProtoReader reader, Map<String, String> out) {
        unmarshalStringMap(reader, out);
    }

    public static void readStringMap(ProtoReader reader, Map<String, String> out) {
        unmarshalStringMap(reader, out);
    }

    public static void unmarshallMap(ProtoReader reader, Map<String, String> out) {
        unmarshalStringMap(reader, out);
    }

    public static void unmarshalStringMap(ProtoReader reader, Map<String, String> out) {
        for (int i = count(reader); i > 0; i--) {
            out.put(reader.readString(), reader.readString());
        }
    }

    public static void unmarshalUint32StringMap(ProtoReader reader, Map<Uint32, String> out) {
        for (int i = count(reader); i > 0; i--) {
            Uint32 key = reader.readUint32();
            out.put(key, reader.readString());
        }
    }

    public static void unmarshalUint32Map(ProtoReader reader, Map<Uint32, Uint32> out) {
        for (int i = count(reader); i > 0; i--) {
            Uint32 key = reader.readUint32();
            out.put(key, reader.readUint32());
        }
    }

    public static <T extends Marshallable> void unmarshalUint32Map(ProtoReader reader, Map<Uint32, T> out, Class<T> type) {
        for (int i = count(reader); i > 0; i--) {
            Uint32 key = reader.readUint32();
            out.put(key, read(reader, type));
        }
    }

    public static void unmarshalUint32List(ProtoReader reader, Collection<Uint32> out) {
        for (int i = count(reader); i > 0; i--) {
            out.add(reader.readUint32());
        }
    }

    public static void unmarshalList(ProtoReader reader, List<Map<String, String>> out) {
        unmarshalStringMapList(reader, out);
    }

    public static <T extends Marshallable> void unmarshalList(ProtoReader reader, List<T> out, Class<T> type) {
        for (int i = count(reader); i > 0; i--) {
            out.add(read(reader, type));
        }
    }

    public static void unmarshalMapList(ProtoReader reader, List<Map<String, String>> out) {
        unmarshalStringMapList(reader, out);
    }

    public static void unmarshalStringMapList(ProtoReader reader, List<Map<String, String>> out) {
        for (int i = count(reader); i > 0; i--) {
            Map<String, String> map = new HashMap<>();
            unmarshalStringMap(reader, map);
            out.add(map);
        }
    }

    public static void unmarshalUint32StringMapList(ProtoReader reader, List<Map<Uint32, String>> out) {
        for (int i = count(reader); i > 0; i--) {
            Map<Uint32, String> map = new HashMap<>();
            unmarshalUint32StringMap(reader, map);
            out.add(map);
        }
    }

    private static <T extends Marshallable> T read(ProtoReader reader, Class<T> type) {
        T value;
        try {
            value = type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new UnpackException("cannot make " + type.getName(), e);
        }
        value.unmarshall(reader);
        return value;
    }
}
