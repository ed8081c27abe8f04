package com.yy.dreamer.webview

import androidx.annotation.Keep

/**
 * How a page asks its custom web dialog to look (the JSON of its custom_native parameter): show
 * style 0 bottom, 1 centre, 2 top; sizes and radius in px and dp; timeout in ms.
 */
@Keep
data class CustomStyle(
    val showStyle: Int? = null,
    val animated: Boolean? = null,
    val color: String? = null,
    val width: Int? = null,
    val height: Int? = null,
    val dimAmount: Float? = null,
    val radius: Int? = null,
    val theme: Int? = null,
    val timeout: Long? = null
)
