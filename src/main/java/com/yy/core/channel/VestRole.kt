/*
 * Turns numeric vest role codes into VestRole constants and picks drawable resources for them.
 * fromValue maps a raw code to a constant. getIdentityIcon pairs that constant with the cached
 * gender of the logged-in user to choose a female or male icon. getRoomRoleIcon works on the raw
 * code directly.
 */
package com.yy.core.channel

import app.userinfo.UserInfoCache
import com.yy.android.sniper.api.darts.DartsApi
import com.yy.core.user.bean.ZyUserInfo
import com.yy.dreamer.plugin.bratadex.R
import com.yy.mobile.bizmodel.login.LoginManager

/**
 * value is the code matched by fromValue; order is a separate, mutable ranking that nothing in
 * this file reads.
 */
enum class VestRole(val value: Int, var order: Int) {
    none(0, 0),
    green(88, 4),
    blue(100, 5),
    red(150, 7),
    pink(175, 6),
    yellow(200, 8),
    orange(230, 9),
    purple(255, 10),
    black(300, 100),
    black_v(1000, 1000);

    companion object {
        /**
         * 不同身份的图标显示
         */
        fun getIdentityIcon(role: Int?): Int {
            val vestRole = fromValue(role)
            // The gender comes from the logged-in user's cache entry (LoginManager.getUid()), not
            // from the role holder; it is null when the cache service or the entry is absent.
            val cacheUserInfo: ZyUserInfo? =
                DartsApi.getDartsNullable(UserInfoCache::class.java)?.getCacheUserInfo(LoginManager.getUid())

            // No cached user info means no icon
            if (cacheUserInfo == null) {
                return 0
            }

            // Gender 0 selects the female set and any other gender the male set, e.g. role 175
            // becomes pink and gives icon_identity_female_purple; none, black and black_v give 0.
            if (cacheUserInfo.gender == 0) {
                return when (vestRole) {
                    red -> R.drawable.icon_identity_female_red
                    blue -> R.drawable.icon_identity_female_blue
                    green -> R.drawable.icon_identity_female_vip
                    pink -> R.drawable.icon_identity_female_purple
                    orange -> R.drawable.icon_identity_female_orange
                    yellow -> R.drawable.icon_identity_female_yellow
                    purple -> R.drawable.icon_identity_female_ow
                    else -> 0
                }
            }

            return when (vestRole) {
                red -> R.drawable.icon_identity_male_red
                blue -> R.drawable.icon_identity_male_blue
                green -> R.drawable.icon_identity_male_vip
                pink -> R.drawable.icon_identity_male_purple
                orange -> R.drawable.icon_identity_male_orange
                yellow -> R.drawable.icon_identity_male_yellow
                purple -> R.drawable.icon_identity_male_ow
                else -> 0
            }
        }


        /**
         * 房间 权限icon显示(目前只有 vip 管理，房主）
         */
        fun getRoomRoleIcon(role: Int): Int {
            // Matches raw codes: 255, 230 and 200 are the values of purple, orange and yellow;
            // anything else gives -1, unlike the 0 of getIdentityIcon.
            val r = when (role) {
                255 -> R.drawable.icon_room_role_owner //房主
                230 -> R.drawable.icon_room_role_manager //管理
                200 -> R.drawable.icon_room_role_vip //vip
                else -> -1
            }
            return r
        }

        fun fromValue(f: Int?): VestRole {
            // Exact match only: null and any unlisted code, e.g. 99, give none.
            return when (f) {
                88 -> green
                100 -> blue
                150 -> red
                175 -> pink
                200 -> yellow
                230 -> orange
                255 -> purple
                300 -> black
                1000 -> black_v
                else -> none
            }
        }

    }
}
