/*
 * Once the config center reports Ready, this pulls a resource config, stores its enable flag and
 * disk size in shared prefs, resizes the offline cache, and then fetches the per-business offline
 * list over HTTP. The fetched map replaces the business resources, while the common list from the
 * pulled config is kept. If the fetch returns null or throws, the pulled config is used unchanged.
 * In every case the business list is saved as a comma-joined string, and a delayed task saves the
 * resources that pass the cache check. isBizIncluded matches URLs against that saved list.
 */
package com.yy.dreamer.webview.cache.downloader.publess

import android.annotation.SuppressLint
import android.net.Uri
import api.WebResourceApi
import com.baidu.yy.mobile.pandora.base.LogInjectManager
import com.example.configcenter.Publess
import com.yy.android.sniper.api.darts.DartsApi
import com.yy.common.http.HttpFactory
import com.garvato.core.EnvUriSetting
import com.yy.dreamer.webview.cache.OfflineResourceCache
import com.yy.mobile.dreamer.baseapi.common.CommonBaseApi
import com.yy.mobile.util.json.JsonParser
import com.yy.mobile.util.log.LogUtil
import com.yy.mobile.util.pref.SharedPrefs
import com.yy.mobile.util.taskexecutor.YYTaskExecutor
import coroutine.runInScope
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import resource.WebResourceDownloader
import tv.athena.util.AthenaUtil

object WebResourceConfigFetcher {

    private const val TAG = "WebResourceConfigFetcher"
    private const val KEY_OFFLINE_ENABLE = "web_offline_enable"
    private const val KEY_DISK_SIZE = "web_offline_disk_size"
    private const val KEY_BIZ_LIST = "biz_list"

    /**
     * URLs already matched by isBizIncluded. Nothing here clears it, so repeat lookups for the
     * same URL return true without reading prefs.
     */
    private val matchedUrls = mutableListOf<String>()

    @SuppressLint("CheckResult")
    fun init() {
        // Every Ready emission runs pullData again, so the whole pull, fetch and download chain
        // can repeat.
        Publess.state.subscribe({
            if (it == Publess.State.Ready) {
                LogUtil.i(TAG, "#web resource# init")
                pullData()
            }
        }, {
            LogUtil.e(TAG, "init error", it)
        })
    }

    fun isEnable() = SharedPrefs.instance().getBoolean(KEY_OFFLINE_ENABLE, false)

    @SuppressLint("CheckResult")
    private fun pullData() {
        Publess.of(WebResourceListData::class.java).pull().subscribe({
            LogUtil.i(TAG, "#web resource# get config success config:$it")
            // save config
            SharedPrefs.instance().putBoolean(KEY_OFFLINE_ENABLE, it.enable)
            SharedPrefs.instance().putFloat(KEY_DISK_SIZE, it.maxSize)
            // maxSize is scaled by 1024*1024 before resizing; for example, 50.0 becomes 52428800.
            OfflineResourceCache.resizeDiskCache((it.maxSize * 1024 * 1024).toInt())

            fetchOfflineResourceConfig(it)
        }, {
            LogUtil.e(TAG, "#web resource#get config error", it)
        })
    }

    private fun fetchOfflineResourceConfig(oldConfig: WebResourceListData) {
        // The service call below blocks on execute(), so it runs on the IO dispatcher.
        MainScope().launch(Dispatchers.IO) {
            try {
                // Any null along the chain, including a null service from getService, falls
                // through to the branch that uses the pulled config.
                val result = getService()?.fetchOfflineList()?.execute()?.body()?.data
                if (result != null) {
                    LogUtil.d(TAG, "fetchOfflineResourceConfig $result")
                    // Each value is a JSON string, parsed into a list of WebResourceData under its
                    // business key.
                    val map = result.mapValues { JsonParser.parseList(it.value, WebResourceData::class.java) }
                    LogUtil.d(TAG, "fetchOfflineResourceConfig $map")

                    runInScope {
                        val newConfig = WebResourceListData().apply {
                            commonList = oldConfig.commonList
                            bizResource = LinkedHashMap(map)
                        }
                        saveBizList(newConfig.bizList)
                        startDownload(newConfig)
                        LogUtil.i(TAG, "#离线资源# 成功条目:${newConfig.bizList.size}")
                    }

                } else {
                    LogUtil.w(TAG, "#离线资源# fetchOfflineResourceConfig null")
                    saveBizList(oldConfig.bizList)
                    startDownload(oldConfig)
                }
            } catch (e: Exception) {
                LogUtil.w(TAG, "#离线资源# fetchOfflineResourceConfig:$e")
                saveBizList(oldConfig.bizList)
                startDownload(oldConfig)
            }
        }

    }

    private fun getService(): WebResourceApi? {
        // The second argument is true for every environment other than Product.
        val url = DartsApi.getDartsNullable(CommonBaseApi.AppUrl::class.java)?.appUrl("", EnvUriSetting.getUriSetting() != EnvUriSetting.Product)
        return if (url != null) HttpFactory.instance().baseUrl(url).create(WebResourceApi::class.java) else null
    }


    private fun saveBizList(bizList: List<String>) {
        SharedPrefs.instance().putString(KEY_BIZ_LIST, bizList.joinToString(","))
    }

    private fun getBizList(): List<String> {
        val listString = SharedPrefs.instance().getString(KEY_BIZ_LIST, "")
        // Empty pieces are dropped, so a missing or empty stored value gives an empty list instead
        // of one blank entry.
        return listString.split(",").filter { it.isNotEmpty() }
    }

    private fun startDownload(config: WebResourceListData) {
        // The download runs after config.delayTimestamp, and only for resources the filter below
        // keeps.
        YYTaskExecutor.executeDelayed({
            val validList = config.unfoldResourceList.filter {
                OfflineResourceCache.checkResourceExists(AthenaUtil.appContext(), it.data, true)
            }
            val resources = config.foldResourceList(validList)
            WebResourceDownloader().saveResources(AthenaUtil.appContext(), resources)
        }, config.delayTimestamp)
    }

    fun isBizIncluded(uri: Uri): Boolean {
        val targetUrl = uri.toString()
        if (matchedUrls.contains(targetUrl)){
            return true
        }
        for (value in getBizList()){
            // Entries starting with "astro" have underscores replaced by slashes, so "astro_home"
            // is matched as "astro/home". Only the target URL is lowercased before the contains
            // check.
            val bizUrl =if (value.startsWith("astro")) value.replace("_","/") else value
            if (targetUrl.lowercase(Locale.ROOT).contains(bizUrl)){
                LogUtil.d(TAG, "target by $value")
                matchedUrls.add(targetUrl)
                return true
            }
        }
        return false
    }

}
