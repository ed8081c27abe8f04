// Stand-in for the maker's A/B test SDK (outside code): made per layer, it builds the layer's
// implementation for a test group.
package com.duowan.mobile.main.kinds.wrapper;

import com.duowan.mobile.main.kinds.Kind;

public abstract class KindWrapper<K extends Kind, V> {
    public abstract K create(int test);
}
