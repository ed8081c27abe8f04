package webclose

/** The animated web dialog shown under label closed; param is what its page passed on closing. */
class CloseWebEvent(val label: String?, val param: String?)
