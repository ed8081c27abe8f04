/*
 * Wire definitions for the login-day exchange: a request that carries only an extras map, and a
 * response that carries day, count, timestamp and extras. Each class reports the shared service id
 * as its max type and its own sub-type as its min type. registerProtocols hands both classes to
 * EntCoreManager. Here the request is only encoded and the response only decoded.
 */
package com.garvato.core.logincheck;

import com.yy.mobile.yyprotocol.core.MapMarshal;
import com.yy.mobile.yyprotocol.core.MapUnmarshal;
import com.yy.mobile.yyprotocol.core.ProtoBuffer;
import com.yy.mobile.yyprotocol.core.ProtoReader;
import com.yy.mobile.yyprotocol.core.ProtoWriter;
import com.yy.mobile.yyprotocol.core.Uint32;
import com.garvato.core.ent.EntCoreManager;

import base.EntTypeRange;

import java.util.HashMap;
import java.util.Map;

public class LoginDayProtocols {
    /**
     * 协议注册
     */
    public static void registerProtocols() {
        EntCoreManager.registerAll(
                LoginDayProtocols.LoginDayRequest.class,
                LoginDayProtocols.LoginDayResponse.class
        );
    }

    /**
     * 请求包
     */
    public static class LoginDayRequest implements EntTypeRange {
        /**
         * Min type is the request sub-type and max type is the service id; the response pairs the
         * same service id with its own sub-type.
         */
        public static final Uint32 MIN_TYPE = LoginDayTypes.REQUEST_SUB_TYPE;
        public static final Uint32 MAX_TYPE = LoginDayCommands.SERVICE_ID;

        /**
         * 扩展信息
         */
        public Map<String, String> extras = new HashMap<>();

        
        @Override
        public Uint32 getMinType() {
            return MIN_TYPE;
        }
        
        @Override
        public Uint32 getMaxType() {
            return MAX_TYPE;
        }

        @Override
        public void toString(ProtoBuffer buffer) {
            // The body holds only the marshalled extras map, with no fixed fields before it.
            ProtoWriter writer = new ProtoWriter();
            MapMarshal.marshal(writer, extras);
            buffer.setData(writer.toByteArray());
        }

        @Override
        public void unString(ProtoBuffer buffer) {
        }
    }

    /**
     * 原始应答包
     */
    public static class LoginDayResponse implements EntTypeRange {
        public static final Uint32 MIN_TYPE = LoginDayTypes.RESPONSE_SUB_TYPE;
        public static final Uint32 MAX_TYPE = LoginDayCommands.SERVICE_ID;

        /**
         * 今天/当前是上线的第几天
         **/
        public Uint32 day = new Uint32(0);
        /**
         * 累计上线天数
         */
        public Uint32 count = new Uint32(0);
        /**
         * 系统ts
         **/
        public Uint32 timestamp = new Uint32(0);
        /**
         * 扩展信息
         */
        public Map<String, String> extras = new HashMap<>();


        
        @Override
        public Uint32 getMinType() {
            return MIN_TYPE;
        }
        
        @Override
        public Uint32 getMaxType() {
            return MAX_TYPE;
        }

        @Override
        public void toString(ProtoBuffer buffer) {
        }

        @Override
        public void unString(ProtoBuffer buffer) {
            // Fields are read in wire order: day, count, timestamp, then extras. Reordering or
            // inserting a read here would misread every later value.
            ProtoReader reader = new ProtoReader(buffer.getData());

            // 今天/当前是上线的第几天
            day = reader.readUint32();
            //今天的累计上线天数
            count = reader.readUint32();
            // 系统ts
            timestamp = reader.readUint32();

            // The extras map is passed in and filled in place rather than replaced.
            MapUnmarshal.unmarshal(reader, extras);
        }
    }

    /**
     * 通讯相关的常量定义
     */
    public static final class LoginDayCommands {
        /**
         * 服务号码
         */
        public static final Uint32 SERVICE_ID = new Uint32(3113);
    }

    /**
     * 协议子命令定义
     */
    public static class LoginDayTypes {
        /**
         * 请求包码
         */
        public static final Uint32 REQUEST_SUB_TYPE = new Uint32(0x0001);

        /**
         * 应答包码
         */
        public static final Uint32 RESPONSE_SUB_TYPE = new Uint32(0x0002);
    }

}
