// Stand-in for the live SDK (outside code): YLKAbTest.
package tv.athena.live.streambase.abtest;

public class YLKAbTest {
}
