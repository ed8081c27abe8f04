// Stand-in for the host program's disk service (outside code: a host that has one hands it in
// through Darts). This host has none, so the plug-in skips the call, as its code allows.
package hostdisk;

public interface NeedHostDisk {
    void getHostDiskEnv();
}
