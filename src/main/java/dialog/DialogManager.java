package dialog;

/**
 * Shows the pop-up dialogs of one screen, one at a time.
 */
public interface DialogManager {
    /** Closes the dialog that is showing, if any. */
    void dismissDialog();

    /** Shows a message with ok and cancel buttons; the listener hears which one was pressed. */
    void showOkCancelDialog(CharSequence message, CharSequence okText, CharSequence cancelText, boolean cancelable, OkCancelListener listener);

    /** The same with the app's ok and cancel words. */
    void showOkCancelDialog(CharSequence message, boolean cancelable, OkCancelListener listener);

    /** The ok-cancel dialog with the given button words, cancelable. */
    void showOkCancelDialog(CharSequence message, CharSequence okText, CharSequence cancelText, OkCancelListener listener);

    /** Shows message with one ok button; the listener hears it pressed. */
    void showOkDialog(CharSequence message, boolean cancelable, boolean canceledOnTouchOutside, DialogCallbacks.OkListener listener);

    interface OkCancelListener {
        void onOk();

        void onCancel();
    }

    /** The callers' other name for OkCancelListener. */
    interface OkCancelCallback extends OkCancelListener {
    }
}
