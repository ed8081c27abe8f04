/*
 * Stateless singleton function object. Each call logs the invocation with the given context and
 * then calls CommonUtil.refresh.
 */
package com.yy.core.permissionutils

import android.content.Context
import com.baidu.yy.mobile.pandora.base.LogInjectManager
import com.yy.common.util.CommonUtil

internal object ReqVoicePermission3Lambda : (Context) -> Unit{
    override fun invoke(context: Context) {
        LogInjectManager.info("Inject_PermissionUtils\$reqVoicePermission\$3\$1", arrayOf<Any>("invoke", context))
        CommonUtil.refresh();
    }
}
