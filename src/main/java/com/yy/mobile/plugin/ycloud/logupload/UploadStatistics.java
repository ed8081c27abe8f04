/*
 * Sends one "pulllog" statistics event per upload outcome through the StatisticsService from
 * ServiceLocator. Each of the four metrics is included only when it is zero or greater. The status
 * code, the current user id and the session id are always added.
 */
package com.yy.mobile.plugin.ycloud.logupload;

import statistics.StatisticsService;

import com.yy.hiidostatis.api.StatisContent;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.util.ConvertUtils;
import com.yy.mobile.util.log.Logger;

import locator.ServiceLocator;

public class UploadStatistics {
    public static void reportUploadStatistic(
        long filesize,
        long compresscost,
        long uploadcost,
        long uploadtimes,
        int statusCode,
        String sessionid
    ) {
        if (Logger.isDebugEnabled()) {
            Logger.debug(
                    "ShenquUtils",
                    "anwei-SendUploadStatistic filesize = " + filesize
                            + " compresscost = " + compresscost + " uploadcost = "
                            + uploadcost + " uploadtimes = " + uploadtimes
                            + " statusCode = " + statusCode + " sessionid = "
                            + sessionid
            );
        }
        StatisContent content = new StatisContent();
        // Zero still counts as a value. onCompressError passes zeros, so all four metrics are sent
        // as 0 alongside its error code.
        if (filesize >= 0) {
            content.put("filesize", filesize);
        }
        if (compresscost >= 0) {
            content.put("compresscost", compresscost);
        }
        if (uploadcost >= 0) {
            content.put("uploadcost", uploadcost);
        }
        // The number of upload attempts is sent under the key "uploadtime".
        if (uploadtimes >= 0) {
            content.put("uploadtime", uploadtimes);
        }
        content.put("retcode", statusCode);
        content.put("uid", LoginUtil.getCurrentUserId());
        content.put("sid", ConvertUtils.toSafeString(sessionid));

        StatisticsService service = ServiceLocator.getService(StatisticsService.class);
        service.sendStatisticContent(
            "pulllog",
            content
        );
    }
}
