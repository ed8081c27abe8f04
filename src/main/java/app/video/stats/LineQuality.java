/*
 * Groups one video line, with its numeric id, source and display name, together with the qualities
 * offered on it. The list reference is stored as given in a public field.
 */
package app.video.stats;

import java.util.List;

public class LineQuality {

    public int line;
    public int source;
    public String lineName;
    public List<VideoQuality> qualities;

    public LineQuality(int line, int source, String lineName, List<VideoQuality> qualities) {
        this.line = line;
        this.source = source;
        this.lineName = lineName;
        this.qualities = qualities;
    }

    @Override
    public String toString() {
        return "LineQualityObj{" +
                "line=" + line +
                ", source=" + source +
                ", lineName='" + lineName + '\'' +
                ", qualities=" + qualities +
                '}';
    }
}
