// Stand-in for the maker's event-binding SDK (outside code): binds a target's @BusEvent handlers to
// the buses and unbinds them.
package com.yy.android.sniper.api.event;

public interface EventBinder<T> {
    void bindEvent(T target);

    void unBindEvent();
}
