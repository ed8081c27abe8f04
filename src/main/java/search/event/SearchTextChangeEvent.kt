package search.event

/**
 * 搜索关键字变化事件
 */
class SearchTextChangeEvent(val text: String)
