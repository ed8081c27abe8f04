package audience.videoview

/**
 * 常数声明
 */

private const val TAG = "AudienceVideoViewV2"
