/*
 * Holds one user's decoration items, such as medals, chat bubbles, entrance effects and card
 * skins, as a uid plus a list of Data entries whose type field carries one of the TYPE_ codes
 * below. Both classes carry @Keep, so code shrinking leaves their names and fields as written, and
 * each toString prints every field, the outer one printing the list through each Data.toString.
 */
package com.yy.core.user.bean;

import androidx.annotation.Keep;

import com.yy.core.room.protocol.BaseEntity;

import java.util.List;

/**
 * 聊天气泡，座驾，背景皮肤，勋章 这类物品的通用bean
 */
@Keep
public class DecorationInfo extends BaseEntity {

    public long uid;

    /**
     * Starts null until assigned; toString then prints data=null instead of throwing.
     */
    public List<Data> data;

    /**
     * 勋章
     */
    public static final int TYPE_AVATAR = 1;
    /**
     * 聊天气泡
     */
    public static final int TYPE_CHAT_BUBBLE = 2;

    /**
     * 用户特权座驾，进入动画
     */
    public static final int TYPE_ENTRANCE_SHOW = 3;

    /**
     * 用户特权座驾，新进入动画
     */
    public static final int TYPE_ENTRANCE_SHOW_NEW = 5;

    /**
     * 名片皮肤
     */
    public static final int TYPE_USER_CARD_SKIN = 7;

    @Override
    public String toString() {
        return "DecorationInfo{" +
                "uid=" + uid +
                ", data=" + data +
                '}';
    }

    @Keep
    public static class Data {

        /**
         * id, uid and hours are boxed Long, so they can be null when unset, while primitive fields
         * such as decorationId and status default to 0.
         */
        public Long id;
        public Long uid;
        public int decorationId;
        public boolean inUse;
        public int status;
        public long expiredTime;
        public long createdTime;
        public long updatedTime;
        public String url;
        //座驾的svga图
        public String svgaUrl;
        //用户名片属性
        public String name; // 标题
        /**
         * Compare with the DecorationInfo TYPE_ constants, for example TYPE_USER_CARD_SKIN is 7.
         */
        public int type; // 类型：1勋章、2聊天气泡
        public Long hours;
        public String bgUrl;
        public String ltUrl;
        public String lbUrl;
        public String rtUrl;
        public String rbUrl;

        /**
         * 皮肤
         **/
        public String appSkinUrl;
        public String appSkinMp4;
        public int skinApp;

        @Override
        public String toString() {
            return "Data{" +
                    "id=" + id +
                    ", uid=" + uid +
                    ", decorationId=" + decorationId +
                    ", inUse=" + inUse +
                    ", status=" + status +
                    ", expiredTime=" + expiredTime +
                    ", createdTime=" + createdTime +
                    ", updatedTime=" + updatedTime +
                    ", url='" + url + '\'' +
                    ", svgaUrl='" + svgaUrl + '\'' +
                    ", name='" + name + '\'' +
                    ", type=" + type +
                    ", hours=" + hours +
                    ", bgUrl=" + bgUrl +
                    ", ltUrl=" + ltUrl +
                    ", lbUrl=" + lbUrl +
                    ", rtUrl=" + rtUrl +
                    ", rbUrl=" + rbUrl +
                    ", appSkinUrl=" + appSkinUrl +
                    ", appSkinMp4=" + appSkinMp4 +
                    ", skinApp=" + skinApp +
                    '}';
        }
    }
}
