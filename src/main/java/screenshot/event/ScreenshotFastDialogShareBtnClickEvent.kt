package screenshot.event

/**
 * 截屏迅捷对话框分享按钮事件
 */
class ScreenshotFastDialogShareBtnClickEvent(val imagePath: String)
