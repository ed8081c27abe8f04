// Stand-in for the live SDK (outside code): BuzInfoKey.
package tv.athena.live.streamaudience.model;

public class BuzInfoKey {
}
