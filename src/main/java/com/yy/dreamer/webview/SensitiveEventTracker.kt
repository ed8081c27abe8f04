/*
 * Tracks which event keys are marked sensitive for an activity. The set is copied into the
 * activity's intent extras after each change, so a new tracker built for the same activity reads
 * those marks back.
 */
package com.yy.dreamer.webview

import android.app.Activity

class SensitiveEventTracker(private val activity: Activity): WebViewEventFilter {

    companion object {
        private const val SENSITIVE_EVENTS_KEY = "rxbus_event_sensitive"
    }

    private val sensitiveEvents: MutableSet<String>

    init {
        // A missing extra gives an empty set, and copying into a HashSet drops duplicate keys.
        sensitiveEvents = activity.intent.getStringArrayListExtra(SENSITIVE_EVENTS_KEY)?.let { HashSet(it) } ?: HashSet()
    }

    override fun isAcceptable(eventKey: String): Boolean {
        // True only for keys that were marked or already present in the intent.
        return sensitiveEvents.contains(eventKey)
    }

    override fun markEvent(eventKey: String) {
        // The intent is rewritten only when the set really changed, so a repeated mark or an
        // unknown unmark leaves it untouched.
        if (sensitiveEvents.add(eventKey)) {
            activity.intent.putExtra(SENSITIVE_EVENTS_KEY, ArrayList(sensitiveEvents))
        }
    }

    override fun unmarkEvent(eventKey: String) {
        if (sensitiveEvents.remove(eventKey)) {
            activity.intent.putExtra(SENSITIVE_EVENTS_KEY, ArrayList(sensitiveEvents))
        }
    }
}
