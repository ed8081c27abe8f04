/*
 * Server paths for the mobile transcode JSONP calls: query a transcode result, switch a transcode
 * result, and check whether joining the mic is allowed.
 */
package com.garvato.core.jsonp;

public interface JsonpUris {
    /** 查询转码结果 */
    static final String MOB_TRANSCODE_JSONP_URI = "/mobtranscode/getTranscodeResultMob";

    /** 切换转码结果 */
    static final String MOB_SWITCH_TRANSCODE_JSONP_URI = "/mobtranscode/switchTranscodeResultMob";

    /** 查询是否允许上麦 */
    static final String MOB_IS_ALLOW_MIC_JSONP_URI = "/mobtranscode/isAllowMicMob";
}
