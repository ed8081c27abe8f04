/*
 * Mutable event that carries one integer count in a public field.
 */
package app.count;

public class CountEvent {
    public int value;

    public CountEvent(int value) {
        this.value = value;
    }
}
