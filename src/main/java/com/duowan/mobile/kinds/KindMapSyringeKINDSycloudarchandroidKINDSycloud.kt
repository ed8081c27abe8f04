package com.duowan.mobile.kinds

import com.duowan.mobile.main.kinds.Kind
import com.duowan.mobile.main.kinds.KindMapSyringe
import com.duowan.mobile.main.kinds.wrapper.KindWrapper
import com.yy.mobile.abtest.login.LoginOptABTest
import com.yy.mobile.abtest.login.LoginOptABTestOff
import com.yy.mobile.abtest.login.LoginOptABTestOn

/** Registers the ycloud module's kinds by key, together with their wrapper classes. */
class KindMapSyringeKINDSycloudarchandroidKINDSycloud : KindMapSyringe {
    override fun injectFeatureInto(
        featureMap: MutableMap<String, Class<out Kind>>,
        wrapperMap: MutableMap<Class<out Kind>, Class<out KindWrapper<*, *>>>
    ) {
        featureMap["login_opt_dialog_style"] = LoginOptABTest::class.java
        wrapperMap[LoginOptABTest::class.java] = LoginOptABTestWrapper::class.java
    }
}

/** Makes the group of the login-dialog test by its KindsItemTest value; any other value is the control group. */
class LoginOptABTestWrapper : KindWrapper<LoginOptABTest, Int>() {
    override fun create(test: Int): LoginOptABTest = if (test == 2) LoginOptABTestOn() else LoginOptABTestOff()
}
