/*
 * UnionActionCreator routes each flag to its own singleton store: dispatchFollowShow sets
 * FollowStore's active state, and dispatchHotwordBubbleShow sets HotwordBubbleStore's enabled
 * state. Neither dispatch touches the other store. The stores are process-wide singletons, so
 * state carries over between dispatches within the test.
 */
package com.yy.mobile.ui.uidux;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class UnionActionCreatorTest {
    @Test
    public void followAndHotwordStoresTrackTheirOwnFlag() {
        UnionActionCreator.INSTANCE.dispatchFollowShow(true);
        assertTrue(FollowStore.Companion.getInstance().getState().isActive());
        UnionActionCreator.INSTANCE.dispatchHotwordBubbleShow(true);
        assertTrue(HotwordBubbleStore.Companion.getInstance().getState().isEnabled());

        // an unchanged flag keeps the same state object; a change makes a new one
        ActiveState before = FollowStore.Companion.getInstance().getState();
        UnionActionCreator.INSTANCE.dispatchFollowShow(true);
        assertSame(before, FollowStore.Companion.getInstance().getState());
        // Turning follow off leaves the hotword flag set earlier untouched.
        UnionActionCreator.INSTANCE.dispatchFollowShow(false);
        assertFalse(FollowStore.Companion.getInstance().getState().isActive());
        assertTrue(HotwordBubbleStore.Companion.getInstance().getState().isEnabled());
    }
}
