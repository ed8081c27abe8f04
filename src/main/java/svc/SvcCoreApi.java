package svc;

import com.yy.core.channel.MobileChannelInfo;

import java.util.Map;

/**
 * 服务号 core: the channel the service link is in now, and its extend info.
 * Looked up through CoreManagerBase.getSvcCore().
 */
public interface SvcCoreApi {

    MobileChannelInfo getCurrentChannelInfo();

    Map<String, String> getExtendInfo();
}
