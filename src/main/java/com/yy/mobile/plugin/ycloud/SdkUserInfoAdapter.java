/*
 * Answers SdkContext queries: the channel and user ids are read from LoginStore's current state on
 * every call, while the package name comes from the held Context, which setContext can replace.
 */
package com.yy.mobile.plugin.ycloud;

import android.content.Context;

import com.yy.mobile.baseapi.model.store.LoginStoreState;
import com.yy.mobile.baseapi.model.store.LoginStore;
import com.yy.mobile.sdkwrapper.valrelin.sdkadapt.SdkContext;

public class SdkUserInfoAdapter implements SdkContext {

    private Context context;

    public SdkUserInfoAdapter(Context context) {
        this.context = context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public long getTopSid() {
        // Nothing is cached, so each getter reads the state fresh and successive calls may reflect
        // different logins.
        LoginStoreState coreStore = LoginStore.INSTANCE.getState();
        return coreStore.getSidInfo().getTopSid();
    }

    @Override
    public long getSubSid() {
        LoginStoreState coreStore = LoginStore.INSTANCE.getState();
        return coreStore.getSidInfo().getSubSid();
    }

    @Override
    public String getPackageName() {
        // Uses whichever Context was set last; a null context makes this call throw
        // NullPointerException.
        return context.getPackageName();
    }

    @Override
    public long getUid() {
        LoginStoreState coreStore = LoginStore.INSTANCE.getState();
        return coreStore.getUid();
    }
}
