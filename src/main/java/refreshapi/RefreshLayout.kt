package refreshapi

/** A pull-to-refresh container, as its refresh listener sees it. */
interface RefreshLayout {
    fun finishRefresh(): RefreshLayout

    fun finishRefresh(delayMillis: Int): RefreshLayout
}
