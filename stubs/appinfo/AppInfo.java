// Stand-in for the host program's app-info service (outside code: the host hands it in through
// Darts): who the host app is, which the plug-ins read at start and in host-specific branches.
package appinfo;

public interface AppInfo {
    String getAppId();

    String getWellatoAppKey();

    /** "yy" for the maker's main host, another name for each other host. */
    String getHostName();

    int getAppFaction();

    /** The id and key the host's UDB sign-in account has. */
    String udbAppId();

    String udbAppKey();
}
