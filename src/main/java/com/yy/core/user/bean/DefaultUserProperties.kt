package com.yy.core.user.bean

import androidx.annotation.Keep

/** One user's default properties, as DefaultUserPropertiesInfo's map holds them by key. */
@Keep
class DefaultUserProperties
