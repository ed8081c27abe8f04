// Stand-in for the live SDK's channel service (outside code): a public text to send, with its
// extend and app-extend entries.
package chat;

import android.util.SparseArray;

public class TextChatReq {
    public long topSid;
    public long subSid;
    public String text;
    public int textStyle;
    public int textFlags;
    public SparseArray<byte[]> extendInfo = new SparseArray<>();
    public SparseArray<byte[]> appExtendInfo = new SparseArray<>();
    public byte[] appExtendData;
    public byte[] genderData;
    public String appExtendText;

    public void putExtendInfo(int key, byte[] value) {
        extendInfo.put(key, value);
    }

    public void putAppExtendInfo(int key, byte[] value) {
        if (appExtendInfo == null) {
            appExtendInfo = new SparseArray<>();
        }
        appExtendInfo.put(key, value);
    }
}
