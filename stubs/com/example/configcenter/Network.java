// Stand-in for the maker's config-centre SDK (outside code): how the app fetches a config; the
// app hands its implementation to Publess.performNetwork.
package com.example.configcenter;

import io.reactivex.Single;

public interface Network<REQ> {
    REQ extractKey(MobConfigKey key);

    Single<MobConfigValue> performNetwork(REQ req);
}
