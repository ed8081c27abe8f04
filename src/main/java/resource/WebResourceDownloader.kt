/*
 * saveResources downloads each resource in list order through one shared OkHttpClient, into a temp
 * file under the cache directory's web_download folder. A resource with an empty data list is
 * committed as downloaded; any other resource's download is read as a zip. A failure on one
 * resource is logged and skipped, so the rest still load.
 */
package resource

import android.content.Context
import com.yy.dreamer.webview.cache.OfflineResourceCache
import com.yy.dreamer.webview.cache.WebResource
import com.yy.mobile.util.log.LogUtil
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.util.zip.ZipInputStream

/**
 * Downloads the offline web resources and hands each file to OfflineResourceCache; a zip resource
 * is unpacked and each resource it lists is taken from the entry that, after a '/', ends its path.
 */
class WebResourceDownloader {

    fun saveResources(context: Context, resources: List<WebResource>) {
        val dir = File(context.cacheDir, "web_download").apply { mkdirs() }
        resources.forEach { resource ->
            var temp: File? = null
            try {
                temp = File.createTempFile("res", null, dir)
                // On a non-success reply, download deletes the temp file and returns null, so this
                // resource is skipped with nothing left behind. Network exceptions go to the catch
                // below instead.
                val file = download(resource.url, temp) ?: return@forEach
                if (resource.data.isEmpty()) {
                    OfflineResourceCache.commitResource(context, file, resource)
                } else {
                    unzip(context, file, resource.data, dir)
                    // Only the zip is removed here; the files already committed from it are not
                    // deleted.
                    file.delete()
                }
            } catch (e: Exception) {
                temp?.delete()
                LogUtil.w(TAG, "#web resource# download ${resource.url} failed: $e")
            }
        }
    }

    private fun download(url: String, target: File): File? {
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            val body = response.body
            if (!response.isSuccessful || body == null) {
                LogUtil.w(TAG, "#web resource# $url answered ${response.code}")
                target.delete()
                return null
            }
            target.outputStream().use { body.byteStream().copyTo(it) }
        }
        return target
    }

    private fun unzip(context: Context, zip: File, members: List<WebResource>, dir: File) {
        ZipInputStream(zip.inputStream()).use { input ->
            var entry = input.nextEntry
            while (entry != null) {
                val name = entry.name
                // For example, the entry js/app.js matches a resource whose uri path is
                // /static/js/app.js but not one ending in /myjs/app.js. Directory entries never
                // match, and only the first matching resource gets the entry.
                val member = members.firstOrNull { !entry!!.isDirectory && it.uri.path?.endsWith("/$name") == true }
                if (member != null) {
                    val file = File.createTempFile("res", null, dir)
                    file.outputStream().use { input.copyTo(it) }
                    OfflineResourceCache.commitResource(context, file, member)
                }
                entry = input.nextEntry
            }
        }
    }

    companion object {
        private const val TAG = "WebResourceDownloader"
        private val client = OkHttpClient()
    }
}
