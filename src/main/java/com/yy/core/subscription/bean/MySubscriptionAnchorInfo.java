/*
 * Carries one subscribed anchor's profile and room data between Android components as a
 * Parcelable. The Parcel constructor and writeToParcel must list the same fields in the same order
 * and with the same types, because a Parcel holds no field names. CREATOR is the entry point the
 * platform uses to rebuild an instance, and it calls that constructor. getTemplateId converts the
 * int templateId into an optional string.
 */
package com.yy.core.subscription.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.baidu.yy.mobile.pandora.base.LogInjectManager;

import kotlinx.parcelize.Parcelize;

@Keep
@Parcelize
public class MySubscriptionAnchorInfo implements Parcelable {
    /**
     * Reads the fields back in the order writeToParcel wrote them. Adding, removing or reordering
     * a field here without the same change there shifts every later read onto the wrong bytes.
     */
    protected MySubscriptionAnchorInfo(Parcel in) {
        uid = in.readLong();
        nick = in.readString();
        avatar = in.readString();
        age = in.readInt();
        birthday = in.readString();
        gender = in.readInt();
        liveStatus = in.readInt();
        appkey = in.readString();
        topSid = in.readLong();
        subSid = in.readLong();
        // The flag travels as one byte: 1 for true, 0 for false. Any nonzero byte reads back as
        // true.
        acceptNotify = in.readByte() != 0;
        playMode = in.readString();
    }

    /**
     * Android finds this field by reflection to unparcel instances. newArray returns an array of
     * the requested size whose slots are all null.
     */
    public static final Creator<MySubscriptionAnchorInfo> CREATOR = new Creator<MySubscriptionAnchorInfo>() {
        @Override
        public MySubscriptionAnchorInfo createFromParcel(Parcel in) {
            LogInjectManager.info("Inject_MySubscriptionAnchorInfo$1", new Object[]{"createFromParcel", in});
            return new MySubscriptionAnchorInfo(in);
        }

        @Override
        public MySubscriptionAnchorInfo[] newArray(int size) {
            LogInjectManager.info("Inject_MySubscriptionAnchorInfo$1", new Object[]{"newArray", new Integer(size)});
            return new MySubscriptionAnchorInfo[size];
        }
    };

    public long uid;
    public String nick;
    public String avatar;
    public int age;
    public String birthday;
    public int gender;
    public int liveStatus;
    public String appkey;
    public long topSid;
    public long subSid;
    public boolean acceptNotify;
    public String playMode;

    /**
     * -1 means no template has been set; getTemplateId relies on this value.
     */
    public int templateId = -1;

    @Nullable
    public String getTemplateId() {
        // Maps the -1 marker to null and any other value to its decimal text, for example 12 gives
        // "12" and 0 gives "0".
        return templateId == -1 ? null : String.valueOf(templateId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "MyFocusAnchorInfo{" +
                "uid=" + uid +
                ", nick='" + nick + '\'' +
                ", avatar='" + avatar + '\'' +
                ", age=" + age +
                ", birthday='" + birthday + '\'' +
                ", gender=" + gender +
                ", liveStatus=" + liveStatus +
                ", appkey='" + appkey + '\'' +
                ", topSid=" + topSid +
                ", subSid=" + subSid +
                ", acceptNotify=" + acceptNotify +
                ", playMode='" + playMode + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(uid);
        dest.writeString(nick);
        dest.writeString(avatar);
        dest.writeInt(age);
        dest.writeString(birthday);
        dest.writeInt(gender);
        dest.writeInt(liveStatus);
        dest.writeString(appkey);
        dest.writeLong(topSid);
        dest.writeLong(subSid);
        // Writes the boolean as a single byte, which the constructor reads back with in.readByte()
        // != 0.
        dest.writeByte((byte) (acceptNotify ? 1 : 0));
        dest.writeString(playMode);
    }
}
