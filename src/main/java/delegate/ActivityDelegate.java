/*
 * The host's side of a base screen. The screen hands itself over through injectActivity, forwards
 * its creation and its login token and verification errors, and asks what kind of screen it is and
 * how it should leave when it is kicked off.
 */
package delegate;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;

import app.login.event2.ErrorInfo;
import binder.BinderAuthInfo;

/**
 * The host's part of every base screen: login, verification and kick-off handling. The host
 * registers it with the service locator.
 */
public interface ActivityDelegate {
    void injectActivity(Activity activity);

    void onCreate(Bundle savedInstanceState);

    boolean isBindingYYAccount();

    void showLoginDialog();

    void showLoginDialog(boolean autoFinish);

    void onMobTokenErr(ErrorInfo errorInfo);

    void onHWTokenErr(ErrorInfo errorInfo);

    void onSMSTokenErr(ErrorInfo errorInfo);

    void onPicCodeErr(ErrorInfo errorInfo);

    boolean isChannelActivity();

    boolean isYYZennoRioActivity();

    boolean isTencentZennoRioActivity();

    boolean isGameDetailActivity();

    /**
     * This flag and the next are asked separately: one says whether the screen closes itself, the
     * other whether it returns to the main screen.
     */
    boolean needAutoFinishWhenKickedOff();

    boolean needBackToMainWhenKickedOff();

    void fixInputMethodMemoryLeak();

    void onDynamicToken(BinderAuthInfo info);

    void onMovedToDisplay(int displayId, Configuration config);
}
