// Stand-in for the maker's event-binding SDK (outside code): a class whose generated binder is
// bound in onEventBind and unbound in onEventUnBind.
package com.yy.android.sniper.api.event;

public interface EventCompat {
    void onEventBind();

    void onEventUnBind();
}
