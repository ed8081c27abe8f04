package app.im.block

import com.yy.core.room.protocol.BaseEntity
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

/**
 * @className: BlackListManager
 * @description: 黑名单管理
 */
interface BlackListManager {

    /**
     * 屏蔽某人
     */
    fun blockUser(blackUid: Long): Observable<BaseEntity?>

    /**
     * 解除屏蔽某人
     */
    fun unBlockUser(unBlackUid: Long): Observable<Boolean>

    /**
     * 将人加入黑名单
     */
    fun addToBlackList(uid: Long)

    /**
     * 将人移出黑名单
     */
    fun removeOutBlackList(uid: Long)

    /**
     * 判断某人是否被加入了黑名单
     */
    fun isBlocked(uid: Long): Observable<Boolean>

    /**
     * 监听某人的是否被加入黑名单了
     */
    fun listenBlackUser(uid: Long, disposables: CompositeDisposable, blackStateResult:(Boolean)->Unit)

}
