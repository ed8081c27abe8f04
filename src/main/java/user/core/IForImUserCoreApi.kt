/*
 * Looks up user info for one uid or a list, each as a Single, with an optional context string.
 */
package user.core

import com.yy.core.user.bean.ZyUserInfo
import io.reactivex.Single

interface IForImUserCoreApi {

    fun getUserInfo(uid: Long, context: String? = null): Single<ZyUserInfo>


    fun getUserInfo(uids: List<Long>, context: String? = null): Single<List<ZyUserInfo>>



}
