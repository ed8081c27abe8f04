package com.garvato.core;

import com.yy.common.util.AppContextProvider;
import com.yy.mobile.util.pref.PreferenceHelper;

/**
 * The HTTP environment the app talks to. Each one's data domain is a setting (system property
 * env.dataDomain.Dev / .Test / .Product) that defaults to this machine.
 */
public enum EnvUriSetting {
    Dev,
    Product,
    Test;

    public String getDataDomain() {
        return System.getProperty("env.dataDomain." + name(), "localhost");
    }

    /** The index (stat) domain: a setting (system property env.idxDomain.<name>) as the data domain. */
    public String getIdxDomain() {
        return System.getProperty("env.idxDomain." + name(), "localhost");
    }

    /**
     * As BaseEnv.getSvcSetting: a debuggable build may pick another environment in its
     * preferences; every other build uses Product.
     */
    public static EnvUriSetting getUriSetting() {
        if (AppContextProvider.getInstance().isDebuggable()) {
            int ret = PreferenceHelper.getInstance().getInt("PREF_URI_SETTING", -1);
            if (ret > -1 && ret < values().length) {
                return values()[ret];
            }
        }
        return Product;
    }
}
