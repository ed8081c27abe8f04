/*
 * Defines a binary packet for a mobile service: MobPacket serializes a MobHead followed by an
 * opaque byte body into a BytesHolder, and reads both back in the same order. MobHead holds a
 * 16-bit type, a 16-bit subtype and a map from 16-bit keys to string values. Its typed setters and
 * getters all go through setParam and getParam, which wrap an int key taken from KeyEnum in a
 * Uint16. Several setters pull their values from platform services, such as the GUID factory, the
 * OS release string and the app version. Getters that parse numbers return 0 when parsing throws.
 */
package com.yy.core.yyp.protos;

import android.annotation.SuppressLint;
import android.os.Build;

import com.yy.common.util.FeatureSwitch;
import com.yy.hiidostatis.api.WellatoSDK;
import com.yy.mobile.bizmodel.login.LoginHelper;
import com.yy.mobile.dreamer.baseapi.common.CommonApi;
import com.yy.mobile.guid.GuidFactory;
import com.yy.mobile.util.ParseUtils;
import com.yy.mobile.util.ActNameUtils;
import com.yy.mobile.util.VersionUtil;
import com.yy.mobile.yyprotocol.core.Marshallable;
import com.yy.mobile.yyprotocol.core.Uint16;
import com.yy.mobile.yyprotocol.core.BytesHolder;
import com.yy.mobile.yyprotocol.core.IProtocol;
import com.yy.mobile.yyprotocol.core.Pack;
import com.yy.mobile.yyprotocol.core.Unmarshaller;
import com.yy.mobile.yyprotocol.core.Unpack;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class PMobcli {

    /**
     * Mobilecli 模块ID
     */
    public static final int SERVICE_ID = 20000;



    /**
     * 消息体的总的定义
     */
    public static class MobPacket implements IProtocol {

        /**
         * The head is written before the body, so any reader must consume the head first to find
         * where the body starts.
         */
        public MobHead head = new MobHead();

        /**
         * 消息体写在二进制的系统包的Payload里面
         */
        public byte[] body = new byte[0];

        @Override
        public void toString(BytesHolder p) {
            // Writes the head fields and then the body bytes into a fresh Pack, and stores the
            // result in p; despite the method name, the output is bytes, not text.
            Pack mar = new Pack();
            this.head.marshall(mar);
            mar.pushBytes(this.body);
            p.setBytes(mar.toBytes());
        }

        @Override
        public void unString(BytesHolder p) {
            // Reverses toString: the head is read first and the body is popped next, so the input
            // must use the same layout.
            Unpack um = new Unpack(p.getBytes());
            this.head.unmarshall(um);
            this.body = um.popBytes();
        }




    }


    /**
     * 消息头定义
     */
    @SuppressLint("UseSparseArrays")
    public static class MobHead implements Marshallable {

        /**
         * Mobile cli 的子命令类型
         */
        public Uint16 mobType = new Uint16(0);

        /**
         * Mobile cli 的子命令子类型
         */
        public Uint16 mobSubType = new Uint16(0);

        /**
         * 附加信息的数据，参见KeyEnum
         */
        public Map<Uint16, String> params = new HashMap<Uint16, String>();


        /**
         * 非生产环境下 AppData 的后缀
         */
        public static final String TEST_SUFFIX = "-T";

        /**
         * Stores a bare UUID with no test suffix, so isProduction reports true afterwards.
         */
        public void setRandomAppData() {
            String data = UUID.randomUUID().toString();
            setParam(KeyEnum.AppData_Key.getValue(), String.valueOf(data));
        }

        public String getAppData() {
            return getParam(KeyEnum.AppData_Key.getValue());
        }

        /**
         * Long.parseLong throws NumberFormatException both on null and on a UUID string, so an
         * unset or UUID-valued AppData gives 0.
         */
        public long getAppDataAsLong() {
            try {
                return Long.parseLong(getParam(KeyEnum.AppData_Key.getValue()));
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        /**
         * A non-production call stores the UUID text followed by "-T", and isProduction later
         * checks for that suffix.
         */
        public void setAppData(boolean isProduction) {
            StringBuilder s = new StringBuilder(UUID.randomUUID().toString());
            if (!isProduction) {
                s.append(TEST_SUFFIX);
            }

            setParam(KeyEnum.AppData_Key.getValue(), s.toString());
        }





        public String getDeviceId() {
            return getParam(KeyEnum.Deviceid_Key.getValue());
        }

        public void setDeviceId() {
            setParam(KeyEnum.Deviceid_Key.getValue(), GuidFactory.getInstance().getGuid());
        }



        /**
         * Wraps key in a new Uint16 for the lookup; the result is null when no entry matches.
         */
        public String getParam(int key) {
            return this.params.get(new Uint16(key));
        }

        public String getHdid() {
            return getParam(KeyEnum.Hdid_Key.getValue());
        }

        public void setHdid() {
            setParam(KeyEnum.Hdid_Key.getValue(), WellatoSDK.C().q(FeatureSwitch.getInstance().getContext()));
        }

        /**
         * For example, a stored "2" gives IPhone_Platform; if parsing throws, platformInt stays 0
         * and the result is Invalid_Platform.
         */
        public PlatformEnum getPlatform() {
            String platform = getParam(KeyEnum.Platform_Key.getValue());
            int platformInt = 0;
            try {
                platformInt = ParseUtils.parseInt(platform);
            } catch (Exception e) {

            }
            return PlatformEnum.getPlatformEnum(platformInt);
        }

        public void setPlatformAndroid() {
            // The platform is stored as the decimal text of the enum ordinal, so Android becomes
            // "1".
            setIntParam(KeyEnum.Platform_Key.getValue(), PlatformEnum.Android_Platform.getValue());
        }

        public void setPlatformIPhone() {
            setIntParam(KeyEnum.Platform_Key.getValue(), PlatformEnum.IPhone_Platform.getValue());
        }

        public void setPlatformRelease() {
           setParam(KeyEnum.Platform_Release_key.getValue(), Build.VERSION.RELEASE);
        }

        public void setPlatformWPhone() {
            setIntParam(KeyEnum.Platform_Key.getValue(), PlatformEnum.WPhone_Platform.getValue());
        }



        /**
         * Follows the same rule as getPlatform: if parsing the stored text throws, the result
         * falls back to 0.
         */
        public long getSubcid() {
            String subcid = getParam(KeyEnum.Subcid_Key.getValue());
            long subEnter = 0;
            try {
                subEnter = ParseUtils.parseLong(subcid);
            } catch (Exception e) {

            }
            return subEnter;
        }


        public String getVersion() {
            return getParam(KeyEnum.Version_Key.getValue());
        }



        /**
         * AppData must be set before this is called; otherwise getAppData returns null and the
         * endsWith call throws.
         */
        public boolean isProduction() {
            // Currently checking by AppData
            return !getAppData().endsWith(TEST_SUFFIX);
        }

        public void setIntParam(int key, int value) {
            // Params only hold strings, so int values are stored as decimal text.
            setParam(key, String.valueOf(value));
        }

        public void setParam(int key, String value) {
            // put replaces any earlier value under the same key, so calling a setter twice
            // overwrites the value instead of adding a second one.
            this.params.put(new Uint16(key), value);
        }

        @Override
        public void marshall(Pack p) {
            // The field order here (type, subtype, map) must match unmarshall exactly, or the
            // fields will be read misaligned.
            p.push(this.mobType).push(this.mobSubType);
            com.yy.mobile.yyprotocol.core.Marshaller.marshalMap(p, this.params);
        }

        @Override
        public void unmarshall(Unpack p) {
            // Reads the fields in the same order marshall writes them, with the map decoded into
            // the existing params instance.
            this.mobType = p.popUint16();
            this.mobSubType = p.popUint16();
            Unmarshaller.unmarshalMap(p, this.params);
        }

        public static enum PlatformEnum {
            Invalid_Platform,
            Android_Platform,
            IPhone_Platform,
            WPhone_Platform;

            /**
             * Out-of-range input is clamped, not rejected: -1 gives Invalid_Platform, and 9 gives
             * the last constant, WPhone_Platform.
             */
            public static PlatformEnum getPlatformEnum(int platform) {
                if (platform < 0) {
                    platform = 0;
                } else if (platform >= PlatformEnum.values().length) {
                    platform = PlatformEnum.values().length - 1;
                }
                return PlatformEnum.values()[platform];
            }

            public int getValue() {
                // The wire value is the ordinal, so reordering or inserting constants would change
                // the numbers that get sent.
                return ordinal();
            }
        }


        public void setMobileActName() {
            setParam(KeyEnum.Tag_MobileActName_key.getValue(), ActNameUtils.getActName(FeatureSwitch.getInstance().getContext()));
        }

        public void setGuid() {
            // Concatenating with "" turns whatever getGuid returns into text before it is stored.
            setParam(KeyEnum.GUid_Key.getValue(), LoginHelper.getGuid() + "");
        }

        public void setSubcid(long sub) {
            setParam(KeyEnum.Subcid_Key.getValue(), String.valueOf(sub));
        }

        public void setTestEnvIpPort(String ip, int port) {
            // Combines host and port into a single value, so ("host", 80) is stored as "host:80".
            setParam(KeyEnum.TestEnv_ToIpPort_Key.getValue(), ip + ":" + port);
        }

        public void setTestEnvNameGroup(String name, int group) {
            // Uses the same colon-joined form as setTestEnvIpPort, so ("svc", 2) is stored as
            // "svc:2".
            setParam(KeyEnum.TestEnv_ToNameGroup_Key.getValue(), name + ":" + group);
        }


        public void setUnionHeaders() {
            // Writes three union keys; the host name comes from the HostApi service in
            // ServiceLocator, so that service must be registered before this call.
            setIntParam(KeyEnum.UNION_KEY_PLATFORM.getValue(), 3);
            setParam(KeyEnum.UNION_KEY_HOST_NAME.getValue(), ((CommonApi.HostApi) locator.ServiceLocator.getService(CommonApi.HostApi.class)).hostName());
            setParam(KeyEnum.UNION_KEY_HOST_VERSION.getValue(), VersionUtil.from(FeatureSwitch.getInstance().getContext()).getVersionName());
        }
        public void setHostVersion() {
            // Writes the same app version name that setUnionHeaders puts under
            // UNION_KEY_HOST_VERSION, but under Version_Key, which getVersion reads.
            final String hostVersion = VersionUtil.from(FeatureSwitch.getInstance().getContext()).getVersionName();
            setParam(KeyEnum.Version_Key.getValue(), hostVersion);
        }


        /**
         * 定义常见的附加数据的Key
         */
        public static enum KeyEnum {
            /**
             * Codes are explicit and non-contiguous, and each one becomes the Uint16 map key on
             * the wire, so changing a value breaks the shared meaning of that key.
             */
            Invalid_Key(0),
            Subcid_Key(1),
            Platform_Key(2),
            Deviceid_Key(3),
            LoginType_Key(4),
            AppData_Key(5),
            Version_Key(6),
            Tag_MobileActName_key(7),
            Tag_MobileAct_id(8),//活动ID
            Tag_MobileJsonp_key(9),//jsonp头

            TestEnv_ToIpPort_Key(600),
            TestEnv_ToNameGroup_Key(603),

            Hdid_Key(605),
            Platform_Release_key(700),

            UNION_KEY_PLATFORM(1000),
            UNION_KEY_HOST_NAME(1001),
            UNION_KEY_HOST_VERSION(1002),
            GUid_Key(1006),
            ;

            private int value;

            private KeyEnum(int v) {
                this.value = v;
            }

            public int getValue() {
                return value;
            }
        }

    }



}
