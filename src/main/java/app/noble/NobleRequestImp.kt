/*
 * Loads the noble configuration list once through NobleApi, keeps it in memory, and serves lookups
 * from that copy; per-channel noble data is fetched fresh on each call. The list is shared state:
 * getNobleConfig and getNobleById return an empty list and null until queryNobleConfigIfNeed has
 * run and the server answered with status 0. Every method logs its name and arguments through
 * LogInjectManager before doing its work.
 */
package app.noble

import com.baidu.yy.mobile.pandora.base.LogInjectManager
import com.solvario.giftlib.core.nobel.model.SuperGodBean
import com.solvario.giftlib.core.nobel.model.SuperGodConfigBean
import com.solvario.giftlib.core.nobel.model.SuperGodNobleBean
import com.yy.android.sniper.annotation.sneak.DartsRegister
import com.yy.common.http.ApiProvider
import com.yy.mobile.model.EcologyNobleChannel
import com.yy.mobile.sdkwrapper.login.LoginService

import urls.ActivityUrls

import io.reactivex.Observable

@DartsRegister(dependent = NobleRequest::class)
class NobleRequestImp : NobleRequest {

    /**
     * Replaced as a whole, not appended to, when a successful configuration response arrives.
     */
    private var mNobelConfigList = mutableListOf<SuperGodBean>()

    fun getMNobelConfigList(): MutableList<SuperGodBean> {
        LogInjectManager.info("Inject_NobleRequestImp", arrayOf<Any?>("getMNobelConfigList"))
        return mNobelConfigList
    }

    fun setMNobelConfigList(value: MutableList<SuperGodBean>) {
        LogInjectManager.info("Inject_NobleRequestImp", arrayOf<Any?>("setMNobelConfigList", value))
        this.mNobelConfigList = value
    }

    override fun getNobleConfig(): MutableList<SuperGodBean> {
        LogInjectManager.info("Inject_NobleRequestImp", arrayOf<Any?>("getNobleConfig"))
        return mNobelConfigList
    }

    override fun getNobleById(id: Int): SuperGodBean? {
        LogInjectManager.info("Inject_NobleRequestImp", arrayOf<Any?>("getNobleById", id))
        // first throws when nothing matches, so an unknown id or an empty list yields null, and
        // duplicate ids resolve to the earliest entry.
        return try {
            mNobelConfigList.first {
                it.nobleId == id
            }
        } catch (e: Exception) {
            null
        }
    }

    override fun queryNobleConfigIfNeed(): Observable<List<SuperGodBean>> {
        LogInjectManager.info("Inject_NobleRequestImp", arrayOf<Any?>("queryNobleConfigIfNeed"))
        // A non-empty cache is emitted at once with no network call; only an empty cache triggers
        // a request.
        return if (mNobelConfigList.isNotEmpty()) {
            Observable.just(mNobelConfigList)
        } else {
            val nobleApi = ApiProvider.instance().getApi(NobleApi::class.java)
            nobleApi.queryNobleConfig(ActivityUrls.CONFIG_INFO_URL)
                .map { bean ->
                    LogInjectManager.info("Inject_NobleRequestImp",
                        arrayOf<Any?>("queryNobleConfigIfNeed\$lambda-1", this, bean))
                    // When status is not 0, the cache is left unchanged.
                    if (bean.status == 0) {
                        //status == 0 代表请求成功
                        mNobelConfigList = bean.list as MutableList<SuperGodBean>
                    }
                    // Emits the cache whether or not the update happened, so a failed status gives
                    // subscribers the old, possibly empty, list.
                    mNobelConfigList
                }
        }

    }

    override fun requestNoble(nobleChannel: EcologyNobleChannel): Observable<SuperGodNobleBean> {
        LogInjectManager.info("Inject_NobleRequestImp", arrayOf<Any?>("requestNoble", nobleChannel))
        // The login web token is sent as the ticket, and the channel's type number is sent as
        // channel.
        val webToken: String = LoginService.Provider.get().webToken
        val nobleApi = ApiProvider.instance().getApi(NobleApi::class.java)
        // No caching here: each call makes a new request, and the map only logs the response
        // before passing it on unchanged.
        return nobleApi.queryNobleData(ActivityUrls.ECOLOGY_NOBLE_URL, nobleChannel.type, webToken).map { bean ->
            LogInjectManager.info("Inject_NobleRequestImp", arrayOf<Any?>("requestNoble\$lambda-0", bean))
            bean
        }
    }

}
