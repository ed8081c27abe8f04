/*
 * Holds three values in public final fields that the constructor sets once; toString prints all
 * three, with null shown as "null".
 */
package collections;

public class Triple<A,B,C> {
    public final A a;
    public final B b;
    public final C c;

    public Triple(A a, B b, C c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public String toString() {
        return "Triple{" +
                "a=" + a +
                ", b=" + b +
                ", c=" + c +
                '}';
    }
}
