/*
 * Adds nothing to WebView; @JvmOverloads gives the constructors that code and XML inflation need.
 */
package com.yy.dreamer.webview

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

class GameWebView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : WebView(context, attrs)
