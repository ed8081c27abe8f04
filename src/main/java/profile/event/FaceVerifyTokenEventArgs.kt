/*
 * Event payload holding an optional FaceVerifyTokenBean that callers may read or replace later.
 * Both accessors log through LogInjectManager before touching the field.
 */
package profile.event

import com.baidu.yy.mobile.pandora.base.LogInjectManager
import com.yy.core.profile.FaceVerifyTokenBean

class FaceVerifyTokenEventArgs(bean: FaceVerifyTokenBean?= null) {

    /**
     * Starts as the constructor argument, which is null when none is given.
     */
    private var bean: FaceVerifyTokenBean? = bean

    fun getBean(): FaceVerifyTokenBean? {
        LogInjectManager.info("Inject_FaceVerifyTokenEventArgs", arrayOf<Any?>("getBean"))
        return bean
    }

    fun setBean(bean: FaceVerifyTokenBean?) {
        LogInjectManager.info("Inject_FaceVerifyTokenEventArgs", arrayOf<Any?>("setBean", bean))
        this.bean = bean
    }
}
