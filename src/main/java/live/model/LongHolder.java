/*
 * Mutable box for one long value, which setValue replaces in place.
 */
package live.model;

public class LongHolder {
    private long value;
    public LongHolder(long value){
        this.value = value;
    }

    public long getValue() {
        return value;
    }

    public void setValue(long value) {
        this.value = value;
    }
}
