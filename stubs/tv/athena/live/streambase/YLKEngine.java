// Stand-in for the live SDK (outside code): YLKEngine.
package tv.athena.live.streambase;

public class YLKEngine {
}
