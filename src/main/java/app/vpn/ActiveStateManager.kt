package app.vpn

import service.PluginService

/**
 * Listeners use the nested ActiveListener, whose only method onActive takes no arguments, so
 * activation passes no state to them.
 */
interface ActiveStateManager : PluginService {

    /**
     * 注册插件加载广播回调
     *
     * @param listener 回调
     */
    fun addActiveListener(listener: ActiveListener)

    /**
     * 移除插件加载广播回调
     *
     * @param listener 回调
     */
    fun removeActiveListener(listener: ActiveListener)

    /**
     * 移除所有插件加载广播回调
     */
    fun removeAllActiveListener()

    /**
     * 获取广播回调列表
     *
     * @return 广播列表
     */
    val activeListeners: List<ActiveListener>

    /**
     * @return 是否有效
     */
    val isPluginActive: Boolean

    /**
     * 插件激活监听
     */
    public interface ActiveListener {
        /**
         * 激活时的回调
         */
        public fun onActive()
    }

    /**
     * 通知激活
     */
    fun notifyActive()
}
