package flavor

/**
 * Whether this flavour of the app asks the server to check the user's VIP state.
 */
interface FinanceVipPolicy {
    fun shouldRequestCheckVip(): Boolean
}
