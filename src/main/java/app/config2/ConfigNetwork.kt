/*
 * Bridges the config-center Network contract to the EntCoreApi transport. extractKey turns a
 * MobConfigKey into a MobConfigRequestMsg enriched with app, OS, device and network details.
 * performNetwork sends that message and maps the MobConfigResponseMsg reply into a MobConfigValue.
 * The only state kept between calls is the Random used for per-request timing.
 */
package app.config2

import app.config2.MobConfigMsgs.MobConfigRequestMsg
import app.config2.MobConfigMsgs.MobConfigResponseMsg
import market.MarketKeyProvider

import locator.ServiceLocator

import android.os.Build

import com.example.configcenter.MobConfigKey
import com.example.configcenter.MobConfigValue
import com.example.configcenter.Network
import com.yy.android.sniper.api.darts.DartsApi
import com.yy.common.util.AppContextProvider
import com.yy.hiidostatis.api.WellatoSDK
import com.yy.mobile.util.AppStoreIdProvider
import com.yy.mobile.util.NetworkInfoUtil
import com.yy.mobile.util.OsVersionUtil
import com.yy.mobile.util.AppVersionUtils
import com.yy.mobile.yyprotocol.core.Int64
import com.garvato.core.ent.BackoffRetryPolicy
import com.garvato.core.ent.EntCoreApi

import io.reactivex.Single

import java.util.Random

class ConfigNetwork : Network<MobConfigRequestMsg> {

    private val random = Random()

    /**
     * nextInt(5) yields 0..4, so the result is 5000..9000 ms; for example, a draw of 2 gives 7000.
     */
    private fun randomTimeoutMillis(): Int =
        (random.nextInt(5) + 5) * 1000

    /**
     * Every request asks for bssMode "all" and reports client "android". The context lookups run
     * on each call. market is null when no MarketKeyProvider is registered.
     */
    override fun extractKey(key: MobConfigKey): MobConfigRequestMsg {
        return MobConfigRequestMsg()
            .apply {
                bssCode = key.bssCode
                bssVersion = Int64(key.bssVersion)
                bssMode = "all"
                version = AppVersionUtils.versionInfo(AppContextProvider.instance.context).version
                client = "android"
                osVersion = Build.VERSION.RELEASE
                market = ServiceLocator.getService(MarketKeyProvider::class.java)?.publessMarketKey()
                net = NetworkInfoUtil.getNetworkType(AppContextProvider.instance.context).toString()
                isp = NetworkInfoUtil.getIsp(AppContextProvider.instance.context)
                model = Build.MODEL
                extendInfo.apply {
                    put("brand", Build.BRAND)
                    put("osUiVersion", OsVersionUtil.osUiVersion())
                    put("bdCuid", WellatoSDK.__s().__o().__2())
                    put("androidAppStoreId", AppStoreIdProvider.appStoreId(AppContextProvider.instance.context))
                }
            }
    }

    override fun performNetwork(req: MobConfigRequestMsg): Single<MobConfigValue> {

        // Each call builds a fresh BackoffRetryPolicy with its own randomized value, so separate
        // requests usually differ.
        return DartsApi.getDartsNullable(EntCoreApi::class.java)
            .sendAsSingle(
                MobConfigResponseMsg::class.java,
                req,
                BackoffRetryPolicy(randomTimeoutMillis(), 3, 0.75f)
            ).map {
                it.toConfigValue()
            }
    }

    companion object {
        // the configs are merged into the response's extendInfo map
        private fun MobConfigResponseMsg.toConfigValue(): MobConfigValue {
            // bssVersion comes back as a Long. extendInfo is modified in place, and on duplicate
            // keys the configs entries overwrite it.
            return MobConfigValue(this.bssCode, this.bssVersion.toLong(),
                this.extendInfo.apply {
                    putAll(this@toConfigValue.configs)
                })
        }
    }
}
