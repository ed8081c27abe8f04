/*
 * Entity wrapping a nullable Data whose defaultProperties map holds DefaultUserProperties. Every
 * get and set at both levels is logged through LogInjectManager, and setters also log the value.
 * Both toString methods read through the getters, so printing the object logs those reads too.
 */
package com.yy.core.user.bean

import androidx.annotation.Keep

import com.baidu.yy.mobile.pandora.base.LogInjectManager
import com.yy.core.room.protocol.BaseEntity

@Keep
class DefaultUserPropertiesInfo: BaseEntity() {
    var data: Data? = null
        get() {
            LogInjectManager.info("Inject_DefaultUserPropertiesInfo", "getData")
            return field
        }
        set(value) {
            LogInjectManager.info("Inject_DefaultUserPropertiesInfo", "setData", value)
            field = value
        }

    /**
     * Because Data is an inner class, each instance keeps a reference to its enclosing
     * DefaultUserPropertiesInfo and can only be created from one.
     */
    @Keep
    inner class Data {
        var defaultProperties: Map<String?, DefaultUserProperties?>? = null
            get() {
                LogInjectManager.info("Inject_DefaultUserPropertiesInfo\$Data", "getDefaultProperties")
                return field
            }
            set(value) {
                LogInjectManager.info("Inject_DefaultUserPropertiesInfo\$Data", "setDefaultProperties", value)
                field = value
            }

        override fun toString(): String {
            return "Data(defaultProperties=$defaultProperties)"
        }
    }

    override fun toString(): String {
        return "DefaultUserPropertiesInfo(data=$data)"
    }
}
