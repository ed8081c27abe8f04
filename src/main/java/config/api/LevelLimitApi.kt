/*
 * Declares fetching the level limits from the network and looking them up by type.
 */
package config.api

import com.yy.core.config.entity.Limit
import com.yy.core.config.entity.LimitType

interface LevelLimitApi {

    /**
     * 查询各模块 level限定值
     */
    fun queryLevelLimitNet()

    fun queryLevelLimit(limitType: LimitType): Limit?
}
