/*
 * Repository over UsersChannelApi: the batch method returns the raw response for many uids, while
 * getChannelUserAt asks about one uid and maps the response to a single UserInChannel.
 */
package com.yy.mobile.plugin.dreamerhome.me.repository

import com.baidu.yy.mobile.pandora.base.LogInjectManager
import com.yy.mobile.repository.SmartFlyperApiHolder
import com.yy.mobile.util.log.Logger

import io.reactivex.Observable

private const val TAG = "UserChannelYypRepo"

class UsersChannelRepository : SmartFlyperApiHolder<UsersChannelApi>() {
    override fun getApiClass(): Class<UsersChannelApi> {
        LogInjectManager.info("Inject_UserChannelYypRepo", "getClassType")
        return UsersChannelApi::class.java
    }

    fun batchGetChannelUserAt(uidList: List<Long>): Observable<UsersInChannelResp> {
        LogInjectManager.info("Inject_UserChannelYypRepo", "batchGetChannelUserAt", uidList)
        return getApi().getUsersChannelAt(uidList)

    }

    fun getChannelUserAt(uid: Long): Observable<UserInChannel> {
        LogInjectManager.info("Inject_UserChannelYypRepo", "getChannelUserAt", uid)
        Logger.debug(TAG, "getChannelUserAt:${uid}")
        return getApi().getUsersChannelAt(
                listOf(uid)
        ).map {
            LogInjectManager.info("Inject_UserChannelYypRepo", "getChannelUserAt\$lambda-0", it)
            Logger.info(TAG, "getChannelUserAt $it")
            // A failed response is thrown inside map, so subscribers receive it through onError
            // rather than as a value.
            if (!it.isSuccess()) {
                throw RuntimeException("yyp failed: $it")
            }
            val data = it.data
            // No data yields a blank UserInChannel whose isEmpty() is true; otherwise the first
            // entry is used, since only one uid was asked for.
            return@map if (data.isEmpty()) {
                UserInChannel()
            } else {
                data.first()
            }
        }
    }
}
