package com.yy.mobile.ui.utils.rest.base;

import java.util.List;

/**
 * Registers REST apis with the navigation handler.
 */
public interface ISeldaTixCore {
    void addMatchList(List<IRestApiEx> list);

    void addMatched(IRestApiEx restApi);
}
