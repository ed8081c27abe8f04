// Stand-in for the live SDK (outside code): CapabilityUtils.
package tv.athena.live.streamaudience.utils;

public class CapabilityUtils {
}
