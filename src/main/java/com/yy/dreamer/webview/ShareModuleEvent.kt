package com.yy.dreamer.webview

/** A page's share of module shareModuleId went through. */
class ShareModuleEvent(@JvmField val shareModuleId: Int)
