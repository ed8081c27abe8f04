package screenshot.event

/**
 * 截屏迅捷开关事件
 */
class ScreenshotFastDialogSwitchChangeEvent(val isOpen: Boolean)
