package webevent

/** The page of the web dialog named key opened the soft keyboard. */
class OpenSoftInputEvent(val key: String?)
