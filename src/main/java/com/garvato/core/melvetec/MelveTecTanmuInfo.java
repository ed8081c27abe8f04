/*
 * Holds one replay danmaku entry: the sender's uid, name, text and avatar URL. Each field starts
 * at 0 or an empty string rather than null.
 */
package com.garvato.core.melvetec;

/**
 * 回放弹幕信息
 */
public class MelveTecTanmuInfo {
    public long uid = 0;
    public String name = "";
    public String content = "";
    public String avatarUrl = "";

    @Override
    public String toString() {
        return "MelveTecTanmuInfo{" +
                "uid=" + uid +
                ", name='" + name + '\'' +
                ", content='" + content + '\'' +
                ", avatarUrl='" + avatarUrl + '\'' +
                '}';
    }
}
