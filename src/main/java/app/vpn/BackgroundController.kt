package app.vpn

/**
 * <p> 聊天室背景功能控制events </p>
 */
public interface BackgroundController {

    /**
     * 通知刷新底图
     *
     * @param backgroundId
     * @param backgroundType
     */
    fun reqChangeLantaRenBackground(backgroundId: Long, backgroundType: Int)

    /**
     * 设置换底是否在进行中
     *
     * @param isChangingBackground 是否在进行中
     */
    fun setChangingBackgroundState(isChangingBackground: Boolean)

    /**
     * 点击背景
     *
     * @param url
     */
    fun clickBackground(url: String?)

    /**
     * 重置背景
     */
    fun resetBackground()
}
