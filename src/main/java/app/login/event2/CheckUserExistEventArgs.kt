package app.login.event2

/**
 * @desc Check the user is wheather exist.
 * @param isUserExist If the user exisit, then isUserExist = true. Otherwise, false.
 */
data class CheckUserExistEventArgs(var isUserExist: Boolean = false,
                                   var isMobile: Boolean = false, var msg: String? = null)
