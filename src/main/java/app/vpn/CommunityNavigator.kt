package app.vpn

import community.GameRefreshListener
import community.GameScrollListener
import service.PluginService
import android.app.Activity
import android.content.Context

/**
 * 社区其他功能
 */
interface CommunityNavigator: PluginService {
    /**
     *  跳转到社区导航页面
     * @param activity 上下文
     */
    fun toCommunitySquareActivity(activity: Activity)

    /**
     *  跳转到更多页面
     * @param activity 上下文
     */
    fun toCommunityMoreGameActivity(activity: Activity)

    /**
     *  跳转到社区帖子详情页面
     * @param activity  上下文
     * @param topicId  topicId id值
     */
    fun toCommunityTopicDetailActivity(activity: Activity, topicId: Int)


    /**
     *  跳转到社区帖子详情页面
     * @param activity  上下文
     * @param topicId  topicId id值
     * @param taskId  浏览任务ID，
     * @param taskType  浏览任务Type，
     */
    fun toCommunityTopicDetailActivity(activity: Activity, topicId: Int, taskId: Long, taskType: Long)


    /**
     * 跳转到游戏话题详情页面
     *
     * @param activity 上下文
     * @param gameId 游戏id值
     */
    fun toCommunityGameTopicDetailActivity(activity: Activity,
                                           gameId: Long)

    /**
     * 跳转到话题详情,通过浏览任务
     * @param context
     * @param taskId 浏览任务ID
     * @param taskType 浏览任务Type,
     */
    fun toCommunitySquareListByBrowseTask(context: Context, taskId: Long, taskType: Long)

    /**
     * 动态发表页面
     *
     * @param act 上下文
     */
    fun toCommunityPublishActivity(act: Activity)

    /**
     * 动态发表页面
     *
     * @param act         上下文
     * @param starAlbumId
     */
    fun toCommunityPublishActivity(act: Activity, starAlbumId: Int)

    /**
     * 动态发表页面
     *
     * @param act
     * @param topicId
     * @param topicName
     * @param tagId
     */
    fun toCommunityPublishActivity(act: Activity, topicId: Int, topicName: String, tagId: Int)

    /**
     *  热门话题页
     * @param activity  上下文
     */
    fun toCommunityHotTopicActivity(activity: Activity)


    /**
     * 跳转到我的动态页面
     *
     * @param act 上下文
     */
    fun toMyMomentActivity(act: Activity)

    /**
     * 跳转到动态消息页面
     *
     * @param act 上下文
     */
    fun toMomentMessageActivity(act: Activity)

    /**
     * @param act
     * @param id  动态id值
     * @param uid
     */
    fun toMomentDetailActivity(act: Activity, id: Long, uid: Long)

    /**
     * 游戏编辑广播
     *
     * @param postId
     */
    fun notifyCommunityGameDynamicRefresh(postId: Int)

    /**
     * 注册编辑广播回调
     *
     * @param listener 回调
     */
    fun addGameDynamicRefreshListener(listener: GameRefreshListener?)

    /**
     * 移除编辑广播回调
     *
     * @param listener 回调
     */
    fun removeGameDynamicRefreshListener(listener: GameRefreshListener?)

    /**
     * 注册广播回调
     *
     * @param listener 回调
     */
    fun registerGameDynamicScrollListener(listener: GameScrollListener?)

    /**
     * 移除广播回调
     *
     * @param listener 回调
     */
    fun unRegisterGameDynamicScrollListener(listener: GameScrollListener?)

    /**
     * 获取广播回调列表
     *
     * @return 广播列表
     */
    fun getGameDynamicScrollListenerList(): List<GameScrollListener>
}
