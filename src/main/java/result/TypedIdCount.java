/*
 * Immutable type, id and count record with the same fields and constructor order as
 * CountedIdEntry, yet a separate, non-interchangeable type.
 */
package result;

public final class TypedIdCount {
    private final int type;
    private final long id;
    private final int count;

    public TypedIdCount(int type, long id, int count) {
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
