package com.yy.core.ui.widget.photo.photopicker;

import android.content.Intent;

/**
 * Events about the picker's screens.
 */
public class ActivityEvents {

    /** The result the picker hands back to its caller, also posted for web pages that opened it. */
    public static class ActivityResultEvent {
        public final int requestCode;
        public final int resultCode;
        public final Intent data;
        public final String webUrl;

        public ActivityResultEvent(int requestCode, int resultCode, Intent data, String webUrl) {
            this.requestCode = requestCode;
            this.resultCode = resultCode;
            this.data = data;
            this.webUrl = webUrl;
        }
    }
}
