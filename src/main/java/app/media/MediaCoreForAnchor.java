/*
 * Contract, bound by annotation to a named plugin implementation, for reading and toggling
 * hardware encoding for the beauty filter and live publishing, checking availability and setting a
 * test environment.
 */
package app.media;

import com.yy.mobile.annotation.ImplementationInfo;

@ImplementationInfo(implClassName = "MediaCoreForAnchorImpl", pluginName = "livebasebiz")
public interface MediaCoreForAnchor {
    boolean getHardwareEncoderBeautyFilter();
    void setHardwareEncoderBeautyFilter(boolean ebable);
    boolean getHardwareEncoderLive();
    void setHardwareEncoderLive(boolean enable);
    boolean getHardwareOrNewSoftEncoderLive();
    boolean isHardwareEncoderLiveAvailable();
    void setMelveTecTestEnv(boolean test);
}
