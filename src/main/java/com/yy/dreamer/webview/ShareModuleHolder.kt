/*
 * Holds one mutable share module id as an Int.
 */
package com.yy.dreamer.webview

class ShareModuleHolder(var shareModuleId: Int)
