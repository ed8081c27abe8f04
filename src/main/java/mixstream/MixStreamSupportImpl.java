package mixstream;

import com.yy.mobile.sdkwrapper.valrelin.utils.SdkCapabilityStub;

/**
 * A mixed stream (several videos in one large frame) is played where the device decodes H.265 in
 * hardware.
 */
public class MixStreamSupportImpl implements MixStreamSupport {
    @Override
    public boolean isSupportMixVideoStream() {
        return SdkCapabilityStub.isHardwareSupported();
    }
}
