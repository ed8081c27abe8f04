// Stand-in for the maker's A/B test SDK (outside code): an experiment layer; each test group is
// an implementation.
package com.duowan.mobile.main.kinds;

public interface Kind {
    String getName();

    /** Asks the A/B service for this layer's group again; this build has no A/B service. */
    default void fetchConfig() {
    }
}
