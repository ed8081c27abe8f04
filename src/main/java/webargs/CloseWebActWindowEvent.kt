package webargs

/**
 * Closes the web window showing url; a blank url closes every one.
 */
class CloseWebActWindowEvent(val url: String?)
