package permission

/**
 * Served through ServiceLocator: tells its callback whether the app may draw over other apps.
 */
interface OverlayPermissionService {
    fun hasOverlayPermission(callback: (Boolean) -> Unit)
}
