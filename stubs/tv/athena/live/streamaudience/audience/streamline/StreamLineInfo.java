// Stand-in for the live SDK (outside code): StreamLineInfo, one line (CDN route) of a gear of a
// stream, with its number and display name.
package tv.athena.live.streamaudience.audience.streamline;

public class StreamLineInfo {
    private final int source;
    private final int gear;
    private final String name;
    private final int lineNo;

    public StreamLineInfo(int source, int gear, String name, int lineNo) {
        this.source = source;
        this.gear = gear;
        this.name = name;
        this.lineNo = lineNo;
    }

    public int getSource() { return source; }

    public int getGear() { return gear; }

    public String getName() { return name; }

    public String getLineName() { return name; }

    public int getLineNo() { return lineNo; }

    public int getLine() { return lineNo; }

    @Override
    public String toString() {
        return "StreamLineInfo{source=" + source + ", gear=" + gear + ", name=" + name + ", lineNo=" + lineNo + '}';
    }
}
