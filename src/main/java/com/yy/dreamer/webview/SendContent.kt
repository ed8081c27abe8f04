/*
 * Holds one mutable string, the content to be sent.
 */
package com.yy.dreamer.webview

class SendContent(
    var sendContent: String) {
}
