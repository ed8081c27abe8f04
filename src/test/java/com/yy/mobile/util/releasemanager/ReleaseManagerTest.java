/*
 * Exercises ReleaseManager's one-holder-per-type rule with two ReleaseObjects that report the same
 * type and log their init and release calls into calls.
 */
package com.yy.mobile.util.releasemanager;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class ReleaseManagerTest {

    private final List<String> calls = new ArrayList<>();

    /**
     * Every holder answers AUDIENCE_VIDEO, so any two of them compete for the same slot.
     */
    private ReleaseManager.ReleaseObject holder(final String name) {
        return new ReleaseManager.ReleaseObject() {
            @Override
            public String getType() {
                return ReleaseKeys.AUDIENCE_VIDEO;
            }

            @Override
            public void onInit() {
                calls.add("init " + name);
            }

            @Override
            public void onRelease() {
                calls.add("release " + name);
            }
        };
    }

    @Test
    public void aNewHolderOfTheSameTypeReleasesTheOldOneAndOnlyTheCurrentHolderIsReleasedOnUnregister() {
        ReleaseManager.ReleaseObject floatWindow = holder("float");
        ReleaseManager.ReleaseObject player = holder("player");
        // Registering float inits it; registering player releases float before initing player.
        // Unregistering float, which is no longer current, does nothing, and unregistering player
        // releases it, giving exactly four calls in that order.
        ReleaseManager.getInstance().register(floatWindow);
        ReleaseManager.getInstance().register(player);
        ReleaseManager.getInstance().unregister(floatWindow);
        ReleaseManager.getInstance().unregister(player);
        assertEquals(List.of("init float", "release float", "init player", "release player"), calls);
    }
}
