package dialog;

/**
 * Shows the pop-up dialogs of one screen, one at a time.
 */
public interface DialogManager {
    /** Closes the dialog that is showing, if any. */
    void dismissDialog();
}
