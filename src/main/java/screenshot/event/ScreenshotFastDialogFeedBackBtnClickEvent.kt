package screenshot.event

/**
 * 截屏迅捷对话框反馈按钮事件
 */
class ScreenshotFastDialogFeedBackBtnClickEvent(val imagePath: String)
