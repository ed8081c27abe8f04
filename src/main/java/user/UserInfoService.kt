package user

import com.garvato.core.user.UserInfo

/** The users already fetched, by uid; served through Darts, callers check it for null. */
interface UserInfoService {
    fun getCacheUserInfo(uid: Long): UserInfo?
}
