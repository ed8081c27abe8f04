package delegate;

/**
 * The activities' name for the screen dialog manager; the same concept as dialog.DialogManager,
 * which the fragments use, so an activity's manager can be handed to its fragments.
 */
public interface DialogManager extends dialog.DialogManager {
}
