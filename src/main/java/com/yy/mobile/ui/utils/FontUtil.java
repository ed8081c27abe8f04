/*
 * Loads typefaces from the app's bundled font assets on request and keeps each one in a static
 * Hashtable keyed by FontType, so later calls for the same type reuse the loaded Typeface instead
 * of reading the asset again.
 */
package com.yy.mobile.ui.utils;

import android.content.Context;
import android.graphics.Typeface;

import com.yy.mobile.util.log.Logger;

import java.util.Hashtable;

/**
 * 功能: 各大控件专用字体加载工具类
 */
public class FontUtil {
    private static final String TAG = "FontUtil";

    private static Hashtable<FontType, Typeface> typefaceCache = new Hashtable<>();

    /**
     * Any Throwable while loading is logged and gives null with nothing cached, so the next call
     * tries again; a null fontType fails in Hashtable.get before the try and is not caught.
     */
    public static Typeface getTypeface(Context context, FontType fontType) {
        Typeface typeface = typefaceCache.get(fontType);

        try {
            if (typeface == null) {
                switch (fontType) {
                    // Both types read the same asset but are cached under separate keys.
                    case DIN_MITTELSCHRIFT_ALTERNATE:
                    case YY_Regular:
                        typeface = Typeface.createFromAsset(context.getAssets(), "fonts/YYNumber-Bold.otf");
                        break;
                    case BEBAS_NEUE:
                        typeface = Typeface.createFromAsset(context.getAssets(), "fonts/Bebas_Neue.otf");
                        break;
                    default:
                        break;

                }

                if (typeface != null) {
                    typefaceCache.put(fontType, typeface);
                } else {
                    Logger.warn(TAG, "[getTypeFace] can not get font from asset,fonttype=" + fontType);
                }
            }
        } catch (Throwable e) {
            Logger.error(TAG, "[getTypeFace] exception=" + e + ",fonttype=" + fontType);
            return null;
        }
        return typeface;
    }

    public enum FontType {
        DIN_MITTELSCHRIFT_ALTERNATE, BEBAS_NEUE, YY_Regular,
    }
}
