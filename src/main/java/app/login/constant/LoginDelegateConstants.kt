/*
 * Holds one private API name string in its companion object.
 */
package app.login.constant

class LoginDelegateConstants {
    companion object {
        private val apiName: String = "LoginDelegateApi"
    }
}
