package noble

import com.yy.core.profile.bean.NobleConfig

/**
 * The noble configurations already fetched, by noble id.
 */
interface NobleConfigProvider {
    /** Null when no fetched configuration carries this id. */
    fun getNobleConfigFromCache(nobleId: Int): NobleConfig?
}
