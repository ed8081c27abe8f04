// Stand-in for the live SDK (outside code): one video quality (gear) a stream is offered in.
package tv.athena.live.streamaudience.model;

public class VideoGearInfo {
    public int gear;
    public String name;
    public int seq;
    public int codeRate;

    public VideoGearInfo(int gear, String name, int seq, int codeRate) {
        this.gear = gear;
        this.name = name;
        this.seq = seq;
        this.codeRate = codeRate;
    }

    @Override
    public String toString() {
        return "VideoGearInfo{gear=" + gear + ", name=" + name + ", seq=" + seq + ", codeRate=" + codeRate + '}';
    }
}
