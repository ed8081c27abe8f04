package com.yy.mobile.plugin.ycloud.logupload.autologupload

/**
 * The auto log upload config: whether to upload, how often (gapTime, seconds), under which nick or
 * cuid, and the log cache size in MB.
 */
data class AutoLogUploadConfig(
    var gapTime: Int = 0,
    var isUpload: Boolean = false,
    var nick: String = "",
    var isCuid: Boolean = false,
    var logCacheMaxSize: Long = 0
)
