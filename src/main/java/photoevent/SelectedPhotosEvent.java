package photoevent;

import java.util.List;

/**
 * The paths of the photos chosen to publish; isFinish tells the picker to close.
 */
public class SelectedPhotosEvent {
    public final List<String> photos;
    public final boolean isFinish;

    public SelectedPhotosEvent(List<String> photos, boolean isFinish) {
        this.photos = photos;
        this.isFinish = isFinish;
    }
}
