// Stand-in for the live SDK (outside code): __0.
package tv.athena.live.streamaudience.model;

public class __0 {
}
