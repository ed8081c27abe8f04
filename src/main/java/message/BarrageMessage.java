package message;

import android.text.Spannable;

import java.util.HashMap;
import java.util.Map;

/**
 * One barrage (danmaku) message of a channel: who sent it where, its text, and the display forms
 * the parser fills in (the spannable text and the sender's icon URL). Extras hold raw protocol
 * fields by index.
 */
public class BarrageMessage {
    private long uid;
    private long aSid;
    private long sid;
    private long topSid;
    private String nickName;
    private String icon;
    private String content;
    private String iconUrl;
    private Spannable spannable;
    private final Map<Integer, byte[]> extras = new HashMap<>();

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public long getASid() {
        return aSid;
    }

    public void setASid(long aSid) {
        this.aSid = aSid;
    }

    public long getSid() {
        return sid;
    }

    public void setSid(long sid) {
        this.sid = sid;
    }

    public long getTopSid() {
        return topSid;
    }

    public void setTopSid(long topSid) {
        this.topSid = topSid;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public Spannable getSpannable() {
        return spannable;
    }

    public void setSpannable(Spannable spannable) {
        this.spannable = spannable;
    }

    public Map<Integer, byte[]> getExtras() {
        return extras;
    }
}
