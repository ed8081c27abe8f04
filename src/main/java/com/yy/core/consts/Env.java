package com.yy.core.consts;

import com.garvato.core.BaseEnv;
import com.yy.common.util.AppContextProvider;
import com.yy.mobile.util.pref.PreferenceHelper;

/**
 * The app's environment settings: BaseEnv's, and the signalling (Hydra) endpoints. As in BaseEnv,
 * the debug override is read from preferences in debuggable builds only.
 */
public class Env extends BaseEnv {
    private static final Env ENV = new Env();

    public static Env getInstance() {
        return ENV;
    }

    /**
     * The stored int is a HydraSetting ordinal; unset or out of range gives Product.
     */
    public HydraSetting getHydraSetting() {
        if (AppContextProvider.getInstance().isDebuggable()) {
            int ret = PreferenceHelper.getInstance().getInt("PREF_HYDRA_SETTING", -1);
            if (ret > -1 && ret < HydraSetting.values().length) {
                return HydraSetting.values()[ret];
            }
        }
        return HydraSetting.Product;
    }

    public enum HydraSetting {
        Product,
        Test
    }
}
