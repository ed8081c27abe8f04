/*
 * Holds a list of PreLoadChannel sid/ssid pairs, kept through code shrinking.
 */
package com.yy.dreamer.webview.jsapimodule.datamethods

import androidx.annotation.Keep

@Keep
data class QueryChannels(val list:List<PreLoadChannel>)
