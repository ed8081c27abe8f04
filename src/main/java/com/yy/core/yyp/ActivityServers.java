/*
 * Builds the service-app handle for the activity service: the static block copies each SvcType's
 * app id into envAppIds keyed by its envId, then creates INSTANCE from that map under
 * SERVICE_NAME. getCurrentSvcType picks the environment id at run time, and initTestAppId writes
 * the Test entry into the same map again.
 */
package com.yy.core.yyp;

import com.garvato.core.ent.v2.DefaultServiceApp;
import com.garvato.core.ent.v2.ServiceApp;

import com.baidu.yy.mobile.pandora.base.LogInjectManager;
import com.yy.common.util.AppInfo;
import com.yy.core.consts.Env;

import java.util.HashMap;
import java.util.Map;

/**
 * 包装svc层功能相关的服务器配置
 */
public final class ActivityServers {

    public static final ServiceApp INSTANCE;

    public static final String SERVICE_NAME = "ACTIVITY_SRV";

    private static final Map<Integer, Integer> envAppIds;

    /**
     * 包装好的服务器枚举类
     */
    public enum SvcType {
        Dev(60537),  //DEV开发环境
        Product(10780),  //正式环境
        Test(60537), //测试环境
        SelfDefind(10780);

        private int value;

        SvcType(int value) {
            this.value = value;
        }

        public int appId() {
            LogInjectManager.info("Inject_ActivityServers$SvcType", new Object[]{"appId"});
            return this.value;
        }

        /**
         * The id is the constant's position, so Dev is 0, Product 1, Test 2 and SelfDefind 3;
         * reordering the constants changes the keys of envAppIds.
         */
        public int envId() {
            LogInjectManager.info("Inject_ActivityServers$SvcType", new Object[]{"envId"});
            return this.ordinal();
        }
    }

    static {
        // The map is filled before INSTANCE is built because it is passed to that constructor.
        envAppIds = new HashMap<Integer, Integer>();
        envAppIds.put(SvcType.Dev.envId(), SvcType.Dev.appId());
        envAppIds.put(SvcType.Product.envId(), SvcType.Product.appId());
        envAppIds.put(SvcType.Test.envId(), SvcType.Test.appId());
        envAppIds.put(SvcType.SelfDefind.envId(), SvcType.SelfDefind.appId());
        INSTANCE = new DefaultServiceApp(envAppIds, ActivityServers.SERVICE_NAME);
    }

    public static int getCurrentSvcType() {
        LogInjectManager.info("Inject_ActivityServers", new Object[]{"getCurrentSvcType"});
        // Without a test environment the result is Product's id, 1; otherwise the Env setting's
        // ordinal is returned as the id, or Test's id, 2, when there is no setting.
        if (!AppInfo.getInstance().isTestEnv()) {
            return SvcType.Product.envId();
        } else {
            Env.SvcSetting settings = Env.getInstance().getSvcSetting();
            return settings != null ? settings.ordinal() : SvcType.Test.envId();
        }
    }


    /**
     * 重新写入测试环境的appId
     */
    public static void initTestAppId() {
        LogInjectManager.info("Inject_ActivityServers", new Object[]{"initDevTypeAppid"});
        envAppIds.put(SvcType.Test.envId(), SvcType.Test.appId());
    }

}
