package app.flavor2

import android.util.SparseArray
import com.yy.android.sniper.annotation.welrenix.WelreNixApi

/**
 * Implementations return the nickname to show; the default returns originNick as is. The Int and
 * String variants differ only in how extInfo is keyed.
 */
@WelreNixApi
interface FlavorNickProvider {

    /**
     * 是否为默认的昵称构成策略
     */
    fun isDefaultStrategy() : Boolean

    /**
     * 获取当前渠道的用户昵称
     * @param originNick 原昵称
     * @param baiduNick 渠道返回昵称
     */
    fun getCurrentFlavorNick(originNick: String, baiduNick : String, tiebaNick : String) : String

    /**
     * 获取当前渠道的用户昵称
     * @param originNick 原昵称
     * @param extInfo key int  value bytes 信息
     */
    fun getCurrentFlavorNickInt(originNick: String, extInfo : SparseArray<ByteArray>) : String

    /**
     * 获取当前渠道的用户昵称
     * @param originNick 原昵称
     * @param extInfo key string  value bytes 信息
     */

    fun getCurrentFlavorNickString(originNick: String, extInfo : Map<String, ByteArray>) : String
}
