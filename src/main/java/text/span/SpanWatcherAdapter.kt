/*
 * SpanWatcher implementation whose three callbacks only log their arguments through
 * LogInjectManager. It is open, so a subclass such as SelectionSpanWatcher can override just the
 * events it cares about. Such a watcher is notified only while it is attached as a span on the
 * Spannable it observes.
 */
package text.span

import android.text.SpanWatcher
import android.text.Spannable

import com.baidu.yy.mobile.pandora.base.LogInjectManager

open class SpanWatcherAdapter : SpanWatcher {
    override fun onSpanAdded(text: Spannable, what: Any, start: Int, end: Int) {
        LogInjectManager.info(
            "Inject_SpanWatcherAdapter",
            "onSpanAdded",
            text,
            what,
            start,
            end
        )
    }

    override fun onSpanRemoved(text: Spannable, what: Any, start: Int, end: Int) {
        LogInjectManager.info(
            "Inject_SpanWatcherAdapter",
            "onSpanRemoved",
            text,
            what,
            start,
            end
        )
    }

    /**
     * Overrides replace this logging unless they call super; SelectionSpanWatcher logs on its own
     * instead.
     */
    override fun onSpanChanged(text: Spannable, what: Any, ostart: Int, oend: Int, nstart: Int, nend: Int) {
        LogInjectManager.info(
            "Inject_SpanWatcherAdapter",
            "onSpanChanged",
            text,
            what,
            ostart,
            oend,
            nstart,
            nend
        )
    }
}
