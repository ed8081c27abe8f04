/*
 * Static facade over a single ProtosMapper: it records which EntTypeRange class handles a given
 * svc and pts pair, answers the reverse lookup, and attaches or detaches AbstractBaseCore
 * instances under a long key.
 */
package com.garvato.core.ent;

import com.garvato.core.AbstractBaseCore;
import com.garvato.core.SvcTypeConfig;
import base.EntTypeRange;
import com.garvato.core.ent.v2.ProtosMapper;

public class EntCoreManager {
    /**
     * One ProtosMapper, bound to SvcTypeConfig.SERVICE, backs every static method here, so all
     * callers share one registry.
     */
    private static final ProtosMapper manager = ProtosMapper.getInstance(SvcTypeConfig.SERVICE);

    // 注册svc-pts映射关系
    public static void register(Class<? extends EntTypeRange> protocolClass, int svc, int pts) {
        // findEntCoreClass(svc, pts) reads back what this stores for the same pair.
        manager.putProtocolClass(protocolClass, svc, pts);
    }

    public static void registerAll(Class<? extends EntTypeRange>... protocolClasses) {
        manager.addProtocolClasses(protocolClasses);
    }

    // 获取svc-pts映射关系
    public static Class<? extends EntTypeRange> findEntCoreClass(int svc, int pts) {
        return manager.getProtocolClass(svc, pts);
    }

    /**
     * detachCore takes the same key and core to undo this.
     */
    public static void attachCore(long key, AbstractBaseCore core) {
        manager.registerCore(key, core);
    }

    public static void removeAll(Class<? extends EntTypeRange>... protocolClass) {
        manager.removeProtocolClasses(protocolClass);
    }

    public static void detachCore(long key, AbstractBaseCore core) {
        manager.unregisterCore(key, core);
    }
}
