/*
 * Identifies a monitored playback by uid together with its start time; equality and hash use uid
 * only, so a set holds one entry per uid.
 */
package audience.playmonitor

/**
 * 监控的启动播放信息
 */
data class PlayStatObject(val uid: Long, val startMillis: Long) {

    constructor(uid: Long) : this(uid, 0L)

    // 只按uid判等
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PlayStatObject

        return uid == other.uid
    }

    override fun hashCode(): Int {
        return uid.hashCode()
    }
}
