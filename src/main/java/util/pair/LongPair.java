/*
 * Holds a fixed first long and a mutable second long, which the setter narrows to its low 32 bits.
 */
package util.pair;

public class LongPair {
    private final long  first;
    private long second;

    public LongPair(long first,long second){
        this.first = first;
        this.second = second;
    }

    public long getFirst() {
        return first;
    }

    public long getSecond() {
        return second;
    }

    /**
     * For example, -1 becomes 4294967295.
     */
    public void setSecond(long second) {
        //只保留second的低32位，高位补0
        this.second = ((second << 32) >>> 32);
    }
}
