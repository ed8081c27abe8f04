/*
 * Implements the multi-module kind-map hook as a no-op, so the wrapper map passed in is left
 * exactly as it was.
 */
package com.duowan.mobile.kinds

import com.duowan.mobile.main.kinds.Kind
import com.duowan.mobile.main.kinds.MultiModuleKindMapSyring
import com.duowan.mobile.main.kinds.wrapper.KindWrapper

/**
 * Has no wrappers to register.
 */
class EmptyWrapperKindMapSyringe : MultiModuleKindMapSyring {
    override fun injectFeatureInto(
        wrapperMap: MutableMap<Class<out Kind>, Class<out KindWrapper<*, *>>>
    ) = Unit
}
