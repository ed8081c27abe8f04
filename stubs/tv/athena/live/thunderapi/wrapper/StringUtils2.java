// Stand-in for the live SDK (outside code): StringUtils2.
package tv.athena.live.thunderapi.wrapper;

public class StringUtils2 {
}
