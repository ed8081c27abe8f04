/*
 * Wire messages for profile service 3110, in three request/response pairs: profile query, profile
 * update and fan count. Every message reports the service id as its max type and its own protocol
 * number as its min type, which ProfileImpl.onProtocolSuccess uses to tell responses apart.
 * Requests encode their fields in a fixed order with ProtoWriter, responses decode theirs in a
 * fixed order with ProtoReader, and the opposite method of each is empty. registerProtocols passes
 * all six classes to EntCoreManager.
 */
package com.garvato.core.profile;

import base.EntTypeRange;

import com.yy.mobile.yyprotocol.core.MapMarshal;
import com.yy.mobile.yyprotocol.core.MapUnmarshal;
import com.yy.mobile.yyprotocol.core.ProtoBuffer;
import com.yy.mobile.yyprotocol.core.ProtoReader;
import com.yy.mobile.yyprotocol.core.ProtoWriter;
import com.yy.mobile.yyprotocol.core.Uint32;
import com.garvato.core.ent.EntCoreManager;

import java.util.HashMap;
import java.util.Map;

public class ProfileProtocol {

    /**
     * ProfileImpl calls this from its constructor, before attaching itself under SERVICE_ID.
     */
    public static void registerProtocols() {
        EntCoreManager.registerAll(ProfileReq.class, ProfileInfoRsp.class, ProfileUpdateReq.class,
                ProfileUpdateRsp.class, FansNumReq.class, FansNumRsp.class);
    }

    public static final class ServiceId {
        /**
         * Serves as the max type of every message here and as the id that ProfileImpl attaches
         * under.
         */
        public static final Uint32 SERVICE_ID = new Uint32(3110);
    }

    /**
     * Each request's response uses the next number: 1 and 2, 3 and 4, 209 and 210.
     */
    public static class ProtocolType {
        /**
         * 请求用户信息
         */
        public static final Uint32 PROFILE_REQ = new Uint32(1);
        /**
         * 获取用户信息响应
         */
        public static final Uint32 PROFILE_INFO_RSP = new Uint32(2);
        /**
         * 修改用户信息
         */
        public static final Uint32 PROFILE_UPDATE_REQ = new Uint32(3);
        /**
         * 修改用户信息响应
         */
        public static final Uint32 PROFILE_UPDATE_RSP = new Uint32(4);
        /**
         * 获取粉丝数请求
         */
        public static final Uint32 FANS_NUM_REQ = new Uint32(209);
        /**
         * 获取粉丝数响应
         */
        public static final Uint32 FANS_NUM_RSP = new Uint32(210);

    }

    /**
     * 获取用户信息请求
     *
     * @see ProtocolType#PROFILE_REQ
     */
    public static class ProfileReq implements EntTypeRange {
        /**
         * ProfileImpl compares only MIN_TYPE when dispatching, so min types must stay distinct
         * within this service.
         */
        public static final Uint32 MAX_TYPE = ServiceId.SERVICE_ID;
        public static final Uint32 MIN_TYPE = ProtocolType.PROFILE_REQ;

        /**
         * Stays 0 unless the sender sets it; requestProfile sets it from the anchor id.
         */
        public Uint32 anchorId = new Uint32(0);

        public Map<String, String> extras = new HashMap<>();

        @Override
        public Uint32 getMaxType() {
            return MAX_TYPE;
        }

        @Override
        public Uint32 getMinType() {
            return MIN_TYPE;
        }

        /**
         * The layout is anchorId as a uint32 followed by the extras map; the write order is the
         * wire format, so reordering these calls changes the message.
         */
        @Override
        public void toString(ProtoBuffer buffer) {
            ProtoWriter writer = new ProtoWriter();
            writer.writeUint32(anchorId);
            MapMarshal.marshal(writer, extras);
            buffer.setBytes(writer.toByteArray());
        }

        /**
         * Requests are not decoded here; calling this leaves the fields unchanged.
         */
        @Override
        public void unString(ProtoBuffer s) {
            
        }
    }

    /**
     * 获取用户信息响应
     *
     * @see ProtocolType#PROFILE_INFO_RSP
     */
    public static class ProfileInfoRsp implements EntTypeRange {
        public static final Uint32 MAX_TYPE = ServiceId.SERVICE_ID;
        public static final Uint32 MIN_TYPE = ProtocolType.PROFILE_INFO_RSP;

        /**
         * ProfileImpl reads only userType and infoMap; result and extraMap are decoded but not
         * used there.
         */
        public Uint32 result = new Uint32(0);
        public Uint32 userType = new Uint32(0);
        public Map<String, String> infoMap = new HashMap<>();
        public Map<String, String> extraMap = new HashMap<>();


        @Override
        public Uint32 getMaxType() {
            return MAX_TYPE;
        }

        @Override
        public Uint32 getMinType() {
            return MIN_TYPE;
        }

        /**
         * Encoding is not implemented for responses, and the buffer is left untouched.
         */
        @Override
        public void toString(ProtoBuffer buffer) {
            
        }

        /**
         * Reads result, userType, infoMap and extraMap strictly in that order, matching the field
         * layout on the wire.
         */
        @Override
        public void unString(ProtoBuffer s) {
            ProtoReader reader = new ProtoReader(s.getData());
            this.result = reader.readUint32();
            this.userType = reader.readUint32();
            MapUnmarshal.unmarshal(reader, infoMap);
            MapUnmarshal.unmarshal(reader, extraMap);
        }
    }

    /**
     * 修改用户信息请求
     *
     * @see ProtocolType#PROFILE_UPDATE_REQ
     */
    public static class ProfileUpdateReq implements EntTypeRange {
        public static final Uint32 MAX_TYPE = ServiceId.SERVICE_ID;
        public static final Uint32 MIN_TYPE = ProtocolType.PROFILE_UPDATE_REQ;

        /**
         * updateProfile assigns the caller's map here rather than a copy.
         */
        public Map<String, String> fields = new HashMap<>();
        public Map<String, String> extras = new HashMap<>();

        @Override
        public Uint32 getMaxType() {
            return MAX_TYPE;
        }

        @Override
        public Uint32 getMinType() {
            return MIN_TYPE;
        }

        /**
         * The layout is the fields map followed by the extras map; no anchor or uid field is
         * written.
         */
        @Override
        public void toString(ProtoBuffer buffer) {
            ProtoWriter writer = new ProtoWriter();
            MapMarshal.marshal(writer, fields);
            MapMarshal.marshal(writer, extras);
            buffer.setBytes(writer.toByteArray());
        }

        @Override
        public void unString(ProtoBuffer s) {
            
        }
    }

    /**
     * 修改用户信息响应
     *
     * @see ProtocolType#PROFILE_UPDATE_RSP
     */
    public static class ProfileUpdateRsp implements EntTypeRange {
        public static final Uint32 MAX_TYPE = ServiceId.SERVICE_ID;
        public static final Uint32 MIN_TYPE = ProtocolType.PROFILE_UPDATE_RSP;

        /**
         * Unlike the other responses, result has no default and stays null until unString runs.
         */
        public Uint32 result;
        public Map<String, String> extras = new HashMap<>();

        @Override
        public Uint32 getMaxType() {
            return MAX_TYPE;
        }

        @Override
        public Uint32 getMinType() {
            return MIN_TYPE;
        }

        @Override
        public void toString(ProtoBuffer buffer) {
            
        }

        /**
         * Reads result, then extras.
         */
        @Override
        public void unString(ProtoBuffer s) {
            ProtoReader reader = new ProtoReader(s.getData());
            this.result = reader.readUint32();
            MapUnmarshal.unmarshal(reader, extras);

        }
    }

    /**
     * 获取主播粉丝数请求
     *
     * @see ProtocolType#FANS_NUM_REQ
     */
    public static class FansNumReq implements EntTypeRange {
        public static final Uint32 MAX_TYPE = ServiceId.SERVICE_ID;
        public static final Uint32 MIN_TYPE = ProtocolType.FANS_NUM_REQ;

        /**
         * Same two fields as ProfileReq; only the min type tells the two requests apart.
         */
        public Uint32 anchorId = new Uint32(0);
        public Map<String, String> extras = new HashMap<>();

        @Override
        public Uint32 getMaxType() {
            return MAX_TYPE;
        }

        @Override
        public Uint32 getMinType() {
            return MIN_TYPE;
        }

        /**
         * Writes anchorId as a uint32, then extras, the same layout as ProfileReq.
         */
        @Override
        public void toString(ProtoBuffer buffer) {
            ProtoWriter protoWriter = new ProtoWriter();
            protoWriter.writeUint32(anchorId);
            MapMarshal.marshal(protoWriter, extras);
            buffer.setBytes(protoWriter.toByteArray());
        }

        @Override
        public void unString(ProtoBuffer s) {

        }
    }

    /**
     * 获取主播粉丝数响应
     *
     * @see ProtocolType#FANS_NUM_RSP
     */
    public static class FansNumRsp implements EntTypeRange {
        public static final Uint32 MAX_TYPE = ServiceId.SERVICE_ID;
        public static final Uint32 MIN_TYPE = ProtocolType.FANS_NUM_RSP;

        /**
         * The response carries its own anchorId, which ProfileImpl passes into the PageCursor
         * alongside count.
         */
        public Uint32 result = new Uint32(0);
        public Uint32 anchorId = new Uint32(0);
        public Uint32 count = new Uint32(0);
        public Map<String, String> extras = new HashMap<>();

        @Override
        public Uint32 getMaxType() {
            return MAX_TYPE;
        }

        @Override
        public Uint32 getMinType() {
            return MIN_TYPE;
        }

        @Override
        public void toString(ProtoBuffer buffer) {
            
        }

        /**
         * Reads result, anchorId, count and extras in that order.
         */
        @Override
        public void unString(ProtoBuffer s) {
            ProtoReader protoReader = new ProtoReader(s.getData());
            this.result = protoReader.readUint32();
            this.anchorId = protoReader.readUint32();
            this.count = protoReader.readUint32();
            MapUnmarshal.unmarshal(protoReader, extras);
        }

        /**
         * The no-argument toString serves the logging in ProfileImpl and leaves out extras; it is
         * unrelated to the empty toString(ProtoBuffer) encoder above.
         */
        @Override
        public String toString() {
            return "result:" + result + ", anchorId:" + anchorId + ", count:" + count;
        }
    }
}
