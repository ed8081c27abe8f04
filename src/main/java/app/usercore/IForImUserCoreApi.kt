package app.usercore

import com.yy.core.user.bean.ZyUserInfo

import io.reactivex.Single

/** IM專用的用戶信息接口 */
interface IForImUserCoreApi {

    /** 獲取用戶信息 */
    fun getUserInfo(uid: Long, context: String? = null): Single<ZyUserInfo>

    /** 批量獲取用戶信息 */
    fun getUserInfo(
        uids: List<Long>,
        context: String? = null,
    ): Single<List<ZyUserInfo>>
}
