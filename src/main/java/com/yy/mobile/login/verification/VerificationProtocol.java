/*
 * Defines the two captcha packets exchanged with service type 1102. Each uses that service as its
 * max type and message type 52 for requests or 51 for responses. A request is only encoded and a
 * response only decoded, field by field in a fixed order that both ends must share.
 * registerMessages() lists both classes with EntCoreManager and is called from
 * VerificationCoreImpl's constructor.
 */
package com.yy.mobile.login.verification;

import com.yy.mobile.yyprotocol.core.ProtoBuffer;
import com.yy.mobile.yyprotocol.core.ProtoReader;
import com.yy.mobile.yyprotocol.core.ProtoWriter;
import com.yy.mobile.yyprotocol.core.MapMarshal;
import com.yy.mobile.yyprotocol.core.MapUnmarshal;
import com.yy.mobile.yyprotocol.core.Uint32;
import com.garvato.core.ent.EntCoreManager;

import base.EntTypeRange;

import java.util.HashMap;
import java.util.Map;

/**
 * 图片验证码协议
 */
public class VerificationProtocol {
	
    public static void registerMessages() {
        EntCoreManager.registerAll(
                VerifyResponse.class,
                VerifyRequest.class);

    }
    
    /**
     * Holds the service type 1102, which both packets use as MAX_TYPE and VerificationCoreImpl
     * uses as the key in its attachCore call.
     */
    public static final class ServiceType {
    	/** 服务端对应的服务类型 */
        public static final Uint32 SERVICE_TYPE  = new Uint32(1102) ;
    };

    /**
     * 消息类型定义
     */
    public static class MessageTypes {
    	/** 响应消息类型 */
    	public static final Uint32 RESPONSE_TYPE = new Uint32(51) ;
    
    	/** 请求消息类型 */
    	public static final Uint32 REQUEST_TYPE  = new Uint32(52) ;
    };

    
    /**
     * 请求的数据封包定义
     */
    public static class VerifyRequest implements EntTypeRange {
    	
        public static final Uint32 MAX_TYPE = ServiceType.SERVICE_TYPE;
        public static final Uint32 MIN_TYPE = MessageTypes.REQUEST_TYPE;
    	
        public String clientId;

        /**
         * Carries the task id echoed from the latest VerifyResponse.
         */
        public Uint32 taskId;
        /** 流水号 */
        public String id;
        /** 用户输入的验证码内容 */
        public String code;
        /** 动作: 0 输入, 1 取消, 2 刷新图片 */
        public Uint32 action;
        /**extra field*/
        public Map<String,String>  extras = new HashMap<String, String>() ;

        @Override
        public Uint32 getMaxType() {
            return MAX_TYPE;
        }

        @Override
        public Uint32 getMinType() {
            return MIN_TYPE;
        }

        @Override
        public void toString(ProtoBuffer buf) {
        	 // Wire order is clientId, taskId, id, code, action, then the extras map, and it must
        	 // stay in step with the server's layout.
        	 ProtoWriter writer = new ProtoWriter();
        	 
        	 writer.writeString(clientId);
        	 writer.writeUint32(taskId);
        	 writer.writeString(id);
        	 writer.writeString(code);
        	 writer.writeUint32(action);
        	 MapMarshal.marshal(writer,extras);
        	 
        	 buf.write(writer.toByteArray());

        }

        @Override
        public void unString(ProtoBuffer buf) {
        }
    };
    
    /**
     * 响应的数据封包定义
     */
    public static class VerifyResponse implements EntTypeRange {
    	
        /**
         * Shares MAX_TYPE with VerifyRequest, so only MIN_TYPE (51 versus 52) tells the two
         * packets apart.
         */
        public static final Uint32 MAX_TYPE = ServiceType.SERVICE_TYPE;
        public static final Uint32 MIN_TYPE = MessageTypes.RESPONSE_TYPE;
    	
        public String clientId;

        /** 错误编码: 0 成功 */
        public Uint32 resultCode;
        /**
         * 客户端的下一步操作:
         * 0 关闭dialog, 1 显示图片验证码, 2 输入的验证码错误, 3 验证码刷新
         */
        public Uint32 step;
        /**
         * Stored as an int in VerifyData and sent back as a new Uint32 in each request.
         */
        public Uint32 taskId;
        /** 流水号 */
        public String id;
        /** 图片数据 */
        public byte[] imageData;
        
        /**extra field*/
        public Map<String,String>  extras = new HashMap<String, String>() ;

        @Override
        public Uint32 getMaxType() {
            return MAX_TYPE;
        }

        @Override
        public Uint32 getMinType() {
            return MIN_TYPE;
        }

        @Override
        public void toString(ProtoBuffer buf) {
        }

        @Override
        public void unString(ProtoBuffer buf) {
        	 // Reads fields in the order clientId, resultCode, step, taskId, id, imageData,
        	 // extras, so a missing or reordered field shifts every later read.
        	 ProtoReader reader = new ProtoReader(buf.getBytes());
        	 
        	 clientId = reader.readString();
        	 resultCode = reader.readUint32();
        	 step = reader.readUint32();
        	 taskId = reader.readUint32();
        	 id = reader.readString();
        	 imageData = reader.readBytes();
        	 MapUnmarshal.unmarshal(reader, extras);
        }
    };


}
