/*
 * Holds the configured web resource list and turns it into download entries. unfoldResourceList
 * flattens the common list and every biz list. foldResourceList then keeps one entry per url and
 * bundles entries that share a zip url into a single WebResource carrying them as its data.
 * Neither path changes the configured fields.
 */
package com.yy.dreamer.webview.cache.downloader.publess

import com.example.configcenterannotation.BssConfig
import com.example.configcenterannotation.BssValue
import com.yy.dreamer.webview.cache.WebResource
import com.yy.mobile.util.json.JsonParser
import com.yy.mobile.util.log.LogUtil

@BssConfig(bssCode = "dreamer", name = "WebResourceList")
class WebResourceListData {
    @BssValue(key = "enable", property = "web_resource_list")
    var enable = true

    @BssValue(key = "delay", property = "web_resource_list")
    var delay = 0f

    @BssValue(key = "maxSize", property = "web_resource_list")
    var maxSize = 200f

    @BssValue(key = "common", property = "web_resource_list")
    var commonList: List<WebResourceData>? = null

    @BssValue(key = "biz", property = "web_resource_list")
    var bizResource: LinkedHashMap<String, List<WebResourceData>>? = null

    /**
     * Multiplies delay by 1000 and truncates, so 1.5 gives 1500.
     */
    val delayTimestamp: Long get() = (delay * 1000).toLong()
    val bizList: List<String> get() = bizResource?.keys?.toList() ?: emptyList<String>()
    /**
     * Common entries come first, then each biz list in key order. The set drops only entries equal
     * in all four fields, so one url with two md5 values stays twice.
     */
    val unfoldResourceList: List<WebResourceData> get() {
        return LinkedHashSet<WebResourceData>().apply {
            commonList?.let { this@apply.addAll(it) }
            bizResource?.forEach { (_, resource) ->
                this@apply.addAll(resource)
            }
        }.toList()
    }

    /**
     * Keeps the first entry for each url. A later duplicate with a different non-empty md5 is
     * logged, and it replaces the kept entry only when that entry has no md5. So (a, null) then
     * (a, x) keeps x, while x then y keeps x.
     */
    private fun appendUniqueData(outputMap: MutableMap<String, WebResourceData>, fromList: Collection<WebResourceData>?) {
        fromList?.forEach { data ->
            outputMap[data.url]?.let { cacheData ->
                if (!data.md5.isNullOrEmpty() && cacheData.md5 != data.md5) {
                    LogUtil.warn(TAG, "${cacheData} != ${data}")
                    if (cacheData.md5.isNullOrEmpty()) {
                        outputMap[data.url] = data
                    }
                }
                return@forEach
            }
            outputMap[data.url] = data
        }
    }

    /**
     * Entries with a null or empty zip url are emitted in order; the rest are grouped per zip url
     * and appended afterwards. So A(z), B, C(z) yields B, then z holding A and C, with z's md5
     * taken from A's zipMd5.
     */
    private fun mergeZipUrl(list: List<WebResourceData>): List<WebResource> {
        val map = LinkedHashMap<String, MutableList<WebResourceData>>()
        val resourceList = ArrayList<WebResource>()
        list.forEach { resourceData ->
            resourceData.zipUrl?.let {
                if (it.isEmpty()) {
                    resourceList.add(resourceData.data)
                } else {
                    if (map.containsKey(it)) {
                        map[it]?.add(resourceData)
                    } else {
                        map[it] = arrayListOf(resourceData)
                    }
                }
            } ?: resourceList.add(resourceData.data)
        }
        map.forEach { (zipUrl, list) ->
            resourceList.add(
                WebResource(
                    url = zipUrl,
                    md5 = list.firstOrNull()?.zipMd5,
                    data = list.map { it.data }
                )
            )
        }
        return resourceList
    }

    fun foldResourceList(source: List<WebResourceData>): List<WebResource> {
        val map = LinkedHashMap<String, WebResourceData>()
        appendUniqueData(map, source)
        return mergeZipUrl(map.values.toList())
    }

    override fun toString(): String {
        return JsonParser.toJson(this)
    }

    companion object {
        private const val TAG = "WebResourceListData"
    }
}
