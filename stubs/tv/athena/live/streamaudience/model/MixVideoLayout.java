// Stand-in for the live SDK (outside code): where each user sits in a mixed video.
package tv.athena.live.streamaudience.model;

import java.util.ArrayList;
import java.util.List;

public class MixVideoLayout {
    public List<Params> params = new ArrayList<>();

    public static class Params {
        public long uid;
        public int mic;
        public int x;
        public int y;
        public int w;
        public int h;
    }
}
