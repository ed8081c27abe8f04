package app.event2

import webargs.CloseWebActWindowEvent

/**
 * A page asked to close the web window of actKey; param is the page's own text.
 */
class CloseWebActWindowEventArgs(@JvmField val actKey: String?, @JvmField val param: String?) : CloseWebActWindowEvent(actKey)
