package search.event

/**
 * 搜索历史记录变化事件
 */
class SearchHistoryChangeEvent(val list: Array<String>)
