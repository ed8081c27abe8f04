/*
 * Event payload wrapping a NetWork value, which stays reassignable after construction.
 */
package network.event

import com.yy.core.network.NetWork

data class OnNetWorkChangeStateWithoutDiff(var netWork: NetWork)
