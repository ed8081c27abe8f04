/*
 * Wraps one int type; the four TYPE constants name the values 1 to 4, though the constructor
 * accepts any int.
 */
package app.channel.data;

public final class Category {
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
    public static final int TYPE_THREE = 3;
    public static final int TYPE_FOUR = 4;
    private final int type;

    public Category(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
