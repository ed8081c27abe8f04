/*
 * Adds setters for both bounds, taking plain int values instead of Uint32.
 */
package base;

public interface MutableEntTypeRange extends EntTypeRange {
    void setMinType(int type);
    void setMaxType(int type);
}
