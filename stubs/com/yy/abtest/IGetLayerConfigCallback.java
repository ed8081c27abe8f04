// Stand-in for the maker's A/B test SDK (outside code): receives a layer's config, or null and an
// error code.
package com.yy.abtest;

import org.json.JSONObject;

public interface IGetLayerConfigCallback {
    void onCallback(JSONObject config, int errCode);
}
