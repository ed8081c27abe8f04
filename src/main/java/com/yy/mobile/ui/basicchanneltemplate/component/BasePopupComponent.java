package com.yy.mobile.ui.basicchanneltemplate.component;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * A component shown as a dialog over the page.
 */
public class BasePopupComponent extends DialogFragment {
    /** Shows the popup under tag with args as its arguments. */
    public void show(FragmentManager manager, Bundle args, String tag) {
        setArguments(args);
        show(manager, tag);
    }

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
