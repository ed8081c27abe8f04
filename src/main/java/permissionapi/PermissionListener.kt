package permissionapi

/** The user's answer in the permission dialog. */
interface PermissionListener {
    fun onAgree()

    fun onRefuse()
}
