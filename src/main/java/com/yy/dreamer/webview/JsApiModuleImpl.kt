/*
 * Keeps a lock-guarded set of the event names a page has marked; an event is acceptable only when
 * it is marked.
 */
package com.yy.dreamer.webview

import android.content.Context
import java.lang.ref.WeakReference

/**
 * The marked events of one screen.
 */
class JsApiModuleImpl(context: Context?) : JsMarkHandler {
    /**
     * The context is held weakly, so once it is collected every event is refused, marked or not.
     */
    private val contextRef = WeakReference(context)
    private val marked = HashSet<String>()

    override fun isAcceptable(event: String): Boolean = contextRef.get() != null && synchronized(marked) { event in marked }

    override fun markEvent(event: String) {
        synchronized(marked) { marked.add(event) }
    }

    override fun unmarkEvent(event: String) {
        synchronized(marked) { marked.remove(event) }
    }
}
