package share

import androidx.fragment.app.FragmentManager
import com.yy.peiwan.share.ShareModel

/**
 * The share plug-in (WeChat, QQ and the like), served through ServiceLocator when it is loaded:
 * quickShare sends to one platform, shareInfo lets the user pick one, toWeChatMiniProgram opens
 * a WeChat mini program.
 */
interface ShareService {
    fun quickShare(platform: String, model: ShareModel, listener: ShareListener)

    fun shareInfo(fm: FragmentManager, model: ShareModel, listener: ShareListener)

    fun toWeChatMiniProgram(userName: String, path: String)
}

/** Hears how a share went. */
interface ShareListener

/** The steps of one share: the platform was picked (go on with next.onNext()), then its end. */
interface ShareCallback : ShareListener {
    fun onShareClick(platform: String, callback: ShareCallbackNext)

    fun onError(platform: SharePlatform)

    fun onCancel(platform: SharePlatform)

    fun onComplete(platform: SharePlatform)

    fun onSaveLocalComplete(path: String)
}

interface ShareCallbackNext {
    fun onNext()
}

enum class SharePlatform {
    Wechat, WechatMoments, QQ, QZone
}
