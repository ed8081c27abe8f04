// Stand-in for the live SDK (outside code): MixVideoLayout.
package tv.athena.live.streamaudience.model;

public class MixVideoLayout {
}
