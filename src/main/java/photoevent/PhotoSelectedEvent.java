package photoevent;

import com.yy.core.ui.widget.photo.photopicker.PhotoInfo;

import java.util.List;

/**
 * The photos and videos chosen to publish; finishAfter tells the picker to hand them on and close.
 */
public class PhotoSelectedEvent {
    public final List<PhotoInfo> photos;
    public final boolean finishAfter;

    public PhotoSelectedEvent(List<PhotoInfo> photos, boolean finishAfter) {
        this.photos = photos;
        this.finishAfter = finishAfter;
    }
}
