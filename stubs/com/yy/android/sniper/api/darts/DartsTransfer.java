// Stand-in for the maker's Darts service registry (outside code): base of an implementation that
// wants to hear, once, that the registry has built it.
package com.yy.android.sniper.api.darts;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class DartsTransfer {
    public final AtomicBoolean state = new AtomicBoolean(false);

    public void onDartsCreated() {
    }
}
