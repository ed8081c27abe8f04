// Stand-in for the maker's MVP kit (outside code): the view side a presenter talks to.
package com.yy.mobile.mvp;

public interface MvpView {
}
