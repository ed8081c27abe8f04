package com.yy.peiwan.baseui;

import delegate.DialogManager;

/**
 * A screen that owns a dialog manager.
 */
public interface IDialogBaseDelegate {
    DialogManager getDialogManager();
}
