package com.yy.dreamer.webview

/**
 * The title bar a page's title goes to: when the screen was given no title, the page's own
 * title is shown. rightTitle is the string id of the right button's text, 0 for none.
 */
class TitleBarConfig(val titleFragment: CommonTitleFragment?, val useWebTitle: Boolean, val rightTitle: Int)
