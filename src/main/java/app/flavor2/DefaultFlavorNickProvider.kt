/*
 * Implements FlavorNickProvider by returning the original nickname unchanged from all three
 * lookups, and reports itself as the default strategy; @DartsRegister names FlavorNickProvider as
 * its dependent.
 */
package app.flavor2

import android.util.SparseArray
import com.yy.android.sniper.annotation.sneak.DartsRegister
import com.yy.android.sniper.api.darts.DartsTransfer

/**
 * 默认的昵称构成，使用原昵称构成。
 */
@DartsRegister(dependent = FlavorNickProvider::class)
class DefaultFlavorNickProvider : DartsTransfer(), FlavorNickProvider {
    override fun getCurrentFlavorNick(originNick: String, baiduNick: String, tiebaNick: String): String {
        return originNick
    }

    override fun getCurrentFlavorNickInt(originNick: String, extInfo: SparseArray<ByteArray>): String {
        return originNick
    }

    override fun getCurrentFlavorNickString(originNick: String, extInfo: Map<String, ByteArray>): String {
        return originNick
    }


    /**
     * Returns true because every lookup here ignores the channel nicknames and extInfo and gives
     * back originNick as is.
     */
    override fun isDefaultStrategy(): Boolean {
        return true
    }
}
