/*
 * Defines the uid refresh packet and registers it with EntCoreManager. On the wire the packet is a
 * uint32 uid followed by an extras map; toString writes them and unString reads them in that
 * order.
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

public class UserLoginProtocols {
	/**
	 * 协议注册
	 */
	public static void registerProtocols() {
		EntCoreManager.registerAll(
                UserLoginProtocols.UidUpdatePacket.class
		);
	}

	/**
	 * 刷新 uid 包
	 */
	public static class UidUpdatePacket implements EntTypeRange {
		/**
		 * Min type is the uid sub-type and max type is the service id, the same pairing
		 * LoginDayProtocols uses.
		 */
		public static final Uint32 MIN_TYPE = UidTypes.UID_SUB_TYPE;
		public static final Uint32 MAX_TYPE = UidCommands.SERVICE_ID;
		/**
		 * Zero until it is set or decoded.
		 */
		public Uint32 uid = new Uint32(0);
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
			ProtoWriter writer = new ProtoWriter();
			// Writing uid and then extras must match the read order in unString.
			writer.writeUint32(uid);
			MapMarshal.marshal(writer, extras);
			buffer.setData(writer.toByteArray());
		}

		@Override
		public void unString(ProtoBuffer buffer) {
			ProtoReader reader = new ProtoReader(buffer.getData());
			uid = reader.readUint32();
			MapUnmarshal.unmarshal(reader, extras);
		}
	}

	public static final class UidCommands {
		/**
		 * 服务号码
		 */
		public static final Uint32 SERVICE_ID = new Uint32(3110);
	}

	public static class UidTypes {
		/**
		 * 刷新 uid 包
		 */
		public static final Uint32 UID_SUB_TYPE = new Uint32(0x0132);
	}

}
