package app.vpn

/**
 * <p> 社区服务 </p>
 */
public interface CommunityService: CommunityNavigator {


    /**
     * 初始化配置
     */
    fun init()

    /**
     * @return 插件是否有效
     */
    fun isPluginActive(): Boolean


}
