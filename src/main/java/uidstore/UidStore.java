package uidstore;

import com.yy.mobile.baseapi.model.store.LoginStore;

/**
 * The current uid as the login store holds it, written by each login sync.
 */
public final class UidStore {
    private UidStore() {
    }

    public static long getCurrentUid() {
        return LoginStore.INSTANCE.getState().getUid();
    }
}
