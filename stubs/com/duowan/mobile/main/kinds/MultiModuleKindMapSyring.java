// Stand-in for the maker's A/B test SDK (outside code): a table of wrappers alone.
package com.duowan.mobile.main.kinds;

import com.duowan.mobile.main.kinds.wrapper.KindWrapper;

import java.util.Map;

public interface MultiModuleKindMapSyring {
    void injectFeatureInto(Map<Class<? extends Kind>, Class<? extends KindWrapper<?, ?>>> wrapperMap);
}
