/*
 * Holds a user's profile as plain fields: ids, status, sex, birthday, area, avatar, nickname,
 * signature, level picture, badge, sharing texts and link, category list, wechat and an online
 * value. Every field is public. Each has a getter and a setter that first passes a tag, the method
 * name and, for setters, the new value to LogInjectManager.info, and only then reads or writes the
 * field. getMsg, setMsg, getResult and setResult work on the msg and result fields inherited from
 * BaseEntity, so response status and profile data share one object. Writing a field directly skips
 * the logging that the accessors add.
 */
package com.yy.core.profile.bean;

import androidx.annotation.Keep;

import com.baidu.yy.mobile.pandora.base.LogInjectManager;
import com.yy.core.room.protocol.BaseEntity;

import java.util.Date;
import java.util.List;

/**
 * 配配用户信息
 */
@Deprecated
@Keep
public class UserPWDetailInfo extends BaseEntity {

    /**
     * Numeric user id held as a long, so ids outside the int range are kept whole.
     */
    public long uid;
    /**
     * A second numeric id, kept apart from uid; like uid it reads 0 when never set.
     */
    public long yyno;
    public int status;
    public int chCategoryId;
    /**
     * Stored as a String here, while LiveResult stores sex as an int, so the two beans cannot
     * share this value without converting it.
     */
    public String sex;
    /**
     * Held by reference: getBirthday returns the same Date object that setBirthday received, so
     * changing that Date anywhere changes it here too.
     */
    public Date birthday;
    public String area;
    public String attrAvatar;
    public String ppLevelPic;
    public int badgeLevel;
    public String attrNick;
    public String attrSign;
    /**
     * An int, not a boolean; this class only stores and returns it and gives its values no
     * meaning.
     */
    public int isNewer;
    public String dressText;
    public String shareHead;
    public String shareSubHead;
    public String shareUrl;
    /**
     * The list reference is stored and returned as it is and is never copied. It stays null until
     * set, so code that loops over it must check for null first.
     */
    public List<CategoryInfo> categorys;
    public String wechat;
    /**
     * Like isNewer, an int that is only stored and returned, unlike the boolean live in
     * LiveResult.
     */
    public int online;

    public String getArea() {
        LogInjectManager.info("Inject_UserPWDetailInfo", new Object[]{"getArea"});
        // String getters such as this one return null for a field that was never set; no accessor
        // here supplies a default.
        return area;
    }

    public String getAttrAvatar() {
        LogInjectManager.info("Inject_UserPWDetailInfo", new Object[]{"getAttrAvatar"});
        return attrAvatar;
    }

    public String getAttrNick() {
        LogInjectManager.info("Inject_UserPWDetailInfo", new Object[]{"getAttrNick"});
        return attrNick;
    }

    public String getAttrSign() {
        LogInjectManager.info("Inject_UserPWDetailInfo", new Object[]{"getAttrSign"});
        return attrSign;
    }

    public int getBadgeLevel() {
        LogInjectManager.info("Inject_UserPWDetailInfo", new Object[]{"getBadgeLevel"});
        return badgeLevel;
    }

    public Date getBirthday() {
        LogInjectManager.info("Inject_UserPWDetailInfo", new Object[]{"getBirthday"});
        return birthday;
    }

    public List<CategoryInfo> getCategorys() {
        LogInjectManager.info("Inject_UserPWDetailInfo", new Object[]{"getCategorys"});
        return categorys;
    }

    public int getChCategoryId() {
        LogInjectManager.info("Inject_UserPWDetailInfo", new Object[]{"getChCategoryId"});
        return chCategoryId;
    }

    public String getDressText() {
        LogInjectManager.info("Inject_UserPWDetailInfo", new Object[]{"getDressText"});
        return dressText;
    }

    public int getIsNewer() {
        LogInjectManager.info("Inject_UserPWDetailInfo", new Object[]{"getIsNewer"});
        return isNewer;
    }

    /**
     * Reads msg inherited from BaseEntity, adding the same logging that this bean's own fields
     * get.
     */
    public String getMsg() {
        LogInjectManager.info("Inject_UserPWDetailInfo", new Object[]{"getMsg"});
        return msg;
    }

    public int getOnline() {
        LogInjectManager.info("Inject_UserPWDetailInfo", new Object[]{"getOnline"});
        return online;
    }

    public String getPpLevelPic() {
        LogInjectManager.info("Inject_UserPWDetailInfo", new Object[]{"getPpLevelPic"});
        return ppLevelPic;
    }

    /**
     * Reads result inherited from BaseEntity, which sits next to the profile fields in the same
     * object.
     */
    public int getResult() {
        LogInjectManager.info("Inject_UserPWDetailInfo", new Object[]{"getResult"});
        return result;
    }

    public String getSex() {
        LogInjectManager.info("Inject_UserPWDetailInfo", new Object[]{"getSex"});
        return sex;
    }

    public String getShareHead() {
        LogInjectManager.info("Inject_UserPWDetailInfo", new Object[]{"getShareHead"});
        return shareHead;
    }

    public String getShareSubHead() {
        LogInjectManager.info("Inject_UserPWDetailInfo", new Object[]{"getShareSubHead"});
        return shareSubHead;
    }

    public String getShareUrl() {
        LogInjectManager.info("Inject_UserPWDetailInfo", new Object[]{"getShareUrl"});
        return shareUrl;
    }

    public int getStatus() {
        LogInjectManager.info("Inject_UserPWDetailInfo", new Object[]{"getStatus"});
        return status;
    }

    public long getUid() {
        LogInjectManager.info("Inject_UserPWDetailInfo", new Object[]{"getUid"});
        return uid;
    }

    public String getWechat() {
        LogInjectManager.info("Inject_UserPWDetailInfo", new Object[]{"getWechat"});
        return wechat;
    }

    public long getYyno() {
        LogInjectManager.info("Inject_UserPWDetailInfo", new Object[]{"getYyno"});
        return yyno;
    }

    public void setArea(String area) {
        LogInjectManager.info("Inject_UserPWDetailInfo", new Object[]{"setArea", area});
        this.area = area;
    }

    public void setAttrAvatar(String attrAvatar) {
        LogInjectManager.info("Inject_UserPWDetailInfo", new Object[]{"setAttrAvatar", attrAvatar});
        this.attrAvatar = attrAvatar;
    }

    public void setAttrNick(String attrNick) {
        LogInjectManager.info("Inject_UserPWDetailInfo", new Object[]{"setAttrNick", attrNick});
        this.attrNick = attrNick;
    }

    public void setAttrSign(String attrSign) {
        LogInjectManager.info("Inject_UserPWDetailInfo", new Object[]{"setAttrSign", attrSign});
        this.attrSign = attrSign;
    }

    public void setBadgeLevel(int badgeLevel) {
        // Boxes the int as an Integer so it can go into the Object[] passed to the logger before
        // the field is assigned.
        LogInjectManager.info("Inject_UserPWDetailInfo", new Object[]{"setBadgeLevel", new Integer(badgeLevel)});
        this.badgeLevel = badgeLevel;
    }

    public void setBirthday(Date birthday) {
        LogInjectManager.info("Inject_UserPWDetailInfo", new Object[]{"setBirthday", birthday});
        // Keeps the caller's Date object itself, so later changes the caller makes to it are seen
        // through getBirthday.
        this.birthday = birthday;
    }

    public void setCategorys(List<CategoryInfo> categorys) {
        LogInjectManager.info("Inject_UserPWDetailInfo", new Object[]{"setCategorys", categorys});
        // Keeps the caller's list itself, so elements added to it afterwards also appear in this
        // bean's categorys.
        this.categorys = categorys;
    }

    public void setChCategoryId(int chCategoryId) {
        LogInjectManager.info("Inject_UserPWDetailInfo", new Object[]{"setChCategoryId", new Integer(chCategoryId)});
        this.chCategoryId = chCategoryId;
    }

    public void setDressText(String dressText) {
        LogInjectManager.info("Inject_UserPWDetailInfo", new Object[]{"setDressText", dressText});
        this.dressText = dressText;
    }

    public void setIsNewer(int isNewer) {
        LogInjectManager.info("Inject_UserPWDetailInfo", new Object[]{"setIsNewer", new Integer(isNewer)});
        this.isNewer = isNewer;
    }

    public void setMsg(String msg) {
        // Writes the msg field inherited from BaseEntity, so whatever it held before is replaced
        // for every reader of this object.
        LogInjectManager.info("Inject_UserPWDetailInfo", new Object[]{"setMsg", msg});
        this.msg = msg;
    }

    public void setOnline(int online) {
        LogInjectManager.info("Inject_UserPWDetailInfo", new Object[]{"setOnline", new Integer(online)});
        this.online = online;
    }

    public void setPpLevelPic(String ppLevelPic) {
        LogInjectManager.info("Inject_UserPWDetailInfo", new Object[]{"setPpLevelPic", ppLevelPic});
        this.ppLevelPic = ppLevelPic;
    }

    public void setResult(int result) {
        LogInjectManager.info("Inject_UserPWDetailInfo", new Object[]{"setResult", new Integer(result)});
        this.result = result;
    }

    public void setSex(String sex) {
        LogInjectManager.info("Inject_UserPWDetailInfo", new Object[]{"setSex", sex});
        this.sex = sex;
    }

    public void setShareHead(String shareHead) {
        LogInjectManager.info("Inject_UserPWDetailInfo", new Object[]{"setShareHead", shareHead});
        this.shareHead = shareHead;
    }

    public void setShareSubHead(String shareSubHead) {
        LogInjectManager.info("Inject_UserPWDetailInfo", new Object[]{"setShareSubHead", shareSubHead});
        this.shareSubHead = shareSubHead;
    }

    public void setShareUrl(String shareUrl) {
        LogInjectManager.info("Inject_UserPWDetailInfo", new Object[]{"setShareUrl", shareUrl});
        this.shareUrl = shareUrl;
    }

    public void setStatus(int status) {
        LogInjectManager.info("Inject_UserPWDetailInfo", new Object[]{"setStatus", new Integer(status)});
        this.status = status;
    }

    public void setUid(long uid) {
        // Boxes the long as a Long for the logger's Object[]; setYyno does the same.
        LogInjectManager.info("Inject_UserPWDetailInfo", new Object[]{"setUid", new Long(uid)});
        this.uid = uid;
    }

    public void setWechat(String wechat) {
        LogInjectManager.info("Inject_UserPWDetailInfo", new Object[]{"setWechat", wechat});
        this.wechat = wechat;
    }

    public void setYyno(long yyno) {
        LogInjectManager.info("Inject_UserPWDetailInfo", new Object[]{"setYyno", new Long(yyno)});
        this.yyno = yyno;
    }
}
