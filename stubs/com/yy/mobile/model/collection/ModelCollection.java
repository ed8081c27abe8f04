// Stand-in for the maker's model-store SDK (outside code, com.yy.mobile.model.collection): an
// unmodifiable list kept in a state.
package com.yy.mobile.model.collection;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ModelCollection<T> extends AbstractList<T> {
    private final List<T> items;

    public ModelCollection(Collection<? extends T> items) {
        this.items = new ArrayList<>(items);
    }

    @Override
    public T get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
