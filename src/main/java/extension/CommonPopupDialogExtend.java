package extension;

import android.view.Window;

/**
 * Adjusts the window of a CommonPopupDialog shown in landscape.
 */
public interface CommonPopupDialogExtend {
    void commonPopupDialogExtend(Window window);
}
