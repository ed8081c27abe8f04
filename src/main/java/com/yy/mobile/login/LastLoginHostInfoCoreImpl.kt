/*
 * Supplies a user's last-login host tag by sending a LoginHostTagReq for the uid through the ent
 * core and mapping the LoginHostTagRes to a string. Response code 0 yields the host tag; any other
 * code is logged and yields the literal "invalid". Server errors therefore arrive as a normal
 * value, not as a failed Single.
 */
package com.yy.mobile.login

import com.yy.android.sniper.annotation.sneak.DartsRegister
import com.yy.android.sniper.api.darts.DartsTransfer
import com.yy.mobile.util.log.Logger
import com.garvato.core.CoreManagerBase
import com.garvato.core.ent.EntCoreApi

import io.reactivex.Single

import velratia.userinfoyservice.nano.LoginHostTagProto

@DartsRegister(dependent = LastLoginInfoProvider::class)
class LastLoginHostInfoCoreImpl: DartsTransfer(), LastLoginInfoProvider {

    private fun extractLoginInfo(it: LoginHostTagProto.LoginHostTagRes): String {
        return if (it.code == 0) {
            it.hostTag
        } else {
            Logger.w(TAG, "getError = ${it.hostIp}, code = ${it.code}")
            "invalid"
        }
    }

    override fun getLastLoginInfo(uid: Long): Single<String> {
        val entCore: EntCoreApi = CoreManagerBase.getEntCore()
        return entCore.sendAsSingle(LoginHostTagProto.LoginHostTagRes::class.java, LoginHostTagProto.LoginHostTagReq().also {
            it.userId = uid
            // The token is the fixed string "yyuid" for every request.
            it.token = "yyuid"
        }).map {
            extractLoginInfo(it)
        }
    }

    companion object {
        private const val TAG="LastLoginHostInfoCoreImpl"
    }
}
