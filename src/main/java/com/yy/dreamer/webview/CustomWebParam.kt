package com.yy.dreamer.webview

/**
 * How a page describes its own web screen in its url: title bar (hasTitle 1/0, title, colours,
 * icon theme), page background, progress bar (progressEnable 1/0, its colour), skeleton
 * (skeletonEnable 1/0) and how long to wait before showing it (loadTimeout ms). Null is unset.
 */
class CustomWebParam(
    val hasTitle: Int?,
    val title: String?,
    val pageBackgroundColor: String?,
    val progressEnable: Int?,
    val progressColor: String?,
    val loadTimeout: Int?,
    val titleBarBackgroundColor: String?,
    val titleColor: String?,
    val titleIcTheme: Int?,
    val skeletonEnable: Int?
)
