/*
 * Carries one user's profile as a serializable object: identity, avatar URLs, review flags,
 * numeric province, city and area, photos, audio and video, levels and badges, and the channel the
 * user is in. getMediumAvatar picks the first non-empty avatar from multiAvatars in a fixed size
 * order and falls back to avatar, while getYYNick builds the display nick, reading nickExt out of
 * the expand JSON while it is still empty and storing it back on the object. copy makes a shallow
 * copy, and equals and hashCode use one shared field set that leaves out multiAvatars and
 * userLevel.
 */
package com.yy.core.user.bean;

import android.text.TextUtils;

import com.yy.core.user.api.UserLevel;
import com.yy.mobile.util.log.Logger;
import com.yy.peiwan.util.MultiFlavorNickUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

import tv.athena.util.StringUtils;

/**
 * 用户信息
 */
public class ZyUserInfo implements Serializable {
    // 用户基本信息
    public static final String AVATAR_HD_LOGO_100 = "hd_logo_100";
    /**
     * These keys index multiAvatars; getMediumAvatar tries hd_logo_100 first, then hd_logo_144,
     * then hd_logo_640.
     */
    public static final String AVATAR_HD_LOGO_144 = "hd_logo_144";
    public static final String AVATAR_HD_LOGO_640 = "hd_logo_640";

    public static final String AVATAR_HD_LOGO_60 = "hd_logo_60";

    public int age;
    public String avatar;
    /**
     * Starts null; getMediumAvatar reads only the three keys it tries, so entries under any other
     * key never change its result.
     */
    public HashMap<String, String> multiAvatars;
    public String birthday;
    public String constellation;
    public String location;
    public int gender;
    /**
     * Initialised to an empty string, so a fresh object's nick is "" rather than null; sign below
     * follows the same rule.
     */
    public String nick = "";
    public long uid;
    public long yyno;
    public String intro;
    @Deprecated
    public int userType;
    // 头像、介绍auditing字段 0：审核通过，1：审核中,2：审核驳回
    public int avatarAuditing;
    /**
     * Uses the same 0, 1, 2 scale as avatarAuditing; the is...Auditing helpers below test only for
     * 1, so a rejected value of 2 reads as not auditing.
     */
    public int introAuditing;
    public int nickAuditing;

    public int jifen; //积分(美币)
    // 增加贵族、头衔、王冠等信息
    public UserNobleInfo nobleMsg;

    public int province;
    public int city;
    public int area;

    public String sign = ""; // 签名
    public int signAuditing; // 0：审核通过：1：审核中
    /**
     * copy hands the same list object to the new instance, so adding a photo through a copy also
     * changes the original; interest is shared the same way.
     */
    public List<UserPhoto> photos; // 照片墙
    public String audio; // 录音
    public int audioTime; // 录音语音时长
    public int audioAuditing; // 0：审核通过：1：审核中
    public List<UserInterestEntity> interest; // 兴趣/标签

    /**
     * A primitive long, yet equals compares it through Objects.equals, which boxes both values and
     * compares them by value, so the outcome matches a plain != test.
     */
    public long charm;

    public long contribution;

    /**
     * Boxed and nullable, so missing growth data stays null instead of turning into 0;
     * Objects.equals in equals treats two nulls as a match.
     */
    @Nullable
    public Integer growthValue;
    @Nullable
    public Integer growthLevel;
    @Nullable
    public String growthTag;
    @Nullable
    public String growthIcon;

    public int onlineStatus; // 在线状态
    public UserChannelInfo baseChannelInfo; // 当前所在频道
    public int channelNum;
    /**
     * Defaults to UserLevel.Default rather than null, and copy carries the same reference over.
     */
    public UserLevel userLevel = UserLevel.Default;
    @Nullable
    public String draraTecIconLong;

    public boolean draraTecGray;

    public int anchorLevel;

    public int honorGradeLevel;

    @Nullable
    public String honorGradeIconLong;

    @Nullable
    public String activityMedal; // 活动勋章

    public boolean completeInfoTips; // 完善信息的赚美币入口
    public int completeInfoBeans; // 完善信息送的美币

    /**
     * Filled lazily by getYYNick from expand when empty, so reading it before that call may give
     * null even when expand holds a value.
     */
    public String nickExt; // uid和nickExt拼接拿来充当昵称display

    /**
     * getYYNick parses this as a JSON object; text that is not a JSON object makes the JSONObject
     * constructor throw JSONException, which getYYNick logs.
     */
    public String expand;

    public String video; //视频Url地址
    public String videoPic; //视频封面地址
    public int videoAuditing; //0：审核通过：1：审核中
    @Nullable
    public String draraTecIconLongDynamic;
    @Nullable
    public String honorGradeIconLongDynamic;

    /**
     * For example audioAuditing 1 returns true, while 0 or 2 returns false; the four helpers below
     * work the same way on their own fields.
     */
    public boolean isAudioAuditing() {
        return audioAuditing == 1;
    }

    public boolean isAvatarAuditing() {
        return avatarAuditing == 1;
    }

    public boolean isIntroAuditing() {
        return introAuditing == 1;
    }

    public boolean isNickAuditing() {
        return nickAuditing == 1;
    }

    public boolean isSignAuditing() {
        return signAuditing == 1;
    }

    /**
     * Prints every instance field, including multiAvatars and userLevel that equals skips, and
     * shows nickExt as it stands, so calling getYYNick first can change the output.
     */
    @Override
    public String toString() {
        return "ZyUserInfo{" +
                "age=" + age +
                ", avatar='" + avatar +
                ", multiAvatars=" + multiAvatars +
                ", birthday='" + birthday +
                ", constellation='" + constellation +
                ", location='" + location +
                ", gender=" + gender +
                ", nick='" + nick +
                ", uid=" + uid +
                ", yyno=" + yyno +
                ", intro='" + intro +
                ", userType=" + userType +
                ", avatarAuditing=" + avatarAuditing +
                ", introAuditing=" + introAuditing +
                ", nickAuditing=" + nickAuditing +
                ", jifen=" + jifen +
                ", nobleMsg=" + nobleMsg +
                ", province=" + province +
                ", city=" + city +
                ", area=" + area +
                ", sign='" + sign +
                ", signAuditing=" + signAuditing +
                ", photos=" + photos +
                ", audio='" + audio +
                ", audioTime=" + audioTime +
                ", audioAuditing=" + audioAuditing +
                ", interest=" + interest +
                ", charm=" + charm +
                ", contribution=" + contribution +
                ", growthValue=" + growthValue +
                ", growthLevel=" + growthLevel +
                ", growthTag='" + growthTag +
                ", growthIcon='" + growthIcon +
                ", onlineStatus='" + onlineStatus +
                ", baseChannelInfo='" + baseChannelInfo +
                ", channelNum='" + channelNum +
                ", userLevel=" + userLevel +
                ", draraTecIconLong=" + draraTecIconLong +
                ", draraTecGray=" + draraTecGray +
                ", anchorLevel=" + anchorLevel +
                ", honorGradeLevel=" + honorGradeLevel +
                ", honorGradeIconLong=" + honorGradeIconLong +
                ", activityMedal=" + activityMedal +
                ", completeInfoTips=" + completeInfoTips +
                ", completeInfoBeans=" + completeInfoBeans +
                ", nickExt=" + nickExt +
                ", expand=" + expand +
                ", video=" + video +
                ", videoPic=" + videoPic +
                ", videoAuditing=" + videoAuditing +
                ", draraTecIconLongDynamic=" + draraTecIconLongDynamic +
                ", honorGradeIconLongDynamic=" + honorGradeIconLongDynamic+
                '}';
    }

    /**
     * Example: with multiAvatars holding only hd_logo_640 mapped to a URL, both earlier lookups
     * come back null, so that URL is returned; with a null or empty map, or all three values
     * empty, avatar is returned, and it may itself be null.
     */
    public String getMediumAvatar() {
        if (multiAvatars != null && multiAvatars.size() > 0) {
            String mediumAvatar60 = multiAvatars.get(AVATAR_HD_LOGO_100);

            String mediumAvatar100 = multiAvatars.get(AVATAR_HD_LOGO_144);
            String mediumAvatar144 = multiAvatars.get(AVATAR_HD_LOGO_640);
            // TextUtils.isEmpty treats null and an empty string alike, so a key present with an
            // empty value falls through to the next size.
            if (!TextUtils.isEmpty(mediumAvatar60)) return mediumAvatar60;
            if (!TextUtils.isEmpty(mediumAvatar100)) return mediumAvatar100;
            if (!TextUtils.isEmpty(mediumAvatar144)) return mediumAvatar144;
            return avatar;
        } else {
            return avatar;
        }
    }

    /**
     * When StringUtils.isNullOrEmpty accepts expand, the plain nick is returned and uid and
     * nickExt play no part; otherwise the result comes from
     * MultiFlavorNickUtils.getNickExtWithUid, given uid as a decimal string, nickExt, nick and the
     * fixed "1".
     */
    public String getYYNick() {
        if (StringUtils.isNullOrEmpty(expand)) {
            return nick;
        } else {
            if (StringUtils.isNullOrEmpty(nickExt)) {
                // Parses only while nickExt is empty and writes the result into the field, so
                // later calls skip the parse. Example: expand {"nickExt":"abc"} sets nickExt to
                // abc, while expand {} sets it to the empty string through optString's default, so
                // the parse repeats on the next call. Either way equals, hashCode and toString can
                // differ after the call.
                try {
                    JSONObject jsonObject = new JSONObject(expand);
                    nickExt = jsonObject.optString("nickExt", "");
                } catch (JSONException e) {
                    Logger.e("ZyUserInfo","",e);
                }
            }

            return MultiFlavorNickUtils.INSTANCE.getNickExtWithUid(
                    String.valueOf(uid),
                    nickExt,
                    nick,
                    "1"
            );
        }
    }

    /**
     * Shallow copy: reference fields such as photos, interest, nobleMsg, baseChannelInfo and
     * userLevel point at the same objects as the source. multiAvatars is not assigned, so it stays
     * null in the copy and the copy's getMediumAvatar returns avatar.
     */
    public ZyUserInfo copy() {
        ZyUserInfo newZyUserInfo = new ZyUserInfo();
        newZyUserInfo.age = this.age;
        newZyUserInfo.avatar = this.avatar;
        newZyUserInfo.avatarAuditing = this.avatarAuditing; // 是否审核中或审核失败
        newZyUserInfo.birthday = this.birthday;
        newZyUserInfo.constellation = this.constellation;
        newZyUserInfo.gender = this.gender;
        newZyUserInfo.intro = this.intro;
        newZyUserInfo.introAuditing = this.introAuditing; // 是否审核中或审核失败
        newZyUserInfo.location = this.location;
        newZyUserInfo.nick = this.nick;
        newZyUserInfo.nickAuditing = this.nickAuditing; // 是否审核中或审核失败
        newZyUserInfo.uid = this.uid;
        newZyUserInfo.userType = this.userType;
        newZyUserInfo.yyno = this.yyno;
        newZyUserInfo.jifen = this.jifen; //积分(美币)
        newZyUserInfo.nobleMsg = this.nobleMsg; // 贵族信息
        newZyUserInfo.sign = this.sign;
        newZyUserInfo.signAuditing = this.signAuditing; // 是否审核中或审核失败
        newZyUserInfo.photos = this.photos;
        newZyUserInfo.province = this.province;
        newZyUserInfo.city = this.city;
        newZyUserInfo.area = this.area;

        // 录音相关字段
        newZyUserInfo.audio = this.audio;
        newZyUserInfo.audioTime = this.audioTime;
        newZyUserInfo.audioAuditing = this.audioAuditing;

        // 兴趣相关字段
        newZyUserInfo.interest = this.interest;

        // 魅力等级成长值
        newZyUserInfo.charm = this.charm;
        newZyUserInfo.contribution = this.contribution;
        newZyUserInfo.growthLevel = this.growthLevel; // 成长等级
        newZyUserInfo.growthValue = this.growthValue; // 成长值
        newZyUserInfo.growthTag = this.growthTag; // growthTag
        newZyUserInfo.growthIcon = this.growthIcon;

        newZyUserInfo.onlineStatus = this.onlineStatus;        // 用户在线状态
        newZyUserInfo.baseChannelInfo = this.baseChannelInfo;  // 用户当前所在的频道

        newZyUserInfo.channelNum = this.channelNum;
        newZyUserInfo.userLevel = this.userLevel;

        newZyUserInfo.draraTecIconLong = this.draraTecIconLong;
        newZyUserInfo.draraTecGray = this.draraTecGray;
        newZyUserInfo.anchorLevel = this.anchorLevel;
        newZyUserInfo.honorGradeLevel = this.honorGradeLevel;
        newZyUserInfo.honorGradeIconLong = this.honorGradeIconLong;
        newZyUserInfo.activityMedal = this.activityMedal;
        newZyUserInfo.completeInfoTips = this.completeInfoTips;
        newZyUserInfo.completeInfoBeans = this.completeInfoBeans;

        newZyUserInfo.nickExt = this.nickExt;

        newZyUserInfo.expand = this.expand;

        newZyUserInfo.video = this.video;
        newZyUserInfo.videoPic = this.videoPic;
        newZyUserInfo.videoAuditing = this.videoAuditing;

        newZyUserInfo.draraTecIconLongDynamic = this.draraTecIconLongDynamic;
        newZyUserInfo.honorGradeIconLongDynamic = this.honorGradeIconLongDynamic;

        return newZyUserInfo;
    }

    /**
     * Objects.hash boxes every value into a varargs array, so each call allocates. Its field set
     * matches equals, keeping equal objects at equal hashes. Because getYYNick can fill nickExt,
     * the hash can change after that call, so avoid it while the object is a key in a hash-based
     * collection.
     */
    @Override
    public int hashCode() {
        return Objects.hash(age, avatar, birthday, constellation, location, gender, nick, uid, yyno, intro, userType, avatarAuditing, introAuditing, nickAuditing, jifen, nobleMsg, province, city, area, sign, signAuditing, photos, interest, audio, audioTime, audioAuditing, charm, contribution, growthLevel, growthValue, growthTag, growthIcon, onlineStatus, baseChannelInfo, channelNum, draraTecIconLong, draraTecGray, anchorLevel, honorGradeIconLong, honorGradeLevel, activityMedal, completeInfoTips, completeInfoBeans, nickExt, expand, video, videoPic, videoAuditing, honorGradeIconLongDynamic, draraTecIconLongDynamic);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing getClass means a subclass instance never equals a plain ZyUserInfo, even with
        // the same field values.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ZyUserInfo zyUserInfo = (ZyUserInfo) obj;
        // One negated OR chain: the first differing field makes the result false. Reference fields
        // go through Objects.equals, so two nulls match, and nobleMsg, photos, interest and
        // baseChannelInfo rely on their own equals.
        return !(this.age != zyUserInfo.age || this.gender != zyUserInfo.gender
                || this.uid != zyUserInfo.uid || this.yyno != zyUserInfo.yyno || this.userType != zyUserInfo.userType
                || this.avatarAuditing != zyUserInfo.avatarAuditing || this.introAuditing != zyUserInfo.introAuditing
                || this.nickAuditing != zyUserInfo.nickAuditing || this.jifen != zyUserInfo.jifen
                || this.province != zyUserInfo.province || this.city != zyUserInfo.city || this.area != zyUserInfo.area
                || !Objects.equals(this.charm, zyUserInfo.charm) || !Objects.equals(this.contribution, zyUserInfo.contribution)
                || !Objects.equals(this.growthLevel, zyUserInfo.growthLevel)
                || !Objects.equals(this.growthValue, zyUserInfo.growthValue)
                || !Objects.equals(this.growthTag, zyUserInfo.growthTag)
                || !Objects.equals(this.growthIcon, zyUserInfo.growthIcon)
                || this.signAuditing != zyUserInfo.signAuditing || !Objects.equals(this.avatar, zyUserInfo.avatar)
                || !Objects.equals(this.birthday, zyUserInfo.birthday)
                || !Objects.equals(this.constellation, zyUserInfo.constellation)
                || !Objects.equals(this.location, zyUserInfo.location) || !Objects.equals(this.nick, zyUserInfo.nick)
                || !Objects.equals(this.intro, zyUserInfo.intro) || !Objects.equals(this.nobleMsg, zyUserInfo.nobleMsg)
                || !Objects.equals(this.sign, zyUserInfo.sign) || !Objects.equals(this.photos, zyUserInfo.photos)
                || !Objects.equals(this.interest, zyUserInfo.interest) || !Objects.equals(this.audio, zyUserInfo.audio)
                || this.audioTime != zyUserInfo.audioTime || this.audioAuditing != zyUserInfo.audioAuditing
                || this.onlineStatus != zyUserInfo.onlineStatus
                || !Objects.equals(this.baseChannelInfo, zyUserInfo.baseChannelInfo)
                || this.channelNum != zyUserInfo.channelNum
                || !Objects.equals(this.draraTecIconLong, zyUserInfo.draraTecIconLong)
                || this.draraTecGray != zyUserInfo.draraTecGray
                || this.anchorLevel != zyUserInfo.anchorLevel
                || !Objects.equals(this.honorGradeIconLong, zyUserInfo.honorGradeIconLong)
                || this.honorGradeLevel != zyUserInfo.honorGradeLevel
                || !Objects.equals(this.activityMedal, zyUserInfo.activityMedal)
                || this.completeInfoBeans != zyUserInfo.completeInfoBeans
                || !Objects.equals(this.nickExt, zyUserInfo.nickExt)
                || this.completeInfoTips != zyUserInfo.completeInfoTips
                || !Objects.equals(this.expand, zyUserInfo.expand)
                || !Objects.equals(this.video, zyUserInfo.video)
                || !Objects.equals(this.videoPic, zyUserInfo.videoPic)
                || this.videoAuditing != zyUserInfo.videoAuditing
                || !Objects.equals(this.honorGradeIconLongDynamic, zyUserInfo.honorGradeIconLongDynamic)
                || !Objects.equals(this.draraTecIconLongDynamic, zyUserInfo.draraTecIconLongDynamic));
    }
}
