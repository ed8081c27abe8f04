// Stand-in for the live SDK (outside code): Env.
package tv.athena.live.streambase;

public class Env {
}
