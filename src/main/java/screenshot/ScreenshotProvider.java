/*
 * Supplies a Bitmap screenshot of the video at a given mic position.
 */
package screenshot;

import android.graphics.Bitmap;

public interface ScreenshotProvider {
    Bitmap getVideoScreenshot(int micPos);
}
