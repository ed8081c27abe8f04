package screenshot.event

/**
 * 截图成功事件
 */
class ScreenshotCaptureEvent(val imagePath: String)
