/*
 * Extends ZyUserInfo with an optional folder id and folder name, both null until set. Each read or
 * write of either property first logs the accessor's name through LogInjectManager.info, and a
 * write also logs the new value.
 */
package com.yy.core.user.bean

import com.baidu.yy.mobile.pandora.base.LogInjectManager

class IMUserInfo : ZyUserInfo() {
    var folderId: Int? = null
        get() {
            LogInjectManager.info(
                "Inject_IMUserInfo",
                arrayOf("getFolderId")
            )
            return field
        }
        set(value) {
            LogInjectManager.info(
                "Inject_IMUserInfo",
                arrayOf("setFolderId", value)
            )
            field = value
        }

    var folderName: String? = null
        get() {
            LogInjectManager.info(
                "Inject_IMUserInfo",
                arrayOf("getFolderName")
            )
            return field
        }
        set(value) {
            LogInjectManager.info(
                "Inject_IMUserInfo",
                arrayOf("setFolderName", value)
            )
            field = value
        }

}
