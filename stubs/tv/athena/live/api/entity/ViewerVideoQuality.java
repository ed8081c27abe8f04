// Stand-in for the live SDK (outside code): ViewerVideoQuality.
package tv.athena.live.api.entity;

public class ViewerVideoQuality {
}
