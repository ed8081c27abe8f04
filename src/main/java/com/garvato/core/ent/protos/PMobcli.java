/*
 * Builds and parses a mobile protocol packet. MobHead carries two Uint16 URI parts plus a map from
 * Uint16 keys to string values; its setters fill that map from app, device and host providers, and
 * its getters read it back, parsing numbers where needed. MobPacket pairs a MobHead with a raw
 * byte body: toString writes the head and then the body, and unString reads them back in that same
 * order.
 */
package com.garvato.core.ent.protos;

import hostinfo.AppIdProvider;
import hostinfo.HostExtras;
import hostinfo.HostIdProvider;
import hostinfo.HostNameProvider;
import hostinfo.HostVersionProvider;
import hostinfo.UnionVersionProvider;

import locator.ServiceLocator;

import android.annotation.SuppressLint;
import android.content.Context;

import com.yy.common.util.AppContextProvider;
import com.yy.hiidostatis.api.WellatoSDK;
import com.yy.mobile.guid.GuidManager;
import com.yy.mobile.util.AppStoreIdProvider;
import com.yy.mobile.util.ConvertUtils;
import com.yy.mobile.util.AppVersionUtils;
import com.yy.mobile.util.log.Logger;
import com.yy.mobile.yyprotocol.core.Marshallable;
import com.yy.mobile.yyprotocol.core.Uint16;
import com.yy.mobile.yyprotocol.core.ProtoBuffer;
import com.yy.mobile.yyprotocol.core.ProtoPayload;
import com.yy.mobile.yyprotocol.core.ProtoWriter;
import com.yy.mobile.yyprotocol.core.MapMarshal;
import com.yy.mobile.yyprotocol.core.MapUnmarshal;
import com.yy.mobile.yyprotocol.core.ProtoReader;
import com.bratevik.api.IProtoMgr;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Mob app protocol
 */

public class PMobcli {
    private static final String TAG = "PMobcli";

    public final static int SERVER_PORT = 20000;

    public final static String CONTENT_TYPE_PROTOBUF = "protobuf";

    /**
     * mobile_Protocol 协议头部数据格式
     */
    @SuppressLint("UseSparseArrays")
    public static class MobHead implements Marshallable {
        /**
         * setAppDataUuid(false) appends this suffix to the AppData value, and isSessionPersistent
         * reports false for any AppData ending with it, so a UUID followed by "-T" marks a
         * temporary session.
         */
        public static final String TEMP_SUFFIX = "-T";
        /**
         * 协议类型major
         */
        public Uint16 uriMajor = new Uint16(0);
        /**
         * 协议子类型minor
         */
        public Uint16 uriMinor = new Uint16(0);
        /**
         * 头信息列表
         */
        public Map<Uint16, String> headers = new HashMap<Uint16, String>();

        /**
         * The wire value of a platform is its ordinal, so the declaration order is part of the
         * protocol: Invalid is 0, Android 1, IPhone 2 and WPhone 3.
         */
        public enum PlatformEnum {
            Invalid_Platform, Android_Platform, IPhone_Platform, WPhone_Platform;
            static public PlatformEnum getPlatformEnum(int index) {
                // Out-of-range indexes are clamped rather than rejected: -3 becomes 0 and yields
                // Invalid_Platform, while 7 becomes 3 (length 4 minus 1) and yields
                // WPhone_Platform.
                if (index < 0) {
                    index = 0;
                } else if (index >= values().length) {
                    index = values().length - 1;
                }
                return values()[index];
            }

            public int getValue() {
                return this.ordinal();
            }
        }

        /**
         * Unlike PlatformEnum, each key carries an explicit header number that is not its ordinal,
         * so entries can be reordered freely; two keys sharing a number would read and write the
         * same header. Every listed number fits the 16-bit key range, the largest being 65013.
         */
        public enum KeyEnum {
            Invalid_Key(0), Subcid_Key(1), Platform_Key(2), Deviceid_Key(3), LoginType_Key(4),
            AppData_Key(5), Version_Key(6), Tag_MobileActName_key(7), Tag_MobileAct_id(8),
            Tag_MobileJsonp_key(9), Tag_ContentType_key(10), Tag_Anchor_uid(20), Tag_Pts(21),
            TestEnv_ToIpPort_Key(60001), TestEnv_ToNameGroup_Key(60003), Hdid_Key(65011), Channel_Key(65013),
            AppID_Key(65012), TraceID_Key(25), HostVersion_Key(6666), HostName_Key(6667),
            HostId_Key(6668), HostExtendInfo_Key(6669), UnionVersion_key(6670), BDGameVersion_Key(6671);


            private int value = 0;

            KeyEnum(int value) {
                this.value = value;
            }

            public int getValue() {
                return this.value;
            }
        }

        public void setAnchorUid(long anchorUid) {
            putHeader(KeyEnum.Tag_Anchor_uid.getValue(), String.valueOf(anchorUid));
        }

        public long getAnchorUid() {
            long anchorUid = 0;
            String temp = getHeader(KeyEnum.Tag_Anchor_uid.getValue());
            // The header string passed here is null when the key was never set, because the map
            // lookup finds no entry.
            anchorUid = ConvertUtils.safeParseLong(temp);
            return anchorUid;
        }

        public void setAndroidPlatform() {
            // Stores the ordinal as text, so the Platform header becomes "1".
            setIntHeader(KeyEnum.Platform_Key.getValue(), PlatformEnum.Android_Platform.getValue());
        }

        public String getAppData() {
            return getHeader(KeyEnum.AppData_Key.getValue());
        }

        public long getAppDataAsLong() {
            long appdata = 0;
            try {
                // A missing header reaches Long.parseLong as null, which also throws
                // NumberFormatException, so both absent and non-numeric AppData yield 0; a UUID
                // written by setRandomAppData yields 0 here as well.
                appdata = Long.parseLong(getHeader(KeyEnum.AppData_Key.getValue()));
            } catch (NumberFormatException e) {
            }
            return appdata;
        }

        public void setRandomAppData() {
            String uuid = UUID.randomUUID().toString();
            putHeader(KeyEnum.AppData_Key.getValue(), String.valueOf(uuid));
        }

        public void setAppDataUuid(boolean isSessionPersitent) {
            // Each call makes a new random UUID; passing false tags it with TEMP_SUFFIX, so
            // isSessionPersistent later reads it as temporary.
            StringBuilder builder = new StringBuilder(UUID.randomUUID().toString());
            if (!isSessionPersitent) {
                builder.append(TEMP_SUFFIX);
            }
            putHeader(KeyEnum.AppData_Key.getValue(), builder.toString());
        }

        public String getAppId() {
            return getHeader(KeyEnum.AppID_Key.getValue());
        }

        public void setAppId() {
            String appID = AppIdProvider.getAppId();
            putHeader(KeyEnum.AppID_Key.getValue(), appID);
        }

        public String getChannel() {
            return getHeader(KeyEnum.Channel_Key.getValue());
        }

        public void setChannel() {
            String channel = AppStoreIdProvider.getChannel(AppContextProvider.getInstance().getAppContext());
            putHeader(KeyEnum.Channel_Key.getValue(), channel);
        }

        public String getContentType() {
            return getHeader(KeyEnum.Tag_ContentType_key.getValue());
        }

        public String getDeviceId() {
            return getHeader(KeyEnum.Deviceid_Key.getValue());
        }

        public void setDeviceId() {
            String deviceId = GuidManager.getInstance().getGuid();
            putHeader(KeyEnum.Deviceid_Key.getValue(), deviceId);
        }

        public String getHdid() {
            return getHeader(KeyEnum.Hdid_Key.getValue());
        }

        /**
         * Wraps the int key in a new Uint16 for the map lookup and returns null when no entry
         * matches, which the numeric getters then have to parse or replace with a default.
         */
        public String getHeader(int key) {
            return headers.get(new Uint16(key));
        }

        public String getHostExtendInfo() {
            return getHeader(KeyEnum.HostExtendInfo_Key.getValue());
        }

        public String getHostId() {
            return getHeader(KeyEnum.HostId_Key.getValue());
        }

        public String getHostName() {
            return getHeader(KeyEnum.HostName_Key.getValue());
        }

        public String getHostVersion() {
            return getHeader(KeyEnum.HostVersion_Key.getValue());
        }

        public long getPts() {
            // Reads the Tag_Pts header written by setPts; when that header is unset, null is
            // passed to safeParseLong.
            String temp = getHeader(KeyEnum.Tag_Pts.getValue());
            long ptsId = ConvertUtils.safeParseLong(temp);
            return ptsId;
        }

        public PlatformEnum getPlatform() {
            String temp = getHeader(KeyEnum.Platform_Key.getValue());
            int num = 0;
            try {
                // Integer.valueOf throws on a null or non-numeric header; the catch leaves num at
                // 0, which maps to Invalid_Platform.
                num = Integer.valueOf(temp);
            }catch (Exception e){
            }
            return PlatformEnum.getPlatformEnum(num);
        }

        public long getSubcid() {
            String temp = getHeader(KeyEnum.Subcid_Key.getValue());
            long sid = 0;
            try {
                // Same fallback as getPlatform: an absent or malformed Subcid header returns 0
                // instead of throwing.
                sid = Long.valueOf(temp);
            }catch (Exception e){
            }
            return sid;
        }

        public String getTraceId() {
            return getHeader(KeyEnum.TraceID_Key.getValue());
        }

        public String getUnionVersion() {
            return getHeader(KeyEnum.UnionVersion_key.getValue());
        }

        public String getVersion() {
            return getHeader(KeyEnum.Version_Key.getValue());
        }

        public void setHdid() {
            Context context = AppContextProvider.getInstance().getAppContext();
            // Without an application context the Hdid header is not set; any Throwable from the
            // SDK call is logged and also leaves it unset, so header building carries on.
            if (null != context) {
                try {
                    putHeader(KeyEnum.Hdid_Key.getValue(),
                                    WellatoSDK.__s().__g(context));
                } catch (Throwable e) {
                    Logger.logException(TAG, "Set hdid error", e);
                }
            }
        }

        public void setHostExtendInfo() {
            // The header is written only when host extras report extended info, so otherwise the
            // key is absent from the map.
            if (HostExtras.hasExtendInfo()) {
                putHeader(KeyEnum.HostExtendInfo_Key.getValue(), HostExtras.getExtendInfo());
            }
        }

        public void setHostId() {
            putHeader(KeyEnum.HostId_Key.getValue(), HostIdProvider.getHostId());
        }

        public void setHostName() {
            putHeader(KeyEnum.HostName_Key.getValue(), HostNameProvider.getHostName());
        }

        public void setHostVersion() {
            putHeader(KeyEnum.HostVersion_Key.getValue(), HostVersionProvider.getHostVersion());
        }

        public boolean isSessionPersistent() {
            // Only the TEMP_SUFFIX ending is checked, so AppData from setRandomAppData or
            // setAppDataUuid(true) counts as persistent.
            return !getAppData().endsWith(TEMP_SUFFIX);
        }

        public void putHeader(int key, String value) {
            headers.put(new Uint16(key), value);
        }

        public void setIntHeader(int key, int value) {
            putHeader(key, String.valueOf(value));
        }

        public void setIPhonePlatform() {
            setIntHeader(KeyEnum.Platform_Key.getValue(), PlatformEnum.IPhone_Platform.getValue());
        }

        public void setWPhonePlatform() {
            setIntHeader(KeyEnum.Platform_Key.getValue(), PlatformEnum.WPhone_Platform.getValue());
        }

        public void setPts(long pts) {
            putHeader(KeyEnum.Tag_Pts.getValue(), String.valueOf(pts));
        }

        public void setSubcid(long sid) {
            putHeader(KeyEnum.Subcid_Key.getValue(), String.valueOf(sid));
        }

        public void setContentTypeProtobuf() {
            putHeader(KeyEnum.Tag_ContentType_key.getValue(), CONTENT_TYPE_PROTOBUF);
        }

        public void setTestEnvToIpPort(String ip, int port) {
            // Joins host and port with a colon, for example "host" and 8080 give "host:8080",
            // stored under test-environment key 60001.
            String ipPortStr = ip + ":" + port;
            putHeader(KeyEnum.TestEnv_ToIpPort_Key.getValue(), ipPortStr);
        }

        public void setTestEnvToNameGroup(String server, int group) {
            // Uses the same colon format for a server name and group number, so "svc" and 2 give
            // "svc:2".
            String nameGroup = server + ":" + group;
            putHeader(KeyEnum.TestEnv_ToNameGroup_Key.getValue(), nameGroup);
        }

        public void setTraceId() {
            // 底层生成traceId
            String traceId = ((IProtoMgr) ServiceLocator.INSTANCE.getService(IProtoMgr.class)).makeTraceId();
            putHeader(KeyEnum.TraceID_Key.getValue(), traceId);

            Logger.logInfo("PMobcLi", "x-traceid: " + traceId);
        }

        public void setUnionVersion() {
            putHeader(KeyEnum.UnionVersion_key.getValue(), UnionVersionProvider.getUnionVersion());
        }

        public void setVersion() {
            String version = AppVersionUtils.getAppVersion(AppContextProvider.getInstance().getAppContext()).getVersionName();
            putHeader(KeyEnum.Version_Key.getValue(), version);
        }

        @Override
        public void marshall(ProtoWriter pw) {
            // Field order is major, minor, header count, then each key and value; unmarshall reads
            // them in the same order, so changing only one side shifts every later field.
            pw.pushUint16(uriMajor).pushUint16(uriMinor);
            // the headers are keyed by Uint16: a count, then each key and its string
            pw.writeInt(headers.size());
            for (Map.Entry<Uint16, String> e : headers.entrySet()) {
                pw.writeUint16(e.getKey());
                pw.writeString(e.getValue());
            }
        }

        @Override
        public void unmarshall(ProtoReader pr) {
            uriMajor = pr.popUint16();
            uriMinor = pr.popUint16();
            // The count read first drives the loop, and each pair read is put into the existing
            // map, so a count of zero adds nothing.
            for (int i = pr.readInt(); i > 0; i--) {
                headers.put(pr.readUint16(), pr.readString());
            }
        }

    }


    /**
     *
     * 协议包结构
     * [head][body]
     */
    public static class MobPacket implements ProtoPayload {

        /**
         * Starts as an empty array, so toString never sees a null body unless one is assigned.
         */
        public MobHead head = new MobHead();    //协议头
        public byte[] body = new byte[0];        //协议体，实际的请求数据

        @Override
        public void toString(ProtoBuffer buf) {
            ProtoWriter pw = new ProtoWriter();
            head.marshall(pw);
            pw.pushBytes(body);
            buf.write(pw.toBytes());
        }

        @Override
        public void unString(ProtoBuffer buf) {
            // The whole buffer is read at once and decoded in the order toString wrote it: head
            // first, then body.
            byte[] fullPacket = buf.readAll();
            ProtoReader reader = new ProtoReader(fullPacket);
            head.unmarshall(reader);
            body = reader.popBytes();
            // 普通方式读出空body但仍有剩余数据时，按32位长度重新读取
            if(body.length == 0 && reader.bytesLeft() > 0){
                try{
                    body = reader.popBytesUint32();
                }
                catch(Throwable e){
                    // The message gives the URI as major.minor, for example "1.2", plus every byte
                    // of the packet, and is both logged and rethrown wrapping the cause, so this
                    // failure reaches the caller instead of leaving an empty body.
                    String errMsg = "popBytesUint32 error, uri="
                            + head.uriMajor.intValue() + "."
                            + head.uriMinor.intValue() + " ,fullPacket=" + Arrays.toString(fullPacket);

                    Logger.logError(TAG, errMsg);
                    throw new RuntimeException(errMsg, e);
                }
            }
        }
    }
}
