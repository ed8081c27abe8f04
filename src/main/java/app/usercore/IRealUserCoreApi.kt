/*
 * Declares the user-info lookups returned by a user-core strategy, for one uid or a list, each
 * delivered as a Single.
 */
package app.usercore

import com.yy.core.user.bean.ZyUserInfo

import io.reactivex.Single

interface IRealUserCoreApi {

    /** 獲取用戶信息 */
    fun getUserInfo(uid: Long, context: String? = null): Single<ZyUserInfo>

    /** 批量獲取用戶信息 */
    fun getUserInfo(
        uids: List<Long>,
        context: String? = null,
    ): Single<List<ZyUserInfo>>
}
