/*
 * Holds one permission entry to display and request: its icon, texts, permission string, request
 * code, and the mutable granted flag and request count.
 */
package app.permission2

import android.graphics.drawable.Drawable

data class PermissionData(val icon: Drawable?, val name: String, val desc: String, val permission: String,
        val requestCode: Int, var has: Boolean? = false, var reqCount: Int? = 0) {

    /**
     * Prints every field except the icon's contents, wrapping requestCode and reqCount in quotes.
     */
    override fun toString(): String {
        return "PermissionData(icon=$icon, name='$name', desc='$desc', permission='$permission', " +
                "requestCode='$requestCode', reqCount='$reqCount', has=$has)"
    }
}
