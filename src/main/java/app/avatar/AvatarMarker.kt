package app.avatar

/**
 * 标记接口
 */
interface AvatarMarker
