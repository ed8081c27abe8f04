/*
 * Immutable record of an int type, a long id and an int count, each set once in the constructor.
 */
package result;

public final class CountedIdEntry {
    private final int type;
    private final long id;
    private final int count;

    public CountedIdEntry(int type, long id, int count) {
        this.type = type;
        this.id = id;
        this.count = count;
    }

    public int getType() {
        return type;
    }

    public int getCount() {
        return count;
    }

    public long getId() {
        return id;
    }
}
