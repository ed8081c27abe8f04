/*
 * Chooses one avatar URL from a UserInfo and passes it to FaceHelperFactory.loadFace, or sets the
 * default icon directly when the user is null. The large loader prefers the biggest sized URL,
 * while the normal loader prefers iconUrl and then sizes in ascending order. getDefaultAvatarRes
 * picks a placeholder drawable from a sign state.
 */
package com.yy.mobile.util;

import android.text.TextUtils;

import com.yy.mobile.image.ImageLoadListener;
import com.yy.mobile.image.RecycleImageView;
import com.yy.mobile.ui.home.FaceHelperFactory;
import com.garvato.core.user.UserInfo;

public class UserFaceLoader extends FaceHelperFactory {
    public static final String TAG = "FaceHelper";


    /**
     * Checks 640, then 144, then 100; for a user with only iconUrl_144_144 set, that URL is
     * loaded.
     */
    public static void loadLargeUserFace(final UserInfo user, FaceType faceType, RecycleImageView userIcon, ImageLoadListener listener, int defaultIcon) {
        if (user == null) {
            // userIcon is dereferenced here, so it must be non-null even when the user is missing.
            userIcon.setImageResource(defaultIcon);
            return;
        }

        if (!TextUtils.isEmpty(user.iconUrl_640_640)) {
            FaceHelperFactory.loadFace(user.iconUrl_640_640, user.iconIndex, faceType, userIcon, listener, defaultIcon);
        } else if (!TextUtils.isEmpty(user.iconUrl_144_144)) {
            FaceHelperFactory.loadFace(user.iconUrl_144_144, user.iconIndex, faceType, userIcon, listener, defaultIcon);
        } else if (!TextUtils.isEmpty(user.iconUrl_100_100)) {
            FaceHelperFactory.loadFace(user.iconUrl_100_100, user.iconIndex, faceType, userIcon, listener, defaultIcon);
        } else {
            // iconUrl is passed on unchecked, so it may be empty or null when no URL is set.
            FaceHelperFactory.loadFace(user.iconUrl, user.iconIndex, faceType, userIcon, listener, defaultIcon);
        }
    }

    /**
     * 加载用户头像
     */
    public static void loadUserFace(final UserInfo user, FaceType faceType, RecycleImageView userIcon,
                             ImageLoadListener listener, int defaultIcon) {
        if (user == null) {
            userIcon.setImageResource(defaultIcon);
            return;
        }

        // The order is the reverse of the large loader: iconUrl, then 100, 144 and 640.
        if (!TextUtils.isEmpty(user.iconUrl)) {
            FaceHelperFactory.loadFace(user.iconUrl, user.iconIndex, faceType, userIcon, listener, defaultIcon);
        } else if (!TextUtils.isEmpty(user.iconUrl_100_100)) {
            FaceHelperFactory.loadFace(user.iconUrl_100_100, user.iconIndex, faceType, userIcon, listener, defaultIcon);
        } else if (!TextUtils.isEmpty(user.iconUrl_144_144)) {
            FaceHelperFactory.loadFace(user.iconUrl_144_144, user.iconIndex, faceType, userIcon, listener, defaultIcon);
        } else if (!TextUtils.isEmpty(user.iconUrl_640_640)) {
            FaceHelperFactory.loadFace(user.iconUrl_640_640, user.iconIndex, faceType, userIcon, listener, defaultIcon);
        } else {
            // No URL is available, so an empty string is passed and loadFace gets the iconIndex
            // and default icon to work with.
            FaceHelperFactory.loadFace("", user.iconIndex, faceType, userIcon, listener, defaultIcon);
        }
    }

    public static int getDefaultAvatarRes(int signState) {
        switch (signState) {
            // Only signState 13 maps to the private avatar; every other value falls through to the
            // default portrait.
            case 13:
                return R.drawable.wellato_private_avatar;
            default:
                break;
        }
        return R.drawable.default_portrait;
    }
}
