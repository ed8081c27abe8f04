// Stand-in for the live SDK (outside code): LiveInfoListHolder.
package tv.athena.live.api.liveinfo;

public class LiveInfoListHolder {
}
