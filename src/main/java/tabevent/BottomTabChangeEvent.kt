package tabevent

/**
 * Posted when the home page's Bottom tab changes, with the selected fragment's simple class name.
 */
class BottomTabChangeEvent(val tabName: String)
