package device;

import android.app.ActivityManager;
import android.content.Context;

import com.yy.common.util.AppContextProvider;
import com.yy.dreamer.device.DeviceRating;

import devicetier.LowEndModelConfig;

/**
 * Rates the device by the config centre's LowEndModels verdict (1 low end, 0 not); until the
 * config centre has told, by the platform's own low-RAM flag.
 */
public class DeviceInfoImpl implements DeviceInfo {
    @Override
    public DeviceRating getDeviceRating() {
        int lowEnd = LowEndModelConfig.INSTANCE.getLowEndModel();
        if (lowEnd == -1) {
            ActivityManager am = (ActivityManager) AppContextProvider.getInstance().getContext()
                    .getSystemService(Context.ACTIVITY_SERVICE);
            lowEnd = am != null && am.isLowRamDevice() ? 1 : 0;
        }
        return lowEnd == 1 ? DeviceRating.DEVICE_LEVEL_LOW : DeviceRating.DEVICE_LEVEL_MIDDLE;
    }
}
