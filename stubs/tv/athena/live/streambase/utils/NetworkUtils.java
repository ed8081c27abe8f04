// Stand-in for the maker's live SDK (outside code, tv.athena.live.streambase.utils.NetworkUtils):
// the states of the device's connection.
package tv.athena.live.streambase.utils;

public class NetworkUtils {
    public enum ConnectivityState {
        NetworkUnavailable, ConnectedViaWifi, ConnectedViaMobile, ConnectedViaOther
    }
}
