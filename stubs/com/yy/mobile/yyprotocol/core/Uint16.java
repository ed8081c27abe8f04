// Stand-in for the maker's yyprotocol SDK (outside code): an unsigned 16-bit value.
package com.yy.mobile.yyprotocol.core;

public class Uint16 extends Number implements Comparable<Uint16> {
    private final int value;

    public Uint16(int value) {
        this.value = value & 0xFFFF;
    }

    public Uint16(long value) {
        this.value = (int) (value & 0xFFFF);
    }

    @Override
    public int intValue() {
        return value;
    }

    @Override
    public long longValue() {
        return value;
    }

    @Override
    public float floatValue() {
        return longValue();
    }

    @Override
    public double doubleValue() {
        return longValue();
    }

    @Override
    public int compareTo(Uint16 other) {
        return Long.compare(longValue(), other.longValue());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Uint16 && ((Uint16) o).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        return String.valueOf(longValue());
    }
}
