/*
 * Declares one call that sends a JSONP request and emits the reply as a Flowable of the caller's
 * response class.
 */
package com.garvato.core.jsonp;

import com.yy.mobile.annotation.ImplementationInfo;

import io.reactivex.Flowable;

@ImplementationInfo(pluginName = "entlive", implClassName = "EntJSONPCoreImpl")
public interface JsonpCore {
    /// 发送 JSONP 请求，响应按 responseClazz 的类型返回
    public <T extends JsonpEntResponse> Flowable<T> sendAsFlowable(Class<T> responseClazz, JsonpRequestBase request) ;

}
