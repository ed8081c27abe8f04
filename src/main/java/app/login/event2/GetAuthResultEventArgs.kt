/*
 * Holds an auth result in mutable fields, and only res and errCode must be passed in.
 */
package app.login.event2

/**
 * @desc Event info for the GetAuth result.
 */
class GetAuthResultEventArgs(var res: Int,
                             var appType: Int = DEFAULT_APP_TYPE,
                             var uid: String? = null,
                             var thirdPartyCredit: String? = null,
                             var openid: String? = null,
                             var accessCode: String? = null,
                             var errCode: Int,
                             var description: String? = null) {

    companion object {
        /**
         * Used as the appType default when the caller omits it.
         */
        const val DEFAULT_APP_TYPE = 1
    }

        /**
         * This is a plain class, so toString is written by hand to print all eight fields, while
         * equals stays by reference.
         */
        override fun toString(): String {
        return "GetAuthResultEventArgs(res=$res, appType=$appType, uid=$uid, thirdPartyCredit=$thirdPartyCredit, openid=$openid, accessCode=$accessCode, errCode=$errCode, description=$description)"
    }
}
