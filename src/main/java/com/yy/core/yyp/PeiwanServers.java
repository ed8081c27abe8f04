/*
 * Same scheme as the mobile service table, for the PEIWAN_SRV service, with a fifth PreRelease
 * environment. The static initializer maps each SvcType ordinal to its app id and wraps the map in
 * a DefaultServiceApp. getEnvId resolves Product by default; in a test environment it resolves the
 * configured Env.SvcSetting ordinal, falling back to Test.
 */
package com.yy.core.yyp;

import com.garvato.core.ent.v2.DefaultServiceApp;
import com.garvato.core.ent.v2.ServiceApp;

import com.yy.common.util.AppInfo;
import com.yy.core.consts.Env;

import java.util.HashMap;
import java.util.Map;

/**
 * 陪玩使用的yy proxy 服务管理类
 */
public final class PeiwanServers {

    /**
     * 陪玩服务名
     */
    public static final String SERVICE_NAME = "PEIWAN_SRV";

    /**
     * 环境类型
     */
    public static enum SvcType {
        /**
         * Ordinals give the env ids Dev=0, Product=1, Test=2, SelfDefind=3, PreRelease=4; three of
         * them share one app id.
         */
        Dev(60035),
        Product(15038),
        Test(60171),
        SelfDefind(15038),
        PreRelease(15038);

        private int value;

        SvcType(int value) {
            this.value = value;
        }

        public int appId() {
            return this.value;
        }

        public int envId() {
            return ordinal();
        }
    }

    /**
     * 服务APP
     */
    public static final ServiceApp service;

    private final static Map<Integer, Integer> envAppIds;

    static {

        envAppIds = new HashMap<Integer, Integer>();
        envAppIds.put(SvcType.Dev.envId(), SvcType.Dev.appId());
        envAppIds.put(SvcType.Product.envId(), SvcType.Product.appId());
        envAppIds.put(SvcType.Test.envId(), SvcType.Test.appId());
        envAppIds.put(SvcType.SelfDefind.envId(), SvcType.SelfDefind.appId());
        envAppIds.put(SvcType.PreRelease.envId(), SvcType.PreRelease.appId());
        service = new DefaultServiceApp(envAppIds, SERVICE_NAME);

    }

    /**
     * 获取环境设置
     */
    public static int getEnvId() {
        SvcType svc = SvcType.Product;

        if (AppInfo.getInstance().isTestEnv()) {
            Env.SvcSetting type = Env.getInstance().getSvcSetting();

            if (null != type) {
                // The setting's ordinal is returned directly, so it selects the right envAppIds
                // entry only when Env.SvcSetting lists its constants in SvcType's order.
                return type.ordinal();
            } else {
                svc = SvcType.Test;
            }
        }

        return svc.envId();
    }

}
