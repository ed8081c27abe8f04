/*
 * Static helpers and data holders for TrueLove status and treasure groups. The top-level checks
 * ask ChannelService and IProfileCore whether the current top mic is TrueLove in the current
 * channel. TrueLoveCache keeps shared static maps of per-uid TrueLoveUserData and answers the same
 * question from them; it also stores, per logged-in account, the date each uid last had zan shown.
 * TreasureGroupData and the two rank types are built from string maps, and TreasureGroupData can
 * also travel as a Parcelable.
 */
package com.garvato.core.businesstranport;

import locator.ServiceLocator;

import channelcore.ChannelService;
import coreapi.IProfileCore;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.collection.ArrayMap;

import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.util.ConvertUtils;
import com.yy.common.util.DateUtils;
import com.yy.mobile.util.StringUtils2;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.Logger;
import com.yy.mobile.util.pref.PreferenceHelper;
import com.yy.mobile.yyprotocol.core.Marshallable;
import com.yy.mobile.yyprotocol.core.Uint32;
import com.yy.mobile.yyprotocol.core.ProtoWriter;
import com.yy.mobile.yyprotocol.core.MapUnmarshal;
import com.yy.mobile.yyprotocol.core.ProtoReader;
import com.garvato.core.profile.EntUserInfo;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class TrueLoveInfo {

    /**
     * Static and shared by every caller; these are plain HashMaps with no locking of their own.
     */
    public static Map<Long, Boolean> topMicFlags = new HashMap<>();
    public static Map<Long, Boolean> channelFlags = new HashMap<>();

    /**
     * True when the logged-in user is the current top mic; false when ChannelService is unavailable.
     */
    public static boolean isCurrentTopMicUser(){
        return (ServiceLocator.getService(ChannelService.class) != null) && (ServiceLocator.getService(ChannelService.class).getCurrentTopMicId() == LoginUtil.getCurrentUserId());
    }

    /**
     * True only when the top mic's cached profile has a roomIdLong equal to the current channel's
     * topSid; false without ChannelService, a cached profile or channel info.
     */
    public static boolean isCurrentChannelTrueLove(){
        // A missing ChannelService returns false before any profile lookup.
        ChannelService channelCore = ServiceLocator.getService(ChannelService.class);
        if (channelCore == null){
            return false;
        }
        // Reads the cached profile stored for the current top mic id.
        EntUserInfo promotion = ServiceLocator.getService(IProfileCore.class).getCachedProfileInfo(channelCore.getCurrentTopMicId());
        // Only topSid is compared and subSid plays no part, so any sub-channel under the same top
        // channel gives the same answer.
        return promotion != null && channelCore.getCurrentChannelInfo() != null && promotion.roomIdLong == channelCore.getCurrentChannelInfo().topSid;
    }

    public static class TrueLoveCache {
        public static final String ZAN_KEY_PREFIX = "TRUE_LOVE_CURRENT_DATE_SHOW_ZAN_";

        /**
         * Static map shared by the cache methods below, keyed by Uint32 uids.
         */
        public static Map<Uint32, TrueLoveUserData> userDataMap = new HashMap<>();
        public static Map<Long, Long> userChannelMap = new HashMap<>();
        public static String lastDate = "";
        public static ArrayMap<String, TreasureGroupData> groupDataMap = new ArrayMap<>();
        public static ArrayMap<String, TreasureGroupData> groupDataCache = new ArrayMap<>();

        /**
         * Returns null when the uid has no entry, the map is empty or the map is null.
         */
        public static TrueLoveUserData getUserData(Uint32 uid){
            if (containsUserData(uid)){
                return userDataMap.get(uid);
            }
            return null;
        }

        public static boolean containsUserData(Uint32 uid){
            // An entry holding null counts as absent.
            return userDataMap != null && userDataMap.size() > 0 && userDataMap.get(uid) != null;
        }

        /**
         * Matches when either id agrees: roomId against topSid, or channelId against subSid.
         * Example: for an entry with roomId 100 and channelId 200, topSid 100 with subSid 300
         * matches through roomId. topSid 5 with subSid 200 matches through channelId, and topSid 5
         * with subSid 300 does not match.
         */
        public static boolean isUserInChannel(Uint32 uid, long topSid, long subSid){
            return userDataMap != null && userDataMap.size() > 0 && userDataMap.get(uid) != null &&
                    (topSid == userDataMap.get(uid).roomId.longValue() || subSid == userDataMap.get(uid).channelId.longValue());
        }

        /**
         * False when ChannelService or the current channel info is missing.
         */
        public static boolean isCurrentChannelMatch(Uint32 uid) {
            ChannelService channelCore = ServiceLocator.getService(ChannelService.class);
            return channelCore != null && channelCore.getCurrentChannelInfo() != null &&
                    isUserInChannel(uid, channelCore.getCurrentChannelInfo().topSid, channelCore.getCurrentChannelInfo().subSid);
        }

        public static boolean isCurrentTopMicTrueLove() {
            ChannelService channelCore = ServiceLocator.getService(ChannelService.class);
            if (channelCore == null) {
                return false;
            }
            // Both checks wrap the same top mic id in a new Uint32. A uid whose cached data names
            // another channel gives false.
            return getUserData(new Uint32(channelCore.getCurrentTopMicId())) != null && isCurrentChannelMatch(new Uint32(channelCore.getCurrentTopMicId()));
        }

        /**
         * Reads a JSON object that maps uid strings to yyyy-MM-dd dates, stored under one key per
         * logged-in user. Returns true only when this uid's stored date equals today's date in
         * that format. Example: a uid stored with yesterday's date gives different strings and so
         * false, and an absent key or uid also gives false.
         */
        public static boolean isTodayShowZan(long uid){
            // Including the logged-in user's id in the key gives each account its own record.
            String key = ZAN_KEY_PREFIX + LoginUtil.getCurrentUserId();

            String json = PreferenceHelper.getDefault().getString(key);
            if (Logger.isDebugEnabled()){
                Logger.debug("TrueLoveInfo","isTodayShowZan " + json);
            }
            if (json != null){
                // The stored JSON is parsed again on every call; nothing is held in memory between
                // calls.
                Map<String, String> data = JsonParser.parseMap(json, String.class, String.class);
                // Today's date is formatted exactly as setTodayShowZan writes it, so plain string
                // equality decides the result.
                String date = DateUtils.getDateFormat("yyyy-MM-dd").format(new Date());
                String user = data.get(String.valueOf(uid));
                if (user != null){
                    return user.equals(date);
                }
            }
            return false;
        }

        /**
         * Read-modify-write: loads the stored map, sets this uid to today's date and writes the
         * whole map back. Entries for other uids are kept, and a second call on the same day
         * writes the same value again.
         */
        public static void setTodayShowZan(long uid){
            String key = ZAN_KEY_PREFIX + LoginUtil.getCurrentUserId();

            String json = PreferenceHelper.getDefault().getString(key);
            if (Logger.isDebugEnabled()){
                Logger.debug("TrueLoveInfo","setTodayShowZan " + json);
            }
            Map<String, String> data;
            if (json != null){
                data = JsonParser.parseMap(json, String.class, String.class);
            } else {
                // With no stored value yet, the method starts from an empty map.
                data = new HashMap<>();
            }

            String date = DateUtils.getDateFormat("yyyy-MM-dd").format(new Date());
            // An earlier date stored for this uid is overwritten, so each uid holds at most one
            // date.
            data.put(String.valueOf(uid), date);
            PreferenceHelper.getDefault().put(key, JsonParser.toJson(data));
        }
    }

    /**
     * Filled from the protocol stream by unmarshall. Until then each Uint32 field is 0 and desc is
     * empty.
     */
    public static class TrueLoveUserData implements Marshallable {
        public static final String EXPIRE_DATE_KEY = "expire_date";
        public Uint32 level = new Uint32(0);
        public Uint32 leftDay = new Uint32(0);
        public Uint32 xufeiClick = new Uint32(0);
        public Uint32 roomId = new Uint32(0);
        public Uint32 channelId = new Uint32(0);
        public Map<String, String> desc = new HashMap<>();

        public void marshall(ProtoWriter writer) {

        }

        /**
         * Reads five Uint32 values in a fixed order (level, leftDay, xufeiClick, roomId,
         * channelId), then a string map. The order must match the sender's layout, or every later
         * value is read into the wrong field.
         */
        public void unmarshall(ProtoReader reader) {
            level = reader.readUint32();
            leftDay = reader.readUint32();
            xufeiClick = reader.readUint32();
            roomId = reader.readUint32();
            channelId = reader.readUint32();
            // desc is not reassigned; the existing map is passed in to be filled.
            MapUnmarshal.unmarshallMap(reader, desc);
        }

        @Override
        public String toString() {
            return "TrueLoveUserData{" +
                    "level=" + level +
                    ", leftday=" + leftDay +
                    ", xufeiClick=" + xufeiClick +
                    ", roomid=" + roomId +
                    ", cid=" + channelId +
                    ", desc=" + desc +
                    '}';
        }
    }

    /**
     * One treasure-group record, built either from a string map or from a Parcel. The two routes
     * cover different sets of fields.
     */
    public static class TreasureGroupData implements Parcelable {
        public long result;
        public long uid;
        /**
         * Fields with initialisers keep an empty string, or "0" for customMedal, when the map
         * lacks their key; strings without initialisers stay null.
         */
        public String groupNick = "";
        public int groupLevel;
        public String groupMedalName = "";
        public long vitality;
        public long nextLevel;
        public long maxLevel;
        public long numb;
        public long aid;
        public String notice;
        public String groupPic;
        public long score;
        public long groupRank;
        public String joinTime;
        public long scoreRank;
        public String endTime;
        public long usrRank;
        public String fstLogin;
        public String fstGift;
        public String bgLevel = "";
        public String v5fansLv = "";
        public String v5fallscore = "";
        public String v5fansMURLm = "";
        public String v5fansMURLp = "";
        public String v5duanweiLv = "";
        public String showDuanweiLevel = "";
        public String pcDwAnMedalUrl = "";
        public String pcDwAnBkPicUrl = "";
        public String nick = "";
        public String dressAnchorid;
        public String actualMedal = "";
        public String actualFansLevel = "";
        public String v8fansMURLm = "";
        public String v8fansMURLp = "";
        public String customMedal = "0";

        public boolean isCBA = false;
        /**
         * Copies each field only when its key is present, and parses numbers with ConvertUtils. A
         * map that StringUtils2.isEmpty judges empty leaves every default in place. result, uid
         * and v5fallscore are never read from the map.
         */
        public TreasureGroupData(Map<String,String> map){
            if (!StringUtils2.isEmpty(map)){
                if (map.get("groupNick") != null){
                    groupNick = map.get("groupNick");
                }
                if (map.get("groupLevel") != null){
                    groupLevel = ConvertUtils.parseInt(map.get("groupLevel"));
                }
                if (map.get("groupMedalName") != null){
                    groupMedalName = map.get("groupMedalName");
                }
                if (map.get("vitality") != null){
                    vitality = ConvertUtils.parseLong(map.get("vitality"));
                }
                if (map.get("nextLevel") != null){
                    nextLevel = ConvertUtils.parseLong(map.get("nextLevel"));
                }
                if (map.get("maxLevel") != null){
                    maxLevel = ConvertUtils.parseLong(map.get("maxLevel"));
                }
                if (map.get("notice") != null){
                    notice = map.get("notice");
                }
                if (map.get("groupPic") != null){
                    groupPic = map.get("groupPic");
                }
                if (map.get("groupRank") != null){
                    groupRank = ConvertUtils.parseLong(map.get("groupRank"));
                }
                if (map.get("joinTime") != null){
                    joinTime = map.get("joinTime");
                }
                if (map.get("scoreRank") != null){
                    scoreRank = ConvertUtils.parseLong(map.get("scoreRank"));
                }
                if (map.get("endTime") != null){
                    endTime = map.get("endTime");
                }
                if (map.get("aid") != null){
                    aid = ConvertUtils.parseLong(map.get("aid"));
                }
                if (map.get("numb") != null){
                    numb = ConvertUtils.parseLong(map.get("numb"));
                }
                if (map.get("score") != null){
                    score = ConvertUtils.parseLong(map.get("score"));
                }
                if (map.get("usrRank") != null){
                    usrRank = ConvertUtils.parseLong(map.get("usrRank"));
                }
                // Several keys differ from the field names in case or form, such as fstlogin,
                // bglevel, v5fansMURL_m and show_duanwei_level. Renaming a field does not change
                // the key it reads.
                if (map.get("fstlogin") != null){
                    fstLogin = map.get("fstlogin");
                }
                if (map.get("fstgift") != null){
                    fstGift = map.get("fstgift");
                }
                if (map.get("bglevel") != null){
                    bgLevel = map.get("bglevel");
                }
                if (map.get("actualMedal") != null){
                    actualMedal = map.get("actualMedal");
                }
                if (map.get("actualFansLevel") != null){
                    actualFansLevel = map.get("actualFansLevel");
                }
                if (map.get("anchor_type") != null){
                    // isCBA becomes true only when anchor_type parses to 1; a value such as 0 or 2
                    // sets it false.
                    isCBA = 1 == ConvertUtils.parseInt(map.get("anchor_type"));
                }
                if (map.get("v5fansLv") != null){
                    v5fansLv = map.get("v5fansLv");
                }
                if (map.get("v5fansMURL_m") != null){
                    v5fansMURLm = map.get("v5fansMURL_m");
                }
                if (map.get("v5fansMURL_p") != null){
                    v5fansMURLp = map.get("v5fansMURL_p");
                }
                if (map.get("v5duanweiLv") != null){
                    v5duanweiLv = map.get("v5duanweiLv");
                }
                if (map.get("show_duanwei_level") != null){
                    showDuanweiLevel = map.get("show_duanwei_level");
                }
                if (map.get("pc_dw_an_medal_url") != null){
                    pcDwAnMedalUrl = map.get("pc_dw_an_medal_url");
                }
                if (map.get("pc_dw_an_bk_pic_url") != null){
                    pcDwAnBkPicUrl = map.get("pc_dw_an_bk_pic_url");
                }
                if (map.get("nick") != null){
                    nick = map.get("nick");
                }
                if (map.get("dressAnchorid") != null){
                    dressAnchorid = map.get("dressAnchorid");
                }
                if (map.get("v8fansMURL_m") != null){
                    v8fansMURLm = map.get("v8fansMURL_m");
                }
                if (map.get("v8fansMURL_p") != null){
                    v8fansMURLp = map.get("v8fansMURL_p");
                }
                if (map.get("v8fansMURL_p") != null){
                    v8fansMURLp = map.get("v8fansMURL_p");
                }
                if (map.get("customMedal") != null){
                    customMedal = map.get("customMedal");
                }
            }
        }

        /**
         * Reads 18 values in exactly the order and types that writeToParcel writes them; any
         * mismatch misreads every later value. Fields after usrRank are not parceled, so a copy
         * built here keeps their initialiser values: an empty nick, "0" for customMedal, null for
         * fstLogin and false for isCBA.
         */
        protected TreasureGroupData(Parcel in) {
            result = in.readLong();
            uid = in.readLong();
            groupNick = in.readString();
            groupLevel = in.readInt();
            groupMedalName = in.readString();
            vitality = in.readLong();
            nextLevel = in.readLong();
            maxLevel = in.readLong();
            numb = in.readLong();
            aid = in.readLong();
            notice = in.readString();
            groupPic = in.readString();
            score = in.readLong();
            groupRank = in.readLong();
            joinTime = in.readString();
            scoreRank = in.readLong();
            endTime = in.readString();
            usrRank = in.readLong();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Must stay in step with the Parcel constructor: a new field needs the same position
            // and type in both.
            dest.writeLong(result);
            dest.writeLong(uid);
            dest.writeString(groupNick);
            dest.writeInt(groupLevel);
            dest.writeString(groupMedalName);
            dest.writeLong(vitality);
            dest.writeLong(nextLevel);
            dest.writeLong(maxLevel);
            dest.writeLong(numb);
            dest.writeLong(aid);
            dest.writeString(notice);
            dest.writeString(groupPic);
            dest.writeLong(score);
            dest.writeLong(groupRank);
            dest.writeString(joinTime);
            dest.writeLong(scoreRank);
            dest.writeString(endTime);
            dest.writeLong(usrRank);
        }

        @Override
        public int describeContents() {
            // 0 reports no special contents, such as file descriptors, in the parcel.
            return 0;
        }

        /**
         * Android rebuilds instances from a Parcel through this static CREATOR, which calls the
         * Parcel constructor.
         */
        public static final Creator<TreasureGroupData> CREATOR = new Creator<TreasureGroupData>() {
            @Override
            public TreasureGroupData createFromParcel(Parcel in) {
                return new TreasureGroupData(in);
            }

            @Override
            public TreasureGroupData[] newArray(int size) {
                return new TreasureGroupData[size];
            }
        };

        @Override
        public String toString() {
            // The two v8 fields are printed under their map key names, v8fansMURL_m and
            // v8fansMURL_p, not their field names.
            return "TreasureGroupData{" +
                    "result=" + result +
                    ", uid=" + uid +
                    ", groupNick='" + groupNick + '\'' +
                    ", groupLevel=" + groupLevel +
                    ", groupMedalName='" + groupMedalName + '\'' +
                    ", vitality=" + vitality +
                    ", nextLevel=" + nextLevel +
                    ", maxLevel=" + maxLevel +
                    ", numb=" + numb +
                    ", aid=" + aid +
                    ", notice='" + notice + '\'' +
                    ", groupPic='" + groupPic + '\'' +
                    ", score=" + score +
                    ", groupRank=" + groupRank +
                    ", joinTime='" + joinTime + '\'' +
                    ", scoreRank=" + scoreRank +
                    ", endTime='" + endTime + '\'' +
                    ", usrRank=" + usrRank +
                    ", fstLogin='" + fstLogin + '\'' +
                    ", fstGift='" + fstGift + '\'' +
                    ", bgLevel='" + bgLevel + '\'' +
                    ", v5fansLv='" + v5fansLv + '\'' +
                    ", v5fallscore='" + v5fallscore + '\'' +
                    ", v5fansMURLm='" + v5fansMURLm + '\'' +
                    ", v5fansMURLp='" + v5fansMURLp + '\'' +
                    ", v5duanweiLv='" + v5duanweiLv + '\'' +
                    ", showDuanweiLevel='" + showDuanweiLevel + '\'' +
                    ", pcDwAnMedalUrl='" + pcDwAnMedalUrl + '\'' +
                    ", pcDwAnBkPicUrl='" + pcDwAnBkPicUrl + '\'' +
                    ", nick='" + nick + '\'' +
                    ", dressAnchorid='" + dressAnchorid + '\'' +
                    ", actualMedal='" + actualMedal + '\'' +
                    ", actualFansLevel='" + actualFansLevel + '\'' +
                    ", v8fansMURL_m='" + v8fansMURLm + '\'' +
                    ", v8fansMURL_p='" + v8fansMURLp + '\'' +
                    ", isCBA=" + isCBA +
                    '}';
        }
    }

    /**
     * One user's row in a treasure-group ranking. rank and score stay as raw strings, and only uid
     * is parsed to a number.
     */
    public static class TreasureGroupUserRankInfo {
        public String key;
        public String rank;    //rank
        public long uid; //uid
        public String nick;  //uid昵称
        public String score;  //贡献值
        public String icon;

        /**
         * Leaves every string field null and uid at 0.
         */
        public TreasureGroupUserRankInfo() {
        }

        public TreasureGroupUserRankInfo(Map<String, String> map) {

            // A key missing from the map leaves its field null, or uid at 0.
            if (!StringUtils2.isEmpty(map)) {
                if (map.get("key") != null) {
                    key = map.get("key");
                }
                if (map.get("rank") != null) {
                    rank = map.get("rank");
                }
                if (map.get("uid") != null) {
                    uid = ConvertUtils.parseLong(map.get("uid"));
                }

                if (map.get("nick") != null) {
                    nick = map.get("nick");
                }
                if (map.get("score") != null) {
                    score = map.get("score");
                }
                if (map.get("icon") != null) {
                    icon = map.get("icon");
                }
            }
        }
        @Override
        public String toString() {
            return "TreasureGroupRankInfo{"+
                    "key='" + key +
                    "', rank='" + rank +
                    "', uid=" + uid +
                    ", nick='" + nick +
                    "', score='" + score +
                    "', icon='" + icon +
                    "'}";
        }
    }

    /**
     * One group's row in a treasure-group ranking, read from a map whose keys are lower-case or
     * underscored forms such as groupname, medalid, cardpic, anchorid and anchor_nick.
     */
    public static class TreasureGroupRankInfo {
        public String key;
        public String rank;    //rank
        public String groupName;   //陪玩团名称
        public String medalId;    //陪玩团徽章
        public String medalName;   //等级标识里面的名称
        public long numb;   //参与人数
        public long vitality;   //积分
        public  int level;  //陪玩团等级
        public long anchorId;   //帮助陪玩团创建者/主播uid
        public String anchorNick;   //帮助陪玩团创建者/主播昵称
        public String cardPic;

        public TreasureGroupRankInfo() {
        }

        public TreasureGroupRankInfo(Map<String, String> map) {

            if (!StringUtils2.isEmpty(map)) {
                if (map.get("key") != null) {
                    key = map.get("key");
                }
                if (map.get("rank") != null) {
                    rank = map.get("rank");
                }
                if (map.get("groupname") != null) {
                    groupName = map.get("groupname");
                }
                if (map.get("medalid") != null) {
                    medalId = map.get("medalid");
                }
                if (map.get("medalname") != null) {
                    medalName = map.get("medalname");
                }
                if (map.get("numb") != null) {
                    numb = ConvertUtils.parseLong(map.get("numb"));
                }
                if (map.get("vitality") != null) {
                    vitality = ConvertUtils.parseLong(map.get("vitality"));
                }
                // numb, vitality, level and anchorId are parsed to numbers, while rank stays the
                // raw string.
                if (map.get("level") != null) {
                    level = ConvertUtils.parseInt(map.get("level"));
                }
                if (map.get("cardpic") != null) {
                    cardPic = map.get("cardpic");
                }
                if (map.get("anchorid") != null) {
                    anchorId = ConvertUtils.parseLong(map.get("anchorid"));
                }
                if (map.get("anchor_nick") != null) {
                    anchorNick = map.get("anchor_nick");
                }
            }
        }

        @Override
        public String toString() {
            return "TreasureGroupRankInfo{"+
                    "key='" + key +
                    "', rank='" + rank +
                    "', groupname='" + groupName +
                    "', medalid='" + medalId +
                    "', medalname='" + medalName +
                    "', numb=" + numb +
                    ", vitality='" + vitality +
                    "', level='" + level +
                    "', anchorid=" + anchorId +
                    ", anchor_nick=" + anchorNick +
                    ", cardpic='" + cardPic +
                    "'}";
        }
    }
}
