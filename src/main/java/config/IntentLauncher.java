package config;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Starts an intent from any context: a context that is no activity starts it in a new task, and a
 * result can only be asked of an activity.
 */
public final class IntentLauncher {
    private IntentLauncher() {
    }

    public static void launch(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void launchCompat(Context context, Intent intent) {
        launch(context, intent);
    }

    public static void launchForResult(Context context, Intent intent, int requestCode) {
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            launch(context, intent);
        }
    }
}
