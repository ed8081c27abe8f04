/*
 * Describes one category entry as a plain data holder: ids, name, picture, audio and video
 * lengths, pricing, order counts, flags and introduction. Every field is public and also has a
 * getter and a setter. The accessors write an info entry tagged "Inject_CategoryInfo" through
 * LogInjectManager, naming the method and, for setters, the new value. Reading or assigning a
 * field directly writes no entry. The setters do no validation, and two of them take a narrower
 * type than the field they fill.
 */
package com.yy.core.profile.bean;

import com.baidu.yy.mobile.pandora.base.LogInjectManager;
import com.yy.mobile.util.DontProguardClass;

@DontProguardClass
public class CategoryInfo {
    /**
     * id and categoryId are long, but setId and setCategoryId accept int. A value above 2147483647
     * can therefore only be stored by assigning the public field directly.
     */
    public long id;
    public long categoryId; // 分类的id
    public long channelId;
    public long uid;
    public int categoryLevel; // 类型级别
    public String categoryName; // 分类的名字
    public String categoryPic; // 分类的图片
    public String audio; // 语音
    public int audioLength; //语音长度
    public int videoLength; //视频长度
    public int categoryType; //分类的类型
    public String logo;
    /**
     * price and discountPrice are plain ints with no link checked between them, so discountPrice
     * may be zero or above price.
     */
    public int price;
    /**
     * orderCount and completedOrderCount are stored independently, and nothing keeps the completed
     * count at or below the total.
     */
    public int orderCount;
    public int discountPrice;
    public int completedOrderCount;
    /**
     * This is the only boolean field, and it defaults to false until it is set.
     */
    public boolean editable;
    public String unit;
    /**
     * officalPriceOnly and isDefault are ints rather than booleans, so their setters accept any
     * int value, not just zero or one.
     */
    public int officalPriceOnly;
    public int couponId;
    public int isDefault;
    /**
     * Null until set. The getter returns it unchanged, so a caller sees null rather than an empty
     * string.
     */
    public String introduction;

    /**
     * Each getter logs before returning, so repeated reads add repeated log entries. Reading the
     * public field instead skips the log.
     */
    public String getAudio() {
    LogInjectManager.info("Inject_CategoryInfo", new Object[]{"getAudio"});
        return audio;
    }

    public int getAudioLength() {
    LogInjectManager.info("Inject_CategoryInfo", new Object[]{"getAudioLength"});
        return audioLength;
    }

    public long getCategoryId() {
    LogInjectManager.info("Inject_CategoryInfo", new Object[]{"getCategoryId"});
        return categoryId;
    }

    public int getCategoryLevel() {
    LogInjectManager.info("Inject_CategoryInfo", new Object[]{"getCategoryLevel"});
        return categoryLevel;
    }

    public String getCategoryName() {
    LogInjectManager.info("Inject_CategoryInfo", new Object[]{"getCategoryName"});
        return categoryName;
    }

    public String getCategoryPic() {
    LogInjectManager.info("Inject_CategoryInfo", new Object[]{"getCategoryPic"});
        return categoryPic;
    }

    public int getCategoryType() {
    LogInjectManager.info("Inject_CategoryInfo", new Object[]{"getCategoryType"});
        return categoryType;
    }

    public long getChannelId() {
    LogInjectManager.info("Inject_CategoryInfo", new Object[]{"getChannelId"});
        return channelId;
    }

    public int getCompletedOrderCount() {
    LogInjectManager.info("Inject_CategoryInfo", new Object[]{"getCompletedOrderCount"});
        return completedOrderCount;
    }

    public int getCouponId() {
    LogInjectManager.info("Inject_CategoryInfo", new Object[]{"getCouponId"});
        return couponId;
    }

    public int getDiscountPrice() {
    LogInjectManager.info("Inject_CategoryInfo", new Object[]{"getDiscountPrice"});
        return discountPrice;
    }

    /**
     * Returns the raw flag through a get-prefixed name rather than an is-prefixed one.
     */
    public boolean getEditable() {
    LogInjectManager.info("Inject_CategoryInfo", new Object[]{"getEditable"});
        return editable;
    }

    public long getId() {
    LogInjectManager.info("Inject_CategoryInfo", new Object[]{"getId"});
        return id;
    }

    public String getIntroduction() {
    LogInjectManager.info("Inject_CategoryInfo", new Object[]{"getIntroduction"});
        return introduction;
    }

    public int getIsDefault() {
    LogInjectManager.info("Inject_CategoryInfo", new Object[]{"getIsDefault"});
        return isDefault;
    }

    public String getLogo() {
    LogInjectManager.info("Inject_CategoryInfo", new Object[]{"getLogo"});
        return logo;
    }

    public int getOfficalPriceOnly() {
    LogInjectManager.info("Inject_CategoryInfo", new Object[]{"getOfficalPriceOnly"});
        return officalPriceOnly;
    }

    public int getOrderCount() {
    LogInjectManager.info("Inject_CategoryInfo", new Object[]{"getOrderCount"});
        return orderCount;
    }

    public int getPrice() {
    LogInjectManager.info("Inject_CategoryInfo", new Object[]{"getPrice"});
        return price;
    }

    public long getUid() {
    LogInjectManager.info("Inject_CategoryInfo", new Object[]{"getUid"});
        return uid;
    }

    public String getUnit() {
    LogInjectManager.info("Inject_CategoryInfo", new Object[]{"getUnit"});
        return unit;
    }

    public int getVideoLength() {
    LogInjectManager.info("Inject_CategoryInfo", new Object[]{"getVideoLength"});
        return videoLength;
    }

    public void setAudio(String audio) {
    LogInjectManager.info("Inject_CategoryInfo", new Object[]{"setAudio", audio});
        this.audio = audio;
    }

    public void setAudioLength(int audioLength) {
    LogInjectManager.info("Inject_CategoryInfo", new Object[]{"setAudioLength", new Integer(audioLength)});
        this.audioLength = audioLength;
    }

    /**
     * The int argument is widened to long on assignment, so setCategoryId(-1) stores -1L. A long
     * id cannot be passed here without a cast that may cut off its high bits.
     */
    public void setCategoryId(int categoryId) {
    LogInjectManager.info("Inject_CategoryInfo", new Object[]{"setCategoryId", new Integer(categoryId)});
        this.categoryId = categoryId;
    }

    public void setCategoryLevel(int categoryLevel) {
    LogInjectManager.info("Inject_CategoryInfo", new Object[]{"setCategoryLevel", new Integer(categoryLevel)});
        this.categoryLevel = categoryLevel;
    }

    public void setCategoryName(String categoryName) {
    LogInjectManager.info("Inject_CategoryInfo", new Object[]{"setCategoryName", categoryName});
        this.categoryName = categoryName;
    }

    public void setCategoryPic(String categoryPic) {
    LogInjectManager.info("Inject_CategoryInfo", new Object[]{"setCategoryPic", categoryPic});
        this.categoryPic = categoryPic;
    }

    public void setCategoryType(int categoryType) {
    LogInjectManager.info("Inject_CategoryInfo", new Object[]{"setCategoryType", new Integer(categoryType)});
        this.categoryType = categoryType;
    }

    public void setChannelId(long channelId) {
    LogInjectManager.info("Inject_CategoryInfo", new Object[]{"setChannelId", new Long(channelId)});
        this.channelId = channelId;
    }

    public void setCompletedOrderCount(int completedOrderCount) {
    LogInjectManager.info("Inject_CategoryInfo", new Object[]{"setCompletedOrderCount", new Integer(completedOrderCount)});
        this.completedOrderCount = completedOrderCount;
    }

    public void setCouponId(int couponId) {
    LogInjectManager.info("Inject_CategoryInfo", new Object[]{"setCouponId", new Integer(couponId)});
        this.couponId = couponId;
    }

    public void setDiscountPrice(int discountPrice) {
    LogInjectManager.info("Inject_CategoryInfo", new Object[]{"setDiscountPrice", new Integer(discountPrice)});
        this.discountPrice = discountPrice;
    }

    public void setEditable(boolean editable) {
    // The boolean is wrapped with new Boolean so it fits the Object array given to the logger, in
    // the same way the other setters wrap ints and longs.
    LogInjectManager.info("Inject_CategoryInfo", new Object[]{"setEditable", new Boolean(editable)});
        this.editable = editable;
    }

    /**
     * Widens from int to long as setCategoryId does. The logged value is an Integer, although the
     * stored id is a long.
     */
    public void setId(int id) {
    LogInjectManager.info("Inject_CategoryInfo", new Object[]{"setId", new Integer(id)});
        this.id = id;
    }

    public void setIntroduction(String introduction) {
    LogInjectManager.info("Inject_CategoryInfo", new Object[]{"setIntroduction", introduction});
        this.introduction = introduction;
    }

    public void setIsDefault(int isDefault) {
    LogInjectManager.info("Inject_CategoryInfo", new Object[]{"setIsDefault", new Integer(isDefault)});
        this.isDefault = isDefault;
    }

    public void setLogo(String logo) {
    LogInjectManager.info("Inject_CategoryInfo", new Object[]{"setLogo", logo});
        this.logo = logo;
    }

    public void setOfficalPriceOnly(int officalPriceOnly) {
    LogInjectManager.info("Inject_CategoryInfo", new Object[]{"setOfficalPriceOnly", new Integer(officalPriceOnly)});
        this.officalPriceOnly = officalPriceOnly;
    }

    public void setOrderCount(int orderCount) {
    LogInjectManager.info("Inject_CategoryInfo", new Object[]{"setOrderCount", new Integer(orderCount)});
        this.orderCount = orderCount;
    }

    public void setPrice(int price) {
    LogInjectManager.info("Inject_CategoryInfo", new Object[]{"setPrice", new Integer(price)});
        this.price = price;
    }

    /**
     * The uid and channelId setters take long, so unlike setId they can carry the field's full
     * range.
     */
    public void setUid(long uid) {
    LogInjectManager.info("Inject_CategoryInfo", new Object[]{"setUid", new Long(uid)});
        this.uid = uid;
    }

    public void setUnit(String unit) {
    LogInjectManager.info("Inject_CategoryInfo", new Object[]{"setUnit", unit});
        this.unit = unit;
    }

    /**
     * Stores the length as given with no check, so a negative or zero length is kept as it is.
     */
    public void setVideoLength(int videoLength) {
    LogInjectManager.info("Inject_CategoryInfo", new Object[]{"setVideoLength", new Integer(videoLength)});
        this.videoLength = videoLength;
    }
}
