package com.yy.mobile.sdkwrapper.servicespi;

import android.os.HandlerThread;

import java.util.List;

/**
 * The service-group link: joins and leaves groups, subscribes app ids in them and passes their
 * data to listeners. ProtocolProcessor.INSTANCE is the one implementation; ServiceSpi and
 * ServiceProvider hand it out under the names their callers use.
 */
public interface ServiceProtocol {
    void addOnDataReceiveListener(ProtocolDataListener listener);

    void removeOnDataReceiveListener(ProtocolDataListener listener);

    void converPhoneNumToUid(String index, String[] mobiles);

    int getLinkmode();

    int getProtoType();

    String getSvcApIp();

    HandlerThread getSvcHandlerThread();

    int getSvcState();

    void initialize();

    void initEventHandler();

    void release();

    void joinGroup(long groupType, long groupId);

    void joinGroupWithChannelId(long sid, long ssid);

    void leaveGroup(long groupType, long groupId);

    void leaveGroupWithChannelId(long sid, long ssid);

    void leaveAllGroupBeforeJoinChannel();

    void subScribeGroupAndAppId(long groupType, List<Long> userGroupIds, int[] appIds);

    void unSubScribeGroupAndAppId(long groupType, List<Long> userGroupIds, int[] appIds);

    void subscribeMultiChannelMessage(int[] subscribeType, List<Long> ssid);

    void unSubscribeMultiChannelMessageInChannel(int[] subscribeType, List<Long> ssid);

    final class DataHub {
        private DataHub() {
        }

        public static ServiceProtocol getInstance() {
            return ProtocolProcessor.INSTANCE;
        }
    }
}
