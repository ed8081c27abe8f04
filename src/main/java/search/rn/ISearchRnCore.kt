package search.rn

import service.PluginService

/**
 * 搜索功能接口 提供使用rn实现的搜索功能外调接口
 */
interface ISearchRnCore : PluginService {

  /**
   * 搜索关键字
   *
   * @param content 关键词
   * @param type    搜索类型(按AnchorFilterKeyTypeDef填)
   */
  fun onSearch(content: String?, type: Int? = -1)

  /**
   * 获取搜索关键字
   */
  fun getSearchContent(): String?

  /**
   * 设置搜索关键字
   */
  fun setSearchContent(content: String?)

  /**
   * 保存搜索历史
   *
   * @param keyword 关键字
   */
  fun saveSearchHistory(keyword: String)

  /**
   * 获取历史记录
   */
  fun getSearchHistoryList(): Array<String>?

  /**
   * 设置历史记录
   */
  fun setSearchHistoryList(list: Array<String>?)

  /**
   * 清除历史记录
   */
  fun clearHistoryAction()

  /**
   * 在被输入时尝试进行快速链接匹配
   *
   * @param keyword 搜索关键字
   */
  fun tryMatchQuickLink(keyword: String?)

}
