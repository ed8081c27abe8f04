/*
 * Holds the extra keys, request codes and mode values for launching the photo capture and edit
 * screen, plus XML character checks. takePhoto resolves an activity, using the fragment's host
 * when none is given, and stops if that activity is not alive. It then hands a Runnable to
 * DialogUtils.showDialog. That Runnable builds a route to "/Media/TakePhoto", carrying the photo
 * method, screen style, picture amount, max size and an optional preselected list, and starts it
 * for a result with the caller's request code. containsInvalidXmlChar scans a string character by
 * character with isValidXmlChar.
 */
package com.yy.mobile.plugin.ycloud.suggest;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.yy.mobile.policy.dialog.DialogUtils;
import com.yy.mobile.util.activity.ActivityUtils;
import com.yy.mobile.util.log.Logger;

import java.util.ArrayList;

public class SuggestConstant {
    private static final String TAG = "SuggestConstant";

    public static final String PARAMS_WITH_BACK_NAV = "params_with_back_nav";
    public static final String PARAMS_PREVIEW_PHOTOS = "params_preview_photos";
    public static final String PARAMS_PREVIEW_POSITION = "params_preview_position";
    public static final String PARAMS_PICTURE_MAX_SIZE = "params_picture_max_size";
    public static final String RESULT_PREVIEW_PHOTOS = "result_preview_photos";

    public static final String PORTRAIT_CLIP_KEY = "portrait_clip_key";

    /**
     * Values sent under TAKE_PHOTO_METHOD_KEY to choose where the picture comes from.
     */
    public interface TakePhotoMethod {
        /**
         * 编辑
         */
        int EDIT = 0;

        /**
         * 拍照
         */
        int CAMERA = 1;

        /**
         * 相册/图库
         */
        int GALLERY = 2;

        //多选相册
        int GALLERY_MULTI = 3;
    }

    public static final String TAKE_PHOTO_METHOD_KEY = "take_photo_method_key";
    public static final String ACT_STYLE_KEY = "act_style_key";

    /**
     * Values sent under ACT_STYLE_KEY to choose the mode the photo screen opens in.
     */
    public interface ActStyle {
        /**
         * 拍照
         */
        int TAKE_PHOTO = 1;

        /**
         * 不压缩，直接拍照
         */
        int TAKE_PHOTO_WIDTHOUT_COMPRESS = 2;

        /**
         * 编辑（相册, 多) 裁剪
         */
        int EDIT_PHOTO = 3;

        /**
         * 裁剪（相册，单选）
         */
        int EDIT_PORTRAIT = 4;

        /**
         * 不压缩，直接拍照，确认界面
         */
        int TAKE_PHOTO_CONFIRM_WIDTHOUT_COMPRESS = 5;

    }

    /**
     * A request code like this is passed to takePhoto and used by navigation, so the caller can
     * tell which result came back.
     */
    public static final int REQUEST_CODE_TAKE_PHOTO = 3000;
    public static final String PARAMS_PICTURE_AMOUNT = "params_picture_amount";
    public static final String ACT_EXTRA_KEY_SELECTED = "act_extra_key_selected";

    public static final int REQUEST_CODE_EDIT_PHOTO = 2010;
    public static final int REQUEST_CODE_EDIT_PORTRAIT = 2011;

    public static boolean containsInvalidXmlChar(String text) {
        int counts = text.length();

        for (int i = 0; i < counts; i++) {
            char currentChar = text.charAt(i);
            if (!isValidXmlChar(currentChar))
                return true;
        }
        return false;
    }

    /**
     * Only tab, line feed, carriage return and the listed ranges pass. For example, 0x0B is
     * rejected and 0x20 (space) is accepted.
     */
    public static boolean isValidXmlChar(char c) {
        return (c == 0x9) || (c == 0xA) || (c == 0xD)
                || ((c >= 0x20) && (c <= 0xD7FF))
                || ((c >= 0xE000) && (c <= 0xFFFD))
                || ((c >= 0x10000) && (c <= 0x10FFFF));
    }

    public static void takePhoto(Activity act, final Fragment f, final int requestCode,
                                 final int takePhotoMethod,  final int actStyle,
                                 final ArrayList<String> selected, final int amount,
                                 final int maxWidth) {

        // When no activity is passed, the fragment's host activity is used.
        if (act == null ) {
            act = f.getActivity();
        }

        // A dead or null activity ends the call with only a warning, so no dialog or navigation is
        // attempted.
        if (!ActivityUtils.ActivityState.isAlive(act)) {
            Logger.w(TAG, "Cannot takePhoto cause activity is null");
            return;
        }
        // The anonymous Runnable can only capture effectively final locals, and act may have been
        // reassigned above, so it is copied here.
        final Activity targetActivity = act;
        DialogUtils.showDialog(act, new Runnable() {

            @Override
            public void run() {
                Postcard postcard = ARouter.getInstance()
                        .build("/Media/TakePhoto")
                        .withInt(TAKE_PHOTO_METHOD_KEY, takePhotoMethod)
                        .withInt(ACT_STYLE_KEY, actStyle)
                        .withInt(PARAMS_PICTURE_AMOUNT, amount)
                        .withInt(PARAMS_PICTURE_MAX_SIZE, maxWidth);

                // The preselected list is attached only when non-null, so the target screen sees
                // no extra at all instead of a null value.
                if (selected != null) {
                    postcard.withStringArrayList(ACT_EXTRA_KEY_SELECTED, selected);
                }

                // The result is delivered to targetActivity with requestCode, even when takePhoto
                // was reached through a fragment.
                postcard.navigation(targetActivity, requestCode);
            }
        }, null, null);
    }
}
