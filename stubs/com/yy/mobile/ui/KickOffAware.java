// Stand-in for the maker's UI kit (outside code): an activity that decides how it reacts when the
// account is kicked off.
package com.yy.mobile.ui;

public interface KickOffAware {
    boolean needAutoFinishWhenKickedOff();

    boolean isBindingYYAccount();

    boolean needBackToMainWhenKickedOff();
}
