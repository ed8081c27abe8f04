/*
 * Per-ServiceApp registry that maps protocol type pairs to their classes and groups cores under a
 * maxType. getInstance lazily builds one mapper per ServiceApp, guarded by the class lock, because
 * the backing HashMap is not thread-safe. Protocol lookups pack (maxType, minType) into one long
 * through toKey. addProtocolClasses and removeProtocolClasses build a throwaway instance of each
 * class with its no-arg constructor, just to read that pair.
 */
package com.garvato.core.ent.v2;

import base.EntTypeRange;

import com.yy.common.util.AppContextProvider;
import com.yy.mobile.util.StringUtils2;
import com.yy.mobile.util.log.Logger;
import com.yy.mobile.util.valid.Validator;
import com.garvato.core.AbstractBaseCore;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class ProtosMapper {

	private static Map<ServiceApp, ProtosMapper> instances = new HashMap<>();

	private static final String TAG = "ProtosMapperV2";
	// key: 高32位为最大type，低32位为最小type   value: 相对应的协议类
	private Map<Long, Class<? extends EntTypeRange>> protocolClasses = new ConcurrentHashMap<>();

	// Core应该跟maxType进行映射
	// key: maxType  value: Core实例集合
	private Map<Long, Set<AbstractBaseCore>> coresByMaxType = new ConcurrentHashMap<>();

	private ProtosMapper() {
	}

	public synchronized static ProtosMapper getInstance(ServiceApp serviceApp) {
		ProtosMapper instance = instances.get(serviceApp);
		if (instance == null) {
			instance = new ProtosMapper();
			instances.put(serviceApp, instance);
		}
		return instance;
	}

	/**
	 * maxType fills the high 32 bits and minType the low 32. The mask stops a negative minType
	 * from sign-extending over the high half; for example, max 1 and min -1 give
	 * 0x00000001FFFFFFFF.
	 */
	private long toKey(int maxType, int minType) {
		long maxTypeL = maxType;
		maxTypeL = maxTypeL << 32;
		return maxTypeL | (minType & 0xFFFFFFFFL);
	}

	public void putProtocolClass(Class<? extends EntTypeRange> protocolClass, int maxType
			, int minType) {
		Validator.checkNotNull("protocolClass", new Object[]{protocolClass});
		long maxMin = toKey(maxType, minType);
		// Registering the same class twice under a key does nothing. A different class fails fast
		// in debuggable builds and is only logged otherwise, so the first registration stays.
		Class<? extends EntTypeRange> exist = protocolClasses.get(maxMin);
		if (exist == null) {
			protocolClasses.put(maxMin, protocolClass);
		} else if (!exist.equals(protocolClass)) {
			String errText = String.format("Protocol class[max=%d,min=%d] has added, exist: %s, add: %s", maxType, minType, exist, protocolClass);
			if (AppContextProvider.getInstance().isDebuggable()) {
				throw new IllegalStateException(errText);
			} else {
				Logger.warn(TAG, errText);
			}
		}

	}

	@SuppressWarnings("ConstantConditions")
	public void removeProtocolClasses(Class<? extends EntTypeRange>... protocolClasses) {
		// A null or empty varargs array is skipped. Each class needs a no-arg constructor; if one
		// fails, the error is logged and the loop goes on.
		if (StringUtils2.size(protocolClasses) > 0) {
			for (Class<? extends EntTypeRange> protocolClass : protocolClasses) {
				try {
					EntTypeRange instance = protocolClass.newInstance();
					long key = toKey(instance.getMaxType().intValue(), instance.getMinType().intValue());
					// The removal goes by key alone, so whatever class is mapped to that type pair
					// is dropped, even if it is not this one.
					this.protocolClasses.remove(key);
				} catch (Exception e) {
					Logger.error(TAG, "remove protocol class error.", e);
				}
			}
		}
	}

	@SuppressWarnings("ConstantConditions")
	public void addProtocolClasses(Class<? extends EntTypeRange>... protocolClasses) {
		if (StringUtils2.size(protocolClasses) > 0) {
			for (Class<? extends EntTypeRange> protocolClass : protocolClasses) {
				try {
					EntTypeRange instance = protocolClass.newInstance();
					putProtocolClass(protocolClass, instance.getMaxType().intValue(), instance.getMinType().intValue());
				} catch (Exception e) {
					Logger.error(TAG, "add protocol class error.", e);
				}
			}
		}
	}

	public Class<? extends EntTypeRange> getProtocolClass(int maxType, int minType) {
		long maxMin = toKey(maxType, minType);
		return protocolClasses.get(maxMin);
	}

	/**
	 * Returns null for a maxType that was never registered; otherwise the live synchronized set,
	 * not a copy.
	 */
	public Set<AbstractBaseCore> getCores(long maxType) {
		return coresByMaxType.get(maxType);
	}

	/**
	 * Synchronized so that two concurrent first registrations for one maxType cannot each create a
	 * set and overwrite the other.
	 */
	public synchronized void registerCore(long maxType, AbstractBaseCore core) {
		if (null == core)
			return;

		Set<AbstractBaseCore> coreSet;
		if (coresByMaxType.containsKey(maxType)) {
			// 加入现有的core列表
			coreSet = coresByMaxType.get(maxType);
			if (coreSet != null) {
				coreSet.add(core);
				Logger.info(TAG, "register maxType = %d, core = ", maxType, core.getClass()
						.getSimpleName());
			} else {
				coreSet = Collections.synchronizedSet(new HashSet<AbstractBaseCore>());
				coreSet.add(core);
				Logger.info(TAG, "register maxType = %d, core = ", maxType, core.getClass()
						.getSimpleName());
			}
		} else {
			// 另外创建对应的core列表
			coreSet = Collections.synchronizedSet(new HashSet<AbstractBaseCore>());
			coreSet.add(core);
			Logger.info(TAG, "register maxType = %d, core = ", maxType, core.getClass()
					.getSimpleName());
		}

		// Re-putting an existing set is harmless, since it is the same instance.
		coresByMaxType.put(maxType, coreSet);

	}

	/**
	 * Not synchronized, and it leaves empty sets in the map, so getCores can return an empty set
	 * instead of null.
	 */
	public void unregisterCore(long maxType, AbstractBaseCore core) {
		if (null == core)
			return;

		Set<AbstractBaseCore> coreSet;
		if (coresByMaxType.containsKey(maxType)) {
			// 现有的core列表中移除
			coreSet = coresByMaxType.get(maxType);
			if (coreSet != null) {
				coreSet.remove(core);
			}
		}
	}
}
