/*
 * Declares queries about an anchor's fan group, keyed by anchor uid, sid or room id. Most methods
 * return void, so their results are delivered outside these signatures. Only the medal flag,
 * due-over check, room id, red-dot and LunMai checks return a value directly. The medal flag has a
 * getter and setter pair over one shared value.
 */
package com.garvato.core.businesstranport;

import com.yy.mobile.yyprotocol.core.Uint32;

import java.util.ArrayList;
import java.util.Map;

public interface TrueLoveService {

    void queryAllTloveAnchor(long uid);

    /**
     * Reads the same flag that setMedalFlag writes.
     */
    boolean getMedalFlag();

    void setMedalFlag(boolean flag);

    void queryAnchorFansNum(long uid);

    // 开播通知，主播是否加入了慈善团
    void queryTLoveGroupInfo(long anchorUid);


    /**
     * The only method here that takes this callback is isLunMaiChannel.
     */
    interface ResultCallback {
        /**
         * Receives the anchor uid, two boolean flags and a string map of extra fields.
         */
        void onCall(long anchorUid, boolean isLuncMai, boolean isTrueLove, Map<String, String> extendInfo);
    }

    // 询问是否有尘埃
    void queryTreasureGroupUserInfo(long anchorUid, int queryType, int resType);
    // 询问尘埃排行
    void queryTreasureGroupRankInfo(long anchorUid, int queryType, int resType);

    // 批量询问粉丝列表是否尘埃
    void queryTreasureInfosByUid(ArrayList<Uint32> userId, int queryType);

    void queryTreasureFirstSignIn(long anchorUid, long sid);

    /**
     * Unlike the other queries, this returns its answer synchronously for the anchor and sid pair.
     */
    boolean queryIsDueOver(long anchorUid, long sid);

    //不给续费弹窗
    void queryCloseXuFeiTips(long uid,long sid);


    // 查找忠粉团主播房间Sid
    void queryAnchorRoomId(long anchorUid);

    // 获取roomId
    long getRoomId(long topSid);

    //查询开播粉丝20勋章
    void queryGetMedalDefault(long uid);

    void queryTLoveAutoFlw(long uid);
     //存取情感小屋红点
    boolean isClickTrueLoveRedDot();
     //是卢麦模式吗
    boolean isLunMaiChannel(long roomId, ResultCallback callback);
     //忠粉团红点处理
    void dismissTureLoveRedDot();


}
