package audience.athroom

/**
 * 常数
 */

private const val TAG = "AthRoomManager"
