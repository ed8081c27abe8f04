/*
 * The same one-or-many user lookup, returned by IUserCoreStrategy's biz and udb methods.
 */
package user.core

import com.yy.core.user.bean.ZyUserInfo
import io.reactivex.Single

/**
 * udb对应实现类
 * biz对应实现类
 */
interface IRealUserCoreApi {

    fun getUserInfo(uid: Long, context: String? = null): Single<ZyUserInfo>


    fun getUserInfo(uids: List<Long>, context: String? = null): Single<List<ZyUserInfo>>



}
