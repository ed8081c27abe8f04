// Stand-in for the maker's event-binding SDK (outside code): an EventCompat that binds nothing
// unless a subclass overrides it.
package com.yy.android.sniper.api.event;

public abstract class EmptyEventCompat implements EventCompat {
    @Override
    public void onEventBind() {
    }

    @Override
    public void onEventUnBind() {
    }
}
