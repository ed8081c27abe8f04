// Stand-in for the maker's Darts service registry (outside code): one registered implementation,
// built through the generated factory's getter the first time it is asked for.
package com.yy.android.sniper.api.darts;

public class Darts<T> {
    private final InnerClass<T> inner;

    /** How a generated factory hands over its implementation. */
    public interface InnerClass<T> {
        T getImplInstance();
    }

    /** lazyLoad false entries are built by the generated factory itself when it is constructed. */
    public Darts(boolean lazyLoad, InnerClass<T> inner) {
        this.inner = inner;
    }

    public T getDartsInstance() {
        return inner.getImplInstance();
    }
}
