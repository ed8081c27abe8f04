package com.yy.core.zennorio.bean

import androidx.annotation.Keep

/** One entry of the server's game list; the screens read no field of it yet. */
@Keep
class RecentlyGameBeanNew
