package com.yy.mobile.ui.basicchanneltemplate.component;

import androidx.fragment.app.DialogFragment;

/**
 * A component shown as a dialog over the page.
 */
public class BasePopupComponent extends DialogFragment {
    /** Hides the popup's window; it stays added and can be shown again. */
    public void hide() {
        hideSelf();
    }

    public void hideSelf() {
        if (getDialog() != null) {
            getDialog().hide();
        }
    }

    public void showSelf() {
        if (getDialog() != null) {
            getDialog().show();
        }
    }
}
