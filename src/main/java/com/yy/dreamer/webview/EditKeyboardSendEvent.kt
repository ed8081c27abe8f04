package com.yy.dreamer.webview

/**
 * The text the user sent from the web page's input bar (EditKeyboardMethodFragment).
 */
class EditKeyboardSendEvent(@JvmField val data: String)
