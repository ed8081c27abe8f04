package com.yy.mobile.login.service

import android.app.Application
import com.alibaba.android.arouter.facade.template.IPluginInitalizer
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Group$$Login`
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The login routes are served by ARouter from the Login group's table, each by its own service. */
@RunWith(RobolectricTestRunner::class)
class LoginRoutesTest {

    @Test
    fun bothLoginRoutesLeadToTheirServices() {
        ARouter.init(RuntimeEnvironment.getApplication() as Application)
        ARouter.getInstance().addPluginRouteMap(IPluginInitalizer { it["Login"] = `ARouter$$Group$$Login`::class.java })

        assertTrue(ARouter.getInstance().build("/Login/dialog").navigation() is LoginDialogService)
        assertTrue(ARouter.getInstance().build("/Login/Main").navigation() is LoginPageOptService)
    }
}
