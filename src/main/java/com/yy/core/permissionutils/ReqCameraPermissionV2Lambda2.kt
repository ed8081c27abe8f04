/*
 * Stateless singleton Context-to-Unit function. Each invocation logs itself with the context
 * argument and then calls CommonUtil.refresh.
 */
package com.yy.core.permissionutils

import android.content.Context
import com.baidu.yy.mobile.pandora.base.LogInjectManager
import com.yy.common.util.CommonUtil

internal object ReqCameraPermissionV2Lambda2 : (Context) -> Unit {
    override fun invoke(context: Context) {
        LogInjectManager.info("Inject_PermissionUtils\$reqCameraPermissionV2\$2\$1", arrayOf<Any>("invoke", context))
        CommonUtil.refresh();
    }
}
