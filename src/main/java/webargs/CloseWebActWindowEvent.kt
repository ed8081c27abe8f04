package webargs

/**
 * Closes the web window showing url (or whose key it is); a blank url closes every one.
 */
open class CloseWebActWindowEvent(val url: String?) {
    val key: String? get() = url
}
