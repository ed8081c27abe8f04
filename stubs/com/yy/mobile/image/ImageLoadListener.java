/* Stand-in for the maker's image SDK (outside code): the decode options its loaders use, full
 * colour. */
package com.yy.mobile.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class ImageLoadListener {
    public static BitmapFactory.Options getOptions() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        return options;
    }
}
