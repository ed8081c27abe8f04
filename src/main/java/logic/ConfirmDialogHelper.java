package logic;

import com.yy.mobile.ui.dialog.PicLoginDialog;

/**
 * The listeners of the login verification dialogs.
 */
public class ConfirmDialogHelper {
    /** The picture-code dialog's listener, the same as the dialog's own. */
    public interface PicLoginDialogListener extends PicLoginDialog.PicLoginDialogListener {
    }

    /** Hears the token typed into the dynamic-token dialog, or its cancel. */
    public interface DynamicTokenListener {
        void onOK(String token);

        void onCancle();
    }
}
