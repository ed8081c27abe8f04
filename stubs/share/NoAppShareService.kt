// Stand-in for the share plug-in (a third party's share SDK, outside code): a device with none of
// the share platforms installed. A share to a platform goes on past its click and fails as not
// installed; the picker's share fails as one to its first platform (WeChat) does; a WeChat mini
// program does not open, and the user is told WeChat is not installed.
package share

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import com.yy.peiwan.share.ShareModel

class NoAppShareService(private val context: Context) : ShareService {
    override fun quickShare(platform: String, model: ShareModel, listener: ShareListener) {
        val callback = listener as? ShareCallback ?: return
        val target = SharePlatform.values().firstOrNull { it.name == platform } ?: return
        callback.onShareClick(platform, object : ShareCallbackNext {
            override fun onNext() = callback.onError(target)
        })
    }

    override fun shareInfo(fm: FragmentManager, model: ShareModel, listener: ShareListener) =
        quickShare(SharePlatform.Wechat.name, model, listener)

    override fun toWeChatMiniProgram(userName: String, path: String) =
        Toast.makeText(context, "未安装微信", Toast.LENGTH_SHORT).show()
}
