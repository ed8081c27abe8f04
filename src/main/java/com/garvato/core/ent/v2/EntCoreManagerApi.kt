package com.garvato.core.ent.v2

import com.yy.core.yyp.base.IEntClient

/**
 * Ent服务类
 */
interface EntCoreManagerApi {

    /**
     * 获取全部的Ent核心
     */
    fun getAllEntCoreV2(): Collection<EntCore>


    /**
     * 获取Ent服务的核心接口
     *
     * 可能会创建一个
     */
    fun getEntCoreV2ByApp(app: ServiceApp): EntCore?


    /**
     * 当前到Svc的连接状态
     */
    fun getSvcConnectState(): IEntClient.SvcConnectState

}
