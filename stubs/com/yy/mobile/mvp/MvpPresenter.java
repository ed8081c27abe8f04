// Stand-in for the maker's MVP kit (outside code): a presenter attached to its view while the
// screen lives.
package com.yy.mobile.mvp;

public class MvpPresenter<V> {
    private V view;

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
    }

    public V getView() {
        return view;
    }
}
