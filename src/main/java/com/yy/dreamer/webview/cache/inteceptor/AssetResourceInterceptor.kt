/*
 * Serves WebView requests from the app's bundled assets, or passes them to the next interceptor.
 * buildAssetResponse maps the URL to an asset name, opens that asset and wraps it with a MIME type
 * guessed from the extension; any null along that path sends the request to chain.proceed.
 */
package com.yy.dreamer.webview.cache.inteceptor

import android.content.Context
import android.webkit.MimeTypeMap
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView

import com.yy.mobile.util.log.Logger

import java.io.IOException
import java.io.InputStream

class AssetResourceInterceptor:RequestInterceptor {
    override fun shouldInterceptRequest(
        chain: InterceptorChain,
        view: WebView,
        request: WebResourceRequest
    ): WebResourceResponse? {
        // The elvis operator means a null asset response, from a missing name or a failed open,
        // hands the request on rather than ending the chain.
        return buildAssetResponse(view,request)?: chain.proceed(view,request)
    }

    private fun buildAssetResponse(view: WebView,request:WebResourceRequest):WebResourceResponse?{
        val context = view.context
        val url = request.url.toString()
        val inputStream :InputStream = openAssetStream(context,url) ?: return null
        // The extension is taken from the last path segment, e.g. ".../app.js?v=1" gives "js".
        val mimeType =  MimeTypeMap.getSingleton().getMimeTypeFromExtension((request.url.lastPathSegment ?: "").substringAfterLast('.', ""))
        Logger.debugFormat("AssetsResource", "mimeType:js %s", *arrayOf<Any?>(mimeType))
        // An unknown or missing extension leaves mimeType null, and the charset is UTF-8 for every
        // asset type.
        return WebResourceResponse(mimeType, "UTF-8", inputStream)
    }

    private fun openAssetStream(context: Context, url: String): InputStream? {
        val fileName: String? = resolveAssetName(url)
        Logger.debug("AssetsResource", "getAssetInputStream fileName:$fileName")
        var ins: InputStream? = null
        if (fileName != null) {
            val assets = context.assets
            try {
                Logger.debug("AssetsResource", "#WebView Cache# from asset: $fileName")
                ins = assets.open(fileName)
            } catch (e: IOException) {
                // ins stays null after a logged failure, so the request falls through to the
                // chain.
                Logger.errorFormat(
                    "AssetsResource",
                    "get asset cache:%s",
                    *arrayOf<Any>(e.toString())
                )
            }
        }
        return ins
    }

    // No URL is mapped to a bundled asset.
    private fun resolveAssetName(url: String):String?{
        return null
    }
}
