package callback;

/**
 * Answers of InputDialog: confirm returns whether the dialog may close.
 */
public interface DialogInputCallback {
    boolean confirm(String text);

    void cancel();

    void onExit();
}
