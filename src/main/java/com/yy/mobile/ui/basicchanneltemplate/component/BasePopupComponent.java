package com.yy.mobile.ui.basicchanneltemplate.component;

import androidx.fragment.app.DialogFragment;

/**
 * A component shown as a dialog over the page.
 */
public class BasePopupComponent extends DialogFragment {
}
