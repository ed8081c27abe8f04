package com.garvato.core.ent;

import com.yy.mobile.annotation.ImplementationInfo;
import com.garvato.core.ent.v2.EntCore;
import com.garvato.core.ent.v2.ServiceApp;

import java.util.Collection;

/**
 * The implementation is resolved by class name from the ycloud plugin. DartsEntCoreManagerV2 also
 * implements this by delegation.
 */
@ImplementationInfo(implClassName = "DartsEntCoreManagerV2",
		pluginName = "ycloud")
public interface EntCoreManagerV2 {

	/**
	 * 添加EntCore实例
	 *
	 * @param app {@link ServiceApp}
	 * @param priority 优先级
	 */
	void register(ServiceApp app, int priority);

	/**
	 * 根据ServiceName 获取对应的EntCore
	 */
	EntCore getEntCoreV2ByApp(ServiceApp serviceName);

	/**
	 * 获取全部注册上来的 EntCores 接口
	 */
	Collection<EntCore> getAllEntCoreV2();

	/**
	 * 根据ServiceName 删除对应的EntCore
	 */
	void removeEntCoreByName(String serverName);
}
