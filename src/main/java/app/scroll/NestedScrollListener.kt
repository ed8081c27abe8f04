package app.scroll

/**
 * Single callback telling the implementer to switch nested scrolling on or off.
 */
interface NestedScrollListener {
    /**
     * @param enable　是否允许滚动(包括滚动传递与消费)
     */
    fun onNestedScrollingEnabled(enable: Boolean)
}
