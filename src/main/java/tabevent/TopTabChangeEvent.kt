package tabevent

/**
 * Posted when the home page's Top tab changes, with the selected fragment's simple class name.
 */
class TopTabChangeEvent(val tabName: String)
