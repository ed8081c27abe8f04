/*
 * Pairs a sid with an ssid; @Keep keeps the class through code shrinking.
 */
package com.yy.dreamer.webview.jsapimodule.datamethods

import androidx.annotation.Keep

@Keep
data class PreLoadChannel(val sid:Long,val ssid:Long)
