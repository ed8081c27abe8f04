/*
 * Two-value counterpart of Triple, with public final fields that the constructor sets once and
 * toString prints.
 */
package collections;

public class Tuple<A,B> {
    public final A a;
    public final B b;

    public Tuple(A a, B b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public String toString() {
        return "Tuple{" +
                "a=" + a +
                ", b=" + b +
                '}';
    }
}
