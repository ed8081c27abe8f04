/*
 * Immutable pair of an int index and a Bitmap, both fixed at construction and returned as is by
 * the getters.
 */
package app.image.bitmap;

import android.graphics.Bitmap;

public final class BitmapResult {

    private final int index;
    private final Bitmap bitmap;

    public BitmapResult(int index, Bitmap bitmap) {
        this.index = index;
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public int getIndex() {
        return index;
    }
}
