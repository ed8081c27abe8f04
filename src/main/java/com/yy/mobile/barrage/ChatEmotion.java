package com.yy.mobile.barrage;

/**
 * One chat emotion of the emotion config: its shortcut text (such as "#01") and the mobile PNG and
 * GIF pictures it stands for.
 */
public class ChatEmotion {
    private String id;
    private String name;
    private String shortcut;
    private String urlPngMob;
    private String urlGifMob;

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShortcut() {
        return shortcut;
    }

    public void setShortcut(String shortcut) {
        this.shortcut = shortcut;
    }

    public String getUrlPngMob() {
        return urlPngMob;
    }

    public void setUrlPngMob(String urlPngMob) {
        this.urlPngMob = urlPngMob;
    }

    public String getUrlGifMob() {
        return urlGifMob;
    }

    public void setUrlGifMob(String urlGifMob) {
        this.urlGifMob = urlGifMob;
    }

    @Override
    public String toString() {
        return "ChatEmotion{id=" + id + ", name=" + name + ", shortcut=" + shortcut + "}";
    }
}
