/*
 * Holds an app id and a channel, plus an optional host id, a gslb app id and a mutable currency
 * type that starts at DEFAULT_CHANNEL.
 */
package app.pay

class PayConfig(
    val appId: Int,
    val useChannel: Int,
    val hostId: String? = DEFAULT_HOST_ID,
    val gslbAppId: String = ""
) {
    var currencyType = DEFAULT_CHANNEL

    // hostId and currencyType take no part in equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PayConfig

        if (appId != other.appId) return false
        if (useChannel != other.useChannel) return false
        if (gslbAppId != other.gslbAppId) return false

        return true
    }

    /**
     * Hashes only appId and useChannel, which stays consistent with equals because configs that
     * are equal always share both values. For example, appId 44 and useChannel 10002 give
     * 31*44+10002 = 11366.
     */
    override fun hashCode(): Int {
        var result = appId
        result = 31 * result + useChannel
        return result
    }

    override fun toString(): String {
        return "PayConfig(appId=$appId, useChannel=$useChannel, hostId=$hostId, currencyType=$currencyType, gslbAppId=$gslbAppId)"
    }
}
