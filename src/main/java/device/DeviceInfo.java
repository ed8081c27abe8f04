package device;

import com.yy.dreamer.device.DeviceRating;

/**
 * The device facts service: how capable the device was rated.
 */
public interface DeviceInfo {
    DeviceRating getDeviceRating();
}
