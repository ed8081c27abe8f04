package com.garvato.core.user;

import com.garvato.core.db.DbAuth;
import com.yy.common.util.AppContextProvider;

/**
 * Opens the core database that the user info cache reads, with the application context.
 */
public final class UserCoreSetup {
    private UserCoreSetup() {
    }

    public static void init() {
        DbAuth.init(AppContextProvider.getInstance().getContext());
    }
}
