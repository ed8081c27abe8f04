/*
 * Mutable result holder that groups a code and uri with transcode entries, mic entries and encode
 * settings, plus hcode, vcode and beauty parameters; toString dumps every field for logs.
 */
package app.media;

import com.garvato.core.media.MelveTecEncodeInfo;
import com.garvato.core.media.MelveTecTranscodeInfo;

import java.util.ArrayList;

public class MelveTecTranscodingInfo {
    public int code;
    public String uri;

    /**
     * Both lists and encodeInfo start non-null, but they are public fields and can be reassigned,
     * including to null.
     */
    public ArrayList<MelveTecTranscodeInfo> transCodeInfos=new ArrayList<>();
    public ArrayList<MelveTecTranscodeInfo> transMicInfos=new ArrayList<>();
    public MelveTecEncodeInfo encodeInfo = new MelveTecEncodeInfo();

    public String hcode;
    public String vcode;
    public String beautyParam;

    /**
     * Returns false when the mic list is null or empty, so callers need no null check first.
     */
    public boolean hasTransMicInfos() {
        return transMicInfos != null && transMicInfos.size() > 0;
    }

    @Override
    public String toString() {
        return "MelveTecTranscodingInfo{" +
                "code=" + code +
                ", uri='" + uri + '\'' +
                ", transCodeInfos=" + transCodeInfos +
                ", transMicInfos=" + transMicInfos +
                ", encodeInfo=" + encodeInfo +
                ", hcode='" + hcode + '\'' +
                ", vcode='" + vcode + '\'' +
                ", beautyParam='" + beautyParam + '\'' +
                '}';
    }
}
