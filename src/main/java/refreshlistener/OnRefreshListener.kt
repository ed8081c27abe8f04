package refreshlistener

import refreshapi.RefreshLayout

/** Hears the user pull a RefreshLayout to refresh. */
fun interface OnRefreshListener {
    fun onRefresh(refreshLayout: RefreshLayout)
}
