package com.yy.core.profile

/**
 * Each constant's ordinal follows declaration order, so add new kinds at the end.
 */
enum class DecorationType {
    DEFAULT,    //普通
    LOVE        //限时恋爱

}
