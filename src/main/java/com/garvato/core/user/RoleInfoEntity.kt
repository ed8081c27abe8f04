/*
 * Wraps a role lookup result and maps its numeric role code to a Role; isUnion is true for UNION
 * and ANCHOR_AND_UNION.
 */
package com.garvato.core.user

data class RoleInfoEntity(
    val result: Int,
    val uid: Long,
    val role: Int
) {

    enum class Role {
        NEW_USER,
        ANCHOR,
        UNION,
        ANCHOR_AND_UNION,
        UNKNOWN
    }

    val roleType: Role
        get() = when (role) {
            1 -> Role.ANCHOR
            2 -> Role.UNION
            // Codes 0 and 3 share NEW_USER; any unlisted code becomes UNKNOWN.
            0, 3 -> Role.NEW_USER
            4 -> Role.ANCHOR_AND_UNION
            else -> Role.UNKNOWN
        }

    fun isUnion(): Boolean {
        return this.roleType == Role.UNION || this.roleType == Role.ANCHOR_AND_UNION
    }

    companion object {
        @JvmStatic
        fun createDefault(): RoleInfoEntity {
            // Role 2 maps to UNION, so isUnion is true; createEmpty's -1 gives UNKNOWN.
            return RoleInfoEntity(0, 0, 2)
        }

        @JvmStatic
        fun createEmpty(): RoleInfoEntity {
            return RoleInfoEntity(0, 0, -1)
        }
    }
}
