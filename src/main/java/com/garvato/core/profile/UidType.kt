package com.garvato.core.profile

/** Whose uid a bind-phone or real-name query names; value is sent as the request's token. */
enum class UidType(val value: Int) {
    YY(0),
    BAIDU(1)
}
