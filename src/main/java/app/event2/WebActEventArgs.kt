package app.event2

/**
 * A page asked the web window of actKey to act (close its soft keyboard); param is the page's own
 * text.
 */
class WebActEventArgs(@JvmField val actKey: String?, @JvmField val param: String?)
