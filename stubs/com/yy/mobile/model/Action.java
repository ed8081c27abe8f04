// Stand-in for the maker's model-store SDK (outside code, com.yy.mobile.model): something
// dispatched to a Store.
package com.yy.mobile.model;

public interface Action {
    String getActionTypeName();
}
