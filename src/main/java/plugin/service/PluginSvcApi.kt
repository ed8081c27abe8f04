package plugin.service

import base.EntTypeRange
import com.yy.mobile.sdkwrapper.servicespi.ServiceSpiListener
import com.yy.mobile.yyprotocol.core.Uint16
import io.reactivex.Flowable
import kotlinx.coroutines.flow.Flow

/**
 *    desc   :插件内的协议 订阅
 */
interface PluginSvcApi {

    /**
     * 订阅 服务号的数据 分发监听
     */
    fun addDateSvcReceiverListener(svcAppId: Int, listener: ServiceSpiListener)

    /**
     * 同步发送
     */
    fun pluginSvcSend(svcAppId: Int, entProtocol: EntTypeRange?): String?

    /**
     * 同步发送，附带 headerExtend
     */
    fun pluginSvcSend(svcAppId: Int, entProtocol: EntTypeRange?, headerExtend: Map<Uint16, String?>): String?

    /**
     * 异步发送 协议
     * @param rspClass response class
     */
    fun <T : EntTypeRange> pluginSvcSendYypAsAsFlowable(
        svcAppId: Int,
        rspClass: Class<T>,
        entProtocol: EntTypeRange
    ): Flowable<T>?

    /**
     * 异步发送2 协议
     * @param rspClass response class
     */
    fun <T : EntTypeRange> pluginSvcSendYypAsAsFlowable(
        svcAppId: Int,
        rspClass: Class<T>,
        entProtocol: EntTypeRange,
        headerExtend: Map<Uint16, String?>
    ): Flowable<T>?

    /**
     * 指定服务号的广播监听
     * @param svcAppId 在svcAppId 上注册 Broadcast Stream
     * @param cls ent类的class
     * @return 服务能力Broadcast Stream
     */
    fun <T : EntTypeRange> registerBroadcast(svcAppId: Int, cls: Class<T>): Flowable<T>?

    /**
     * 指定服务号的广播监听
     * @param svcAppId 在svcAppId 上注册 Broadcast Stream
     * @param cls ent类的class
     * @return 服务能力Broadcast Flow
     */
    fun <T : EntTypeRange> registerBroadcastAsFlow(svcAppId: Int, cls: Class<T>): Flow<T>?

    /**
     * 移除订阅
     */
    fun removeDateSvcReceiverListener(svcAppId: Int, listener: ServiceSpiListener)

    /**
     * 订阅服务
     */
    fun subscribe(svcAppId: Int, listener: ServiceSpiListener?)

    /**
     * 取消订阅
     */
    fun unsubscribe(svcAppId: Int)
}
