package pagerevent;

/**
 * The image pager moved to another item: its position and url.
 */
public class ItemChangedEvent {
    private final int position;
    private final String item;

    public ItemChangedEvent(int position, String item) {
        this.position = position;
        this.item = item;
    }

    public int getPosition() {
        return position;
    }

    public String getItem() {
        return item;
    }
}
