/*
 * Turns an IM user query result into a ChannelGroup posted on the default EventBus, carrying the
 * result's context, result code and converted user profiles.
 */
package login.darts

import app.user.profile.UserProfile
import com.yy.android.sniper.annotation.sneak.DartsRegister
import com.yy.android.sniper.api.darts.DartsTransfer
import com.yy.mobile.EventBus
import com.yy.mobile.sdkwrapper.valrelin.ImUserQueryListener
import com.bratevik.api.login.LoginEvent
import live.model.ChannelGroup

/**
 * 用来接收im登录后的消息，分拆后等同于回调
 */
@DartsRegister(dependent = ImUserQueryListener::class)
class ImUserInfoEventHandler : DartsTransfer(), ImUserQueryListener {

    /**
     * A null array yields an empty list, and a null element still adds a UserProfile built from a
     * null info.
     */
    private fun convertImUsers(uinfos: Array<LoginEvent.IMUInfo?>?): List<UserProfile> {
        val imUsers = mutableListOf<UserProfile>()

        uinfos?.forEach {
            imUsers.add(UserProfile(it?.info))
        }

        return imUsers
    }

    override fun sendQueryImUserEventArgs(evt: LoginEvent.ETIMUInfoKeyVal) {
        EventBus.getDefault().post(ChannelGroup(evt.ctx ,evt.resCode, convertImUsers(evt.uinfos),null))
    }
}
