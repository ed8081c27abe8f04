/*
 * Connects UserCoreImpl to the plugin_ycloud event bus: bindEvent subscribes once to
 * UserInfoResult events on that bus, and pluginEventConsume hands each such event to the target's
 * onQueryDetailUserInfo. The shared invoke flag gates both, so binding happens at most once and
 * consumption needs a prior bind.
 */
package com.garvato.core.user;

public class UserCoreEventProxy extends com.yy.android.sniper.api.event.EventProxy<com.garvato.core.user.UserCoreImpl> {
    @Override
    public void bindEvent(com.garvato.core.user.UserCoreImpl target) {
        // compareAndSet flips invoke from false to true atomically, so a second bindEvent returns
        // here without subscribing again or replacing target.
        if(!this.invoke.compareAndSet(false,true)){
            return;
        }
        this.target = target;
        {
            // plugin_ycloud
            if (com.yy.android.sniper.api.event.EventApi.getPluginBus("plugin_ycloud") != null
                    && com.yy.android.sniper.api.event.EventApi.getPluginBus("plugin_ycloud") instanceof com.yy.mobile.EventBus) {
                // User Event
                mSniperDisposableList.add(((com.yy.mobile.EventBus)com.yy.android.sniper.api.event.EventApi.getPluginBus("plugin_ycloud"))
                    .observe(result.UserInfoResult.class, true).subscribe(mPluginConsumer));
            }
        }
    }

    public void pluginEventConsume(Object object){
        // events are only delivered while bound
        if(!invoke.get()){
            return;
        }
        if (object instanceof result.UserInfoResult) {
            try {
                target.onQueryDetailUserInfo((result.UserInfoResult)object);

            } catch (Throwable throwable) {
                // A throwing handler is reported with the target, method name and event instead of
                // being rethrown.
                com.yy.mobile.sniper.SniperErrorReporter.reportError(target, "onQueryDetailUserInfo", object, throwable);
            }
            return;
        }
    }
}
