// Stand-in for the live SDK (outside code): __8.
package tv.athena.live.streamaudience.model;

public class __8 {
}
