package screenshot.event

/**
 * 截屏迅捷对话框展示关闭事件
 */
class ScreenshotFastDialogEvent
