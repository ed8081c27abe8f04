package photoevent;

import android.widget.ImageView;

/**
 * An image page is about to load url into view.
 */
public class PhotoLoadEvent {
    public final ImageView view;
    public final String url;

    public PhotoLoadEvent(ImageView view, String url) {
        this.view = view;
        this.url = url;
    }
}
