package webevent

/** The page of the web dialog named key closed the soft keyboard. */
class CloseSoftInputEvent(val key: String?)
