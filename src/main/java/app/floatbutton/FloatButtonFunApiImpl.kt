/*
 * Supplies FloatButtonFunApi through DartsRegister. getHotRes logs the call and always returns the
 * same hard-coded resource id.
 */
package app.floatbutton

import com.baidu.yy.mobile.pandora.base.LogInjectManager
import com.yy.android.sniper.annotation.sneak.DartsRegister
import game.floatbutton.api.FloatButtonFunApi

@DartsRegister(dependent = FloatButtonFunApi::class)
class FloatButtonFunApiImpl : FloatButtonFunApi {
    override fun getHotRes(): Int {
        LogInjectManager.info("Inject_FloatButtonFunApiImpl", arrayOf<Any?>("getHotRes"))
        // resource id
        return 2131231165
    }
}
