package com.yy.mobile.ui.dialog;

/**
 * Serves the DialogLinkManager of the activity that dialogs are shown on.
 */
public interface IDialogLinkManagerCore {
    DialogLinkManager getDialogLinkManager();
}
