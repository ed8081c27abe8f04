// Stand-in for the maker's event bus SDK (outside code, com.yy.mobile.MessageBus): the same app-wide bus
// as EventBus (getDefault()/getInstance() are EventBus's), so what is posted here reaches
// EventBus's observers.
package com.yy.mobile;

public class MessageBus extends EventBus {
    public MessageBus() {
    }
}
