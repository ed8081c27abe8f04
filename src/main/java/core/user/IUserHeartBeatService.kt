package core.user

import com.yy.core.room.protocol.BaseEntity

import io.reactivex.Observable

/**
 * The user heartbeat request, sent by UserHeartBeatCore while logged in.
 */
interface IUserHeartBeatService {
    fun doHeartBeatReport(): Observable<BaseEntity>
}
