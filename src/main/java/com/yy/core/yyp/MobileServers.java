/*
 * Builds the ServiceApp for the mobile yy proxy service from a table that maps each environment id
 * to an app id, and picks which environment applies at runtime. The static initializer fills
 * envAppIds with one entry per SvcType, keyed by the constant's ordinal, then passes the map and
 * SERVICE_NAME to DefaultServiceApp. getEnvId returns Product's id unless AppInfo reports a test
 * environment. In that case a configured Env.SvcSetting takes precedence, and Test is used when
 * none is set.
 */
package com.yy.core.yyp;

import com.garvato.core.ent.v2.DefaultServiceApp;
import com.garvato.core.ent.v2.ServiceApp;

import com.yy.common.util.AppInfo;
import com.yy.core.consts.Env;

import java.util.HashMap;
import java.util.Map;

/**
 * 移动客户端使用的yy proxy 服务管理类
 */
public final class MobileServers {

    /**
     * 移动客户端使用的yy proxy 服务名
     */
    public static final String SERVICE_NAME = "MOBILE_SRV";

    /**
     * 环境类型
     */
    public static enum SvcType {
        /**
         * envId is the ordinal, so declaration order fixes the ids: Dev=0, Product=1, Test=2,
         * SelfDefind=3; reordering these constants changes every map key.
         */
        Dev(60005),
        Product(15013),
        Test(60035),
        SelfDefind(15013);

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
    public static final ServiceApp appInfo;

    /**
     * 测试环境设置
     */
    public final static String DEV_SAVE_TYPE = "svc_type_dev_save";

    private final static Map<Integer, Integer> envAppIds;

    static {

        envAppIds = new HashMap<Integer, Integer>();
        envAppIds.put(SvcType.Dev.envId(), SvcType.Dev.appId());
        envAppIds.put(SvcType.Product.envId(), SvcType.Product.appId());
        envAppIds.put(SvcType.Test.envId(), SvcType.Test.appId());
        envAppIds.put(SvcType.SelfDefind.envId(), SvcType.SelfDefind.appId());
        appInfo = new DefaultServiceApp(envAppIds, SERVICE_NAME);

    }

    /** The app id of the current environment. */
    public static int getAppId() {
        return appInfo.getAppId();
    }

    /**
     * 获取环境设置
     */
    public static int getEnvId() {
        SvcType svc = SvcType.Product;

        if (AppInfo.getInstance().isTestEnv()) {
            Env.SvcSetting type = Env.getInstance().getSvcSetting();

            if (null != type) {
                // Returns the SvcSetting's own ordinal rather than a SvcType envId, so it matches
                // an envAppIds key only where both enums declare their constants in the same
                // order.
                return type.ordinal();
            } else {
                svc = SvcType.Test;
            }
        }

        return svc.envId();
    }

    /**
     * 注册测试环境服务
     * */
    public static void registerTestEnv() {
        // Puts the same Test pair the static initializer already stored, so the map contents stay
        // unchanged.
        envAppIds.put(SvcType.Test.envId(), SvcType.Test.appId());
    }

}
