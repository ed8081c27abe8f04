/*
 * Fetches a user's last-login information asynchronously as one string.
 */
package com.yy.mobile.login

import io.reactivex.Single

interface LastLoginInfoProvider {
    fun getLastLoginInfo(uid: Long): Single<String>
}
