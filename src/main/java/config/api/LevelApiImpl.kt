/*
 * Fetches the per-module level limits from the server and keeps them in memory so they can be
 * looked up by type. queryLevelLimitNet makes the request, stores the response, and then parses
 * the comment, private message and post limits from their JSON strings. Until that response
 * arrives and parses, queryLevelLimit returns null for every type, so queryLevelLimitNet must be
 * called first.
 */
package config.api

import com.yy.android.sniper.annotation.sneak.DartsRegister
import com.yy.common.http.ApiProvider
import com.yy.core.config.entity.LevelLimit
import com.yy.core.config.entity.Limit
import com.yy.core.config.entity.LimitType
import com.yy.mobile.util.json.JsonParser
import com.yy.mobile.util.log.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@DartsRegister(dependent = LevelLimitApi::class)
class LevelApiImpl : LevelLimitApi {

    private var levelLimit: LevelLimit? = null

    private var commentLevelLimit: Limit? = null //评论 level value

    private var imLevelLimit: Limit? = null //私信 level value

    private var postLevelLimit: Limit? = null //Post level value

    companion object {

        const val TAG = "LevelApiImpl"
    }

    /**
     * Parses the three strings in order. If one throws, the fields already assigned keep their new
     * values and the later fields keep their old ones. The only caller wraps this in a try block.
     */
    private fun parseLimit(limit: LevelLimit?) {
        if (limit == null) return
        commentLevelLimit = JsonParser.fromJson(limit.comment_level_limit, Limit::class.java)

        imLevelLimit = JsonParser.fromJson(limit.im_level_limit, Limit::class.java)

        postLevelLimit = JsonParser.fromJson(limit.post_level_limit, Limit::class.java)

        Logger.debug(TAG, "parseLimit mCommitLevelLimit=$commentLevelLimit  mImLevelLimit=$imLevelLimit mPostLevelLimit=$postLevelLimit")
    }

    override fun queryLevelLimitNet() {
        // A stored response ends all further requests. A failed or unsuccessful response leaves
        // levelLimit null, so a later call tries again. Two calls made before the first response
        // arrives both send a request.
        if (levelLimit != null) {
            Logger.info(TAG, "queryLevelLimitNet mLevelLimit=$levelLimit  无需重复查询")
            return
        }
        ApiProvider.instance().getApi(LevelHttpApi::class.java)
            .queryLimitLevel()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                Logger.info(TAG, "queryLevelLimitNet rsp=$it")
                // levelLimit is stored before parsing, so a parse error still stops later queries
                // from refetching.
                if (it.isSuccess) {
                    levelLimit = it.data
                    try {
                        parseLimit(levelLimit)
                    } catch (e: Exception) {
                        Logger.error(TAG, "parseLimit =${e.message}")
                    }
                }
            }, {
                Logger.error(TAG, "queryLevelLimitNet ")

            })

    }

    /**
     * Returns whatever the last parse left for that type, or null if nothing has been fetched or
     * parsed yet.
     */
    override fun queryLevelLimit(limitType: LimitType): Limit? {
        return when (limitType) {
            LimitType.CommentLevelLimit -> commentLevelLimit
            LimitType.ImLevelLimit -> imLevelLimit
            LimitType.PostLevelLimit -> postLevelLimit
        }
    }
}
