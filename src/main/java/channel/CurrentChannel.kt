package channel

import app.video.stats.ChannelInfo2
import channelcore.ChannelService
import channelcore.KickMultiContext
import channelevent.JoinSuccessEventArgs
import channelevent.LeaveChannelEventArgs
import channeljoin.ChannelJoinApi
import com.yy.mobile.EventBus
import com.yy.core.channel.ChannelInfo
import com.yy.core.channel.ChannelState
import com.yy.mobile.bizmodel.login.LoginUtil
import com.yy.mobile.plugin.dreamerhome.me.repository.UserInChannel
import com.yy.mobile.sdkwrapper.YCloudBizBridge
import com.yy.mobile.sdkwrapper.flowmanagement.api.channel.LiveKitChannelManager
import com.yy.mobile.sdkwrapper.flowmanagement.base.channel.FlowChannelState
import com.yy.mobile.sdkwrapper.flowmanagement.base.channel.FlowChannelStatusObservable
import liveroom.HiidoLiveRoomChannel
import roomcore.RoomCoreService
import wellato.WellatoChannelSession

/**
 * The channel the user is in, as the live kit's channel link holds it: its ids, template and
 * owner, the kind of room its template makes it (as [UserInChannel] tells them apart; the voice
 * skill, KTV and mini-game rooms have no template id in the app, so none is taken for one),
 * joining and leaving it, and the user's mic in it. Its joins and leaves are posted as the channel
 * events (channelevent.*) the web pages hear.
 */
object CurrentChannel : ChannelInfoApi, WellatoChannelSession, HiidoLiveRoomChannel,
    ChannelJoinApi, ChannelService, RoomCoreService {
    private val info: ChannelInfo2? get() = LiveKitChannelManager.getInstance().channelInfo2

    @Volatile
    private var micOpen = false

    init {
        FlowChannelStatusObservable.getInstance().addListener {
            when (FlowChannelStatusObservable.getInstance().state) {
                FlowChannelState.JOIN_SUCCESS -> getCurrentChannelInfo()?.let { EventBus.getDefault().post(JoinSuccessEventArgs(it)) }
                // the link still holds the channel it leaves
                FlowChannelState.LEAVING -> EventBus.getDefault().post(LeaveChannelEventArgs(getCurrentChannelInfo()))
                else -> {}
            }
        }
    }

    private fun room() = UserInChannel().apply {
        topsid = info?.topSid ?: 0L
        templateId = info?.templateId?.toInt()
    }

    override fun getCurrentTopSid(): Long = info?.topSid ?: 0L

    override fun getCurrentSubSid(): Long = info?.subSid ?: 0L

    override fun isLantaRen(): Boolean = room().isLantaRen()

    override fun isZensaTra(): Boolean = false

    override fun isKtvRoom(): Boolean = false

    override fun isMiniGameRoom(): Boolean = false

    override fun isBabyRoom(): Boolean = room().isBabyRoom()

    override fun isLoveRoom(): Boolean = room().isInLoveRoom()

    override fun getCurrentChannelInfo(): ChannelInfo? =
        info?.let { ChannelInfo().apply { topSid = it.topSid; subSid = it.subSid } }

    /** As the live kit's link last told its join. */
    override fun getChannelState(): ChannelState = when (FlowChannelStatusObservable.getInstance().state) {
        FlowChannelState.JOIN_SUCCESS -> ChannelState.In_Channel
        FlowChannelState.JOINING -> ChannelState.Entering_Channel
        else -> ChannelState.No_Channel
    }

    /** The live kit's link keeps no report token of its own. */
    override fun getReToken(): String = ""

    override fun getTemplateId(): String = (info?.templateId ?: 0L).toString()

    override fun getChannelOwUid(): Long = info?.aid ?: 0L

    override fun joinChannel(topSid: Long, subSid: Long, extend: Map<String, String>?, joinContext: String?) {
        LiveKitChannelManager.getInstance().join(ChannelInfo2(LoginUtil.getCurrentUserId(), topSid, subSid, joinContext ?: ""))
    }

    override fun leaveChannel() {
        LiveKitChannelManager.getInstance().leave()
    }

    override fun joinChannel(topSid: Long, subSid: Long, from: String?, extend: Map<String, String>?) =
        joinChannel(topSid, subSid, extend, null)

    /** The live kit's join carries no kick-off context: it joins, and the server puts the other device out. */
    override fun joinChannelByKickMulti(topSid: Long, subSid: Long, context: KickMultiContext?, from: String?, extend: Map<String, String>?) =
        joinChannel(topSid, subSid, extend, null)

    /** The live kit's link keeps no mic queue: its top is free. */
    override fun getCurrentTopMicId(): Long = 0L

    override fun getTopMicIntervall(): Long = 0L

    override fun isOpenMic(): Boolean = micOpen

    /** Sends the user's voice to the channel through the SDK's mic, which the SDK injects. */
    override fun openMicToGroup() {
        micOpen = true
        YCloudBizBridge.getInstance().micManager?.startPublishAudioToGroup()
    }

    override fun closeMicToGroup() {
        micOpen = false
        YCloudBizBridge.getInstance().micManager?.stopPublishAudioToGroup()
    }
}
