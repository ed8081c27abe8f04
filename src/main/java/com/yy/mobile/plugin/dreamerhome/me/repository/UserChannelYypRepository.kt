/*
 * Looks up which channel users are in through a remote API built by the SmartFlyperApiHolder base
 * from getApiClass. getUsersChannel returns the raw response, while getChannelUser queries one uid
 * and reduces the reply to one UserInChannel.
 */
package com.yy.mobile.plugin.dreamerhome.me.repository

import com.yy.mobile.repository.SmartFlyperApiHolder
import com.yy.mobile.util.log.Logger
import io.reactivex.Observable

class UserChannelYypRepository : SmartFlyperApiHolder<UsersChannelApi>() {

    override fun getApiClass(): Class<UsersChannelApi> = UsersChannelApi::class.java

    fun getUsersChannel(uidList: List<Long>): Observable<UsersInChannelResp> {
        return getApi().getUsersChannelAt(uidList)
    }

    fun getChannelUser(uid: Long): Observable<UserInChannel> {
        Logger.debug(TAG, "getChannelUserAt:$uid")
        return getApi().getUsersChannelAt(listOf(uid)).map { toUserInChannel(it) }
    }

    companion object {
        private const val TAG = "UserChannelYypRepo"

        private fun toUserInChannel(resp: UsersInChannelResp): UserInChannel {
            Logger.info(TAG, "getChannelUserAt $resp")
            // A thrown exception inside RxJava map reaches subscribers as onError instead of a
            // value.
            if (!resp.isSuccess) {
                throw RuntimeException("yyp failed: $resp")
            } else {
                val users = resp.data
                // An empty data list yields a default UserInChannel rather than an error;
                // otherwise only the first entry is kept.
                return if (users.isEmpty()) {
                    UserInChannel()
                } else {
                    users.first()
                }
            }
        }
    }
}
