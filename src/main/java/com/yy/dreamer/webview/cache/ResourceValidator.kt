/*
 * Checks that a stored file exists and matches the resource's expected MD5.
 */
package com.yy.dreamer.webview.cache

import com.yy.mobile.util.log.Logger
import java.io.File
import tv.athena.util.encode.Md5Utils

class ResourceValidator {

    private fun readMd5(file: File) = Md5Utils.getFileMd5(file)?: ""

    fun isValid(resource: WebResource, file: File): Boolean {
        if (file.exists()) {
            Logger.debug("OfflineResourceCache","#web resource# ${file.path} exists, res md5:${resource.md5}")
            // A null or empty expected MD5 accepts any existing file; a null file digest is
            // compared as an empty string.
            return if(resource.md5.isNullOrEmpty() || readMd5(file) == resource.md5) true else false
        }
        return false
    }
}
