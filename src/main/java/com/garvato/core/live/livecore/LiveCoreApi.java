/*
 * Declares the live module's service: channel preview counts and info, anchor info, topic and
 * preview pages, the preview expand position, seen-uid and play-record reports, event reservation
 * state, the chosen nav, and sound-play reports. Some operations come in two forms: a void method,
 * and a variant that returns a Maybe or a Flowable carrying the decoded reply. The prediction Rx
 * calls emit the matching LiveCoreProtocol response classes. The sound report takes and returns
 * generated protobuf types.
 */
package com.garvato.core.live.livecore;

import com.yy.mobile.annotation.ImplementationInfo;
import com.yy.mobile.yyprotocol.core.Uint32;
import com.yy.sv.videoinfo.bean.proto.nano.SoundPlayReportProtos;
import com.garvato.core.live.livedata.HomeItemInfo;
import com.garvato.core.live.livedata.LineData;

import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;

/**
 * Names ILiveCoreImpl in the main plugin as the implementation class.
 */
@ImplementationInfo(implClassName = "ILiveCoreImpl", pluginName = "main")
public interface LiveCoreApi {

    /**
     * 查询频道预约数
     */
    void queryChannelPreviewCount(long topSid, long subSid);

    /**
     * 发起查询主播信息请求
     */
    void requestChannelAnchorInfo(long topSid, String userId);

    /**
     * 查询主播信息
     */
    Maybe<AnchorLiveInfo> queryChannelAnchorInfo(long topSid, String userId);

    /**
     * 设置频道预约信息
     */
    void setChannelPreviewInfo(long topSid, long subSid);

    /**
     * 请求频道预约信息
     */
    void requestChannelPreview();

    /**
     * 请求主题列表数据
     */
    void requestTopicListPage(int page);

    /**
     * 请求主题详情数据
     */
    void requestTopicDetailPage(int topId, int page);

    /**
     * 请求预约列表数据
     */
    void requestPreviewPage(int page);

    /**
     * 设置预约列表展开位置
     */
    void setPreviewExpandPos(int position, boolean isAnim);

    /**
     * 获取预约列表展开位置
     */
    int getPreviewExpandPos();

    /**
     * 上报看过的直播uid
     */
    void sendNoViewUids(String imei, String biz);

    void notifyClientOnPreviewInfoByBiz(String topicBiz);

    /**
     * 获取预约活动biz
     */
    ArrayList<String> getPreviewBizs();

    /**
     * 根据biz获取预约活动数据
     */
    ArrayList<SpeItemInfo> getPreviewPageData(String biz);

    /**
     * 发送播放记录
     */
    void sendPlayRecord(long uid, String imei);

    /**
     * 查询活动预约状态
     *
     * @param eventIds :预约事件ID
     */
    void requestPredictionState(List<Integer> eventIds);

    /**
     * Rx form of requestPredictionState. It emits UpdatePredictionStateRsp, whose statusMap holds
     * one Uint32 entry per key along with a result code.
     */
    Flowable<LiveCoreProtocol.UpdatePredictionStateRsp> requestPredictionStateRx(List<Integer> eventIds);

    /**
     * 修改活动预约状态
     *
     * @param eventId: 直播活动ID
     * @param action:  动作,0：取消；1：预约
     */
    void updatePredictionState(int eventId, Uint32 action);

    /**
     * Rx form of updatePredictionState. It emits UpdatePredictionStateSimpleRsp, which carries
     * only a result code and an extension map. For action, UpdatePredictionStateReq provides
     * ACTION_DISABLE (0) and ACTION_ENABLE (1).
     */
    Flowable<LiveCoreProtocol.UpdatePredictionStateSimpleRsp> updatePredictionStateRx(int eventId, Uint32 action);

    /**
     * 选中的频道
     */
    String getChoosedNav();

    /**
     * 处理关注直播列表与预约列表
     */
    void handleAttentionLivelist(List<HomeItemInfo> liveInfoList, List<LineData> previewList);

    /**
     * 上报声音播放
     */
    Flowable<SoundPlayReportProtos.SoundPlayReportResp> sendSoundReport(SoundPlayReportProtos.SoundPlayReportReq request);
}
