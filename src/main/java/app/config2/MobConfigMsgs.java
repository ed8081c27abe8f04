/*
 * Defines the three binary messages of a config exchange: a request carrying client and business
 * identifiers, a response carrying config and delete maps, and a broadcast carrying a version and
 * an interval. Each message writes its fields with ProtoWriter in a fixed order and reads them
 * back with ProtoReader in that same order, so each writer and its reader must change together.
 * All three return one shared max type and differ only by min type. register() hands the three
 * classes to the service's ProtosMapper, and the request also serves as a cache key.
 */
package app.config2;

import base.EntTypeRange;

import com.example.configcenter.CacheKey;
import com.yy.mobile.baseapi.model.store.LoginStore;
import com.yy.mobile.yyprotocol.core.Int64;
import com.yy.mobile.yyprotocol.core.MapMarshal;
import com.yy.mobile.yyprotocol.core.MapUnmarshal;
import com.yy.mobile.yyprotocol.core.ProtoBuffer;
import com.yy.mobile.yyprotocol.core.ProtoReader;
import com.yy.mobile.yyprotocol.core.ProtoWriter;
import com.yy.mobile.yyprotocol.core.Uint32;
import com.garvato.core.SvcTypeConfig;
import com.garvato.core.ent.v2.ProtosMapper;

import java.util.HashMap;
import java.util.Map;

public class MobConfigMsgs {


    /**
     * All three classes go to the mapper instance for SvcTypeConfig.SERVICE in one call, under the
     * same type key.
     */
    public static void register() {
        ProtosMapper.getInstance(SvcTypeConfig.SERVICE)
                .addProtocolClasses(MobConfigRequestMsg.class, MobConfigResponseMsg.class, MobConfigBroadcastMsg.class);
    }

    /**
     * Every message here returns this from getMaxType, so only the min type tells them apart.
     */
    public static final class MobConfigProtoId {
        public static final Uint32 MAX_TYPE = new Uint32(3314);
    }

    /**
     * Min type per message: request 1, response 2, broadcast 3.
     */
    public static final class MobConfigTypes {
        public static final Uint32 MIN_REQUEST = new Uint32(1);
        public static final Uint32 MIN_RESPONSE = new Uint32(2);
        public static final Uint32 MIN_BROADCAST = new Uint32(3);
    }

    public static final class ConfigScope {
        public static final String ALL = "all";
        public static final String NEWEST = "newest";
    }


    /**
     * Equality and hashing use only bssCode, bssVersion, bssMode, net and the login state version.
     * As a cache key, two requests that differ only in version, client, osVersion, market, isp,
     * model or extendInfo are therefore treated as the same.
     */
    public static class MobConfigRequestMsg implements EntTypeRange, CacheKey {

        public String bssCode, version, client, osVersion, market,
                net, isp, model;
        public Int64 bssVersion;
        public String bssMode;
        public Map<String, String> extendInfo = new HashMap<>();
        //登录状态版本，参与equals/hashCode比较
        private long stateVersion;

        /**
         * Takes one snapshot of the current login state version. The value is never serialized and
         * unString leaves it untouched, so a decoded request keeps the version from the moment it
         * was built. A request built after the login state version changes no longer equals an
         * earlier one with the same fields.
         */
        public MobConfigRequestMsg() {
            stateVersion = LoginStore.INSTANCE.getState().getStateVersion();
        }

        @Override
        public Uint32 getMinType() {
            return MobConfigTypes.MIN_REQUEST;
        }

        @Override
        public Uint32 getMaxType() {
            return MobConfigProtoId.MAX_TYPE;
        }

        @Override
        public void toString(ProtoBuffer buffer) {
            ProtoWriter writer = new ProtoWriter();
            writer.writeString(bssCode);
            writer.writeInt64(bssVersion);
            writer.writeString(bssMode);
            writer.writeString(version);
            writer.writeString(client);
            writer.writeString(osVersion);
            writer.writeString(market);
            writer.writeString(net);
            writer.writeString(isp);
            writer.writeString(model);
            MapMarshal.writeStringMap(writer, extendInfo);
            buffer.setBytes(writer.toByteArray());
        }

        @Override
        public void unString(ProtoBuffer buffer) {
            ProtoReader reader = new ProtoReader(buffer.getBytes());
            bssCode = reader.readString();
            bssVersion = reader.readInt64();
            bssMode = reader.readString();
            version = reader.readString();
            client = reader.readString();
            osVersion = reader.readString();
            market = reader.readString();
            net = reader.readString();
            isp = reader.readString();
            model = reader.readString();
            MapUnmarshal.readStringMap(reader, extendInfo);
        }

        @Override
        public boolean equals(Object o) {
            if (o instanceof MobConfigRequestMsg) {
                MobConfigRequestMsg msg = (MobConfigRequestMsg) o;
                if (this.bssCode.equals(msg.bssCode)
                        && this.bssVersion.equals(msg.bssVersion)
                        && this.bssMode.equals(msg.bssMode)
                        && this.net.equals(msg.net)
                        && this.stateVersion == msg.stateVersion)
                    return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Folds the same five values as equals, using the multiplier 31. The long stateVersion
            // is reduced by XOR-ing its high and low 32-bit halves; for example, 0x100000002
            // contributes 1 ^ 2 = 3.
            int result = bssCode.hashCode();
            result = 31 * result + bssVersion.hashCode();
            result = 31 * result + bssMode.hashCode();
            result = 31 * result + net.hashCode();
            result = 31 * result + (int) (stateVersion ^ (stateVersion >>> 32));

            return result;
        }

        @Override
        public String toString() {
            return "MobConfigRequestMsg{" +
                    "bssCode='" + bssCode + '\'' +
                    ", bssVersion=" + bssVersion +
                    ", bssMode='" + bssMode + '\'' +
                    ", version='" + version + '\'' +
                    ", client='" + client + '\'' +
                    ", osVersion='" + osVersion + '\'' +
                    ", market='" + market + '\'' +
                    ", net='" + net + '\'' +
                    ", isp='" + isp + '\'' +
                    ", model='" + model + '\'' +
                    ", extendInfo=" + extendInfo +
                    '}';
        }
    }

    /**
     * The wire order starts with result, then bssCode, bssVersion and bssMode, then the configs,
     * deletes and extendInfo maps. The request has no result field, so the two layouts are not
     * interchangeable.
     */
    public static class MobConfigResponseMsg implements EntTypeRange {
        public String bssCode, bssMode;
        public Map<String, String> configs = new HashMap<>();
        public Map<String, String> deletes = new HashMap<>();
        public Map<String, String> extendInfo = new HashMap<>();
        public Uint32 result;
        public Int64 bssVersion;

        @Override
        public Uint32 getMinType() {
            return MobConfigTypes.MIN_RESPONSE;
        }

        @Override
        public Uint32 getMaxType() {
            return MobConfigProtoId.MAX_TYPE;
        }

        @Override
        public void toString(ProtoBuffer buffer) {
            ProtoWriter writer = new ProtoWriter();
            writer.writeUint32(result);
            writer.writeString(bssCode);
            writer.writeInt64(bssVersion);
            writer.writeString(bssMode);
            MapMarshal.writeStringMap(writer, configs);
            MapMarshal.writeStringMap(writer, deletes);
            MapMarshal.writeStringMap(writer, extendInfo);
            buffer.setBytes(writer.toByteArray());
        }

        @Override
        public void unString(ProtoBuffer buffer) {
            ProtoReader reader = new ProtoReader(buffer.getBytes());
            result = reader.readUint32();
            bssCode = reader.readString();
            bssVersion = reader.readInt64();
            bssMode = reader.readString();
            MapUnmarshal.readStringMap(reader, configs);
            MapUnmarshal.readStringMap(reader, deletes);
            MapUnmarshal.readStringMap(reader, extendInfo);
        }

        @Override
        public String toString() {
            return "MobConfigResponseMsg{" +
                    "result=" + result +
                    ", bssCode='" + bssCode + '\'' +
                    ", bssVersion=" + bssVersion +
                    ", bssMode='" + bssMode + '\'' +
                    ", configs=" + configs +
                    ", deletes=" + deletes +
                    ", extendInfo=" + extendInfo +
                    '}';
        }
    }

    /**
     * Written and read as bssCode, bssVersion, interval; both methods must keep that order.
     */
    public static class MobConfigBroadcastMsg implements EntTypeRange {
        public Int64 bssVersion;
        public Uint32 interval;// 消息间隔
        public String bssCode;

        @Override
        public Uint32 getMinType() {
            return MobConfigTypes.MIN_BROADCAST;
        }

        @Override
        public Uint32 getMaxType() {
            return MobConfigProtoId.MAX_TYPE;
        }

        @Override
        public void toString(ProtoBuffer buffer) {
            ProtoWriter writer = new ProtoWriter();
            writer.writeString(bssCode);
            writer.writeInt64(bssVersion);
            writer.writeUint32(interval);

            buffer.setBytes(writer.toByteArray());
        }

        @Override
        public void unString(ProtoBuffer buffer) {
            ProtoReader reader = new ProtoReader(buffer.getBytes());

            bssCode = reader.readString();
            bssVersion = reader.readInt64();
            interval = reader.readUint32();
        }

        @Override
        public String toString() {
            return "MobConfigBroadcastMsg{" +
                    "bssCode='" + bssCode + '\'' +
                    ", bssVersion=" + bssVersion +
                    ", interval=" + interval +
                    '}';
        }
    }
}
