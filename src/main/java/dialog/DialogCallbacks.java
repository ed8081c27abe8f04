package dialog;

/**
 * The callbacks of the screen dialogs under the name most callers use; the ok-cancel ones are
 * DialogManager's own, so either name can be handed to it.
 */
public interface DialogCallbacks {
    interface OkCancelListener extends DialogManager.OkCancelListener {
    }

    interface OkCancelCallback extends DialogManager.OkCancelCallback {
    }

    interface OkListener {
        void onOk();
    }

    interface OkCallback extends OkListener {
    }
}
