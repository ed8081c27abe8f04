/*
 * Implements SwitchStatusApi by creating a PrilaRioHttpApi from ApiProvider and calling it with
 * the ActivityUrls switch-status endpoint and the caller's moduleId. Each step is logged through
 * LogInjectManager before any work is done, and the Observable is returned to the caller
 * unchanged.
 */
package prilario.api

import com.baidu.yy.mobile.pandora.base.LogInjectManager
import com.yy.android.sniper.annotation.sneak.DartsRegister
import com.yy.common.http.ApiProvider
import com.yy.core.prilario.SwitchStatus
import urls.ActivityUrls
import io.reactivex.Observable

@DartsRegister(dependent = SwitchStatusApi::class)
class SwitchStatusCore : SwitchStatusApi {

    /**
     * Creates a new Retrofit proxy on every invocation; the class caches nothing between calls.
     */
    private fun getSwitchStatusApi(): PrilaRioHttpApi {
        LogInjectManager.info("Inject_SwitchStatusCore", arrayOf<Any?>("getSwitchStatusApi"))
        return ApiProvider.provide().create(PrilaRioHttpApi::class.java)
    }

    override fun getSwitchStatus(moduleId: String): Observable<SwitchStatus> {
        LogInjectManager.info("Inject_SwitchStatusCore", arrayOf<Any?>("getSwitchStatus", moduleId))
        val prilaRioApi = getSwitchStatusApi()
        // Passed through @Url, so Retrofit uses it in place of, or resolves it against, the
        // provider's base URL.
        val url = ActivityUrls.MODULE_SWITCH_STAUTS
        return prilaRioApi.getPrilaRio(url, moduleId)
    }
}
