/*
 * Wraps a single nullable string as a BaseEntity subclass.
 */
package com.yy.dreamer.webview.jsapimodule.datamethods

import com.yy.core.room.protocol.BaseEntity

data class MemoryValue(
    var data: String?
): BaseEntity()
