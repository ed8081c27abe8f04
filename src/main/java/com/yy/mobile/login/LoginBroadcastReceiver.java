/*
 * Singleton that listens on event buses for login results, kick-offs, dynamic-token and
 * picture-code events, and turns them into UI on whatever activity is currently in front. The
 * constructor binds the handlers through a LoginEventProxy. registerActivityCallbacks must be
 * called to keep the shared resumed flag in step with activity resume and pause. Most handlers
 * first check the current activity (present, not finishing or destroyed, or showable). They then
 * forward to a LoginCallbackListener service, to KickOffUtils, or to a PicLoginDialog shown
 * through the activity's DialogLinkManager, whose dismissal cancels the pending verification.
 */
package com.yy.mobile.login;

import loginapi.LoginCallbackListener;

import authevent.KickOffEvent;
import authevent.LoginFailEvent;
import authevent.LoginSucceedEvent;
import authevent.RefreshPicCodeEvent;

import app.image.bitmap.VerificationDoneEvent;
import app.image.bitmap.BitmapResult;

import locator.ServiceLocator;

import teenager.NextVerifyInfo;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.widget.EditText;

import com.yy.android.sniper.annotation.inject.BusEvent;
import com.yy.android.sniper.api.event.EmptyEventCompat;
import com.yy.android.sniper.api.event.EventBinder;
import com.yy.immersion.ImmersionActivity;
import com.yy.mobile.bizmodel.login.AuthCore;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.bizmodel.login.ThirdType;
import com.yy.mobile.login.utils.KickOffUtils;
import com.yy.mobile.login.verification.VerificationHandler;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.KickOffAware;
import com.yy.mobile.ui.dialog.DialogLinkManager;
import com.yy.mobile.ui.dialog.PicLoginDialog;
import com.yy.mobile.ui.widget.toast.Toast;
import com.yy.mobile.util.KeyboardUtil;
import com.yy.mobile.util.StringUtils2;
import com.yy.mobile.util.activity.YYActivityLifeCallbackWrapper;
import com.yy.mobile.util.activity.YYActivityManager;
import com.yy.mobile.util.log.Logger;
import com.garvato.core.CoreError;
import com.garvato.core.CoreManagerBase;

public class LoginBroadcastReceiver extends EmptyEventCompat {
    private static final String TAG = "LoginBroadcastReceiver";

    /**
     * Created eagerly when the class initializes, so the constructor's event binding happens as
     * soon as getInstance is first reached.
     */
    private static LoginBroadcastReceiver instance = new LoginBroadcastReceiver();

    /**
     * Set true on any activity resume and cleared only when the pausing activity is the current
     * one; it starts false until registerActivityCallbacks runs, so dialogs gated on it stay
     * hidden until then.
     */
    private boolean resumed;

    private EventBinder eventBinder;

    private LoginBroadcastReceiver() {
        resumed = false;
        // Binding in the constructor means the single instance receives bus events from creation
        // on, without any caller having to bind it.
        onEventBind();
    }

    public static LoginBroadcastReceiver getInstance() {
        return instance;
    }

    /**
     * True only when a current activity exists, is not finishing, and, on API 17 and up, is not
     * destroyed; isDestroyed is only called on those levels because older platforms lack it.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private static boolean isActivityValid() {
        if (getCurrentActivity() == null || getCurrentActivity().isFinishing()) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && getCurrentActivity().isDestroyed()) {
            return false;
        }
        return true;
    }

    private void showKickOffDialog(Context context, byte[] strReasonBs, int uReason, long nUid, boolean showBaseNumber,
            boolean backToMain, boolean autoFinish) {
        KickOffUtils.handleKickOff(context, strReasonBs, uReason, nUid, showBaseNumber, backToMain, autoFinish);
    }

    private static Activity getCurrentActivity() {
        return YYActivityManager.INSTANCE.getCurrentActivity();
    }

    /**
     * Returns null when the current activity is not a BaseActivity, including when there is none,
     * so every caller must null-check before showing or dismissing a dialog.
     */
    private DialogLinkManager getDialogLinkManager() {
        if (getCurrentActivity() instanceof BaseActivity) {
            return ((BaseActivity) getCurrentActivity()).getDialogLinkManager();
        } else {
            Logger.error(TAG, "activity does not implement IDialogBaseActivity: %s", getCurrentActivity());
            return null;
        }
    }

    private boolean isCurrentActivity(Activity activity) {
        return activity == getCurrentActivity();
    }

    private boolean isResumed() {
        return resumed;
    }

    /**
     * Showable means the current activity is an ImmersionActivity or is the very object the
     * manager reports as the main activity; handlers that forward to LoginCallbackListener drop
     * their events otherwise.
     */
    private boolean isShowableActivity() {
        return getCurrentActivity() != null &&
                (getCurrentActivity() instanceof ImmersionActivity
                        || YYActivityManager.INSTANCE.getMainActivity() != null &&
                        StringUtils2.isSameObject(YYActivityManager.INSTANCE.getMainActivity(), getCurrentActivity()));
    }

    /**
     * Builds the picture-code dialog. Confirm with a non-empty entry sends the text to
     * VerificationHandler.executeVerify, change asks for a new image, and cancel dismisses the
     * dialog. Nothing is shown when no DialogLinkManager is available.
     */
    private void showVerificationDialog(String title, String txt, String userHint, final int codeType, Bitmap bitmap) {
        Logger.debug(TAG, "showVerificationDialog");

        final DialogLinkManager dialogManager = getDialogLinkManager();

        if (dialogManager != null) {
            PicLoginDialog.PicLoginDialogListener picListener = new PicLoginDialog.PicLoginDialogListener() {
                @Override
                public void onCancel() {
                    Logger.debug(TAG, "[verification].[showVerityDialog].[onCancel]");
                    dialogManager.dismissDialog();
                }

                @Override
                public void onChangePic(Dialog dialog) {
                    Logger.debug(TAG, "[verification].[showVerityDialog].[onChangePic]");
                    ServiceLocator.get(VerificationHandler.class).reqChangeImageCode();
                }

                @Override
                public void onConfirm(Dialog dialog, EditText editText) {
                    // An empty entry only shows a short toast and leaves the dialog open, so no
                    // verify request is sent.
                    if (StringUtils2.isEmpty(editText.getText().toString())) {
                        Toast.makeText(getContext(), "验证码不能为空", android.widget.Toast.LENGTH_SHORT).show();
                    } else {
                        Logger.debug(TAG, "[verification].[showVerityDialog].[onConfirm]");
                        ServiceLocator.get(VerificationHandler.class).executeVerify(editText.getText().toString());
                    }
                }
            };
            boolean needChange = false;
            // needChange is true only for codeType 0 or 4; for example, codeType 2 passes false to
            // the dialog.
            if (codeType == 0 || codeType == 4) {
                needChange = true;
            }
            dialogManager.showDialog(new PicLoginDialog(title, txt, userHint, needChange, bitmap, picListener,
                    new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            // Runs on every dismissal, whether from the cancel button or from
                            // dismissDialog, so cancelVerify is reached whichever path closed the
                            // dialog.
                            ServiceLocator.get(VerificationHandler.class).cancelVerify();
                        }
                    }));
        }
    }

    /**
     * Only shows the dialog while the current activity is valid and resumed; a picture code
     * arriving at any other time is dropped, not queued. Title, text and hint are passed as null.
     */
    private void showVerificationDialogIfValid(int index, Bitmap bitmap) {
        if (isActivityValid() && isResumed()) {
            showVerificationDialog(null, null, null, index, bitmap);
        }
    }


    private Context getContext() {
        return getCurrentActivity();
    }

    /**
     * Public so other code can close the current dialog. It does nothing unless a
     * DialogLinkManager exists, the activity is valid and the flag says resumed; the log line
     * records which of these held.
     */
    public void dismissDialog() {
        final DialogLinkManager dialogManager = getDialogLinkManager();
        boolean isActivityValid = isActivityValid();
        Logger.info(TAG, "dismissDialog, isActivityValid: %b, isResumed: %b, activity: %s, dialogManager: %s",
                isActivityValid, isResumed(), getCurrentActivity(), dialogManager);
        if (dialogManager != null && isActivityValid && isResumed()) {
            dialogManager.dismissDialog();
        }
    }

    /**
     * A finished verification reported on the plugin bus closes the picture-code dialog, subject
     * to dismissDialog's checks.
     */
    @BusEvent(busName = "plugin_ycloud", busType = 1)
    public void onYcloudEvent(VerificationDoneEvent event) {
        dismissDialog();
    }

    @Override
    public void onEventBind() {
        super.onEventBind();
        // The binder is created once and reused, so unbinding and then binding again reattaches
        // the same proxy.
        if (eventBinder == null) {
            eventBinder = new LoginEventProxy();
        }
        eventBinder.bindEvent(this);
    }

    @Override
    public void onEventUnBind() {
        super.onEventUnBind();
        if (eventBinder != null) {
            eventBinder.unBindEvent();
        }
    }

    /**
     * Drives the resumed flag from lifecycle callbacks registered through the wrapper. If an
     * activity is already current at registration, resumed is set true at once, since no resume
     * callback will arrive for it.
     */
    public void registerActivityCallbacks(Application application) {
        YYActivityLifeCallbackWrapper.INSTANCE.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // Every resume of any activity sets the flag and calls
                // AuthCore.checkNotifyKickoff, skipping that call when the service is not
                // registered.
                resumed = true;
                if(ServiceLocator.get(AuthCore.class) != null){
                    ServiceLocator.get(AuthCore.class).checkNotifyKickoff();
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {
                // Only a pause of the activity the manager reports as current clears the flag;
                // pauses of any other activity leave it as it is.
                if (isCurrentActivity(activity)) {
                    resumed = false;
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
        if (YYActivityManager.INSTANCE.getCurrentActivity() != null) {
                resumed = true;
        }
    }

    @BusEvent
    public void onDynamicTokenEvent(LoginCoreEvents.DynamicTokenEvent event) {
        if (isShowableActivity()) {
            NextVerifyInfo token = event.getValue();
            // A null token ends handling without calling the listener.
            if (token == null) {
                return;
            }
            LoginCallbackListener loginCallbackListener = CoreManagerBase.getService(LoginCallbackListener.class);
            if (loginCallbackListener != null) {
                loginCallbackListener.onDynamicToken(getCurrentActivity(), token);
            }
        }
    }

    @BusEvent
    public void onDynamicTokenErrEvent(LoginCoreEvents.DynamicTokenErrorEvent event) {
        if (isShowableActivity()) {
            CoreError error = event.getError();
            LoginCallbackListener loginCallbackListener = CoreManagerBase.getService(LoginCallbackListener.class);
            if (loginCallbackListener != null) {
                loginCallbackListener.onDynamicTokenErr(getCurrentActivity(), error);
            }
        }
    }

    @BusEvent
    public void onKickOffEvent(KickOffEvent event) {
        byte[] strReasonBs = event.getReasonBytes();
        int uReason = event.getReasonCode();

        // The reason bytes are decoded with the platform default charset only for the debug log;
        // KickOffUtils gets the raw bytes unchanged, and null or empty bytes log as an empty
        // string.
        String tempStr = "";
        if (strReasonBs != null && strReasonBs.length > 0) {
            tempStr = new String(strReasonBs);
        }
        Logger.debug(TAG, "onKickOff strReason=" + tempStr + ", uReason=" + uReason);

        if (YYActivityManager.INSTANCE.getCurrentActivity() != null) {
            Logger.info(TAG, "onKickOff current activity: %s, isFinishing: %s",
                    getCurrentActivity(), getCurrentActivity().isFinishing());

            if (getCurrentActivity() != null && !getCurrentActivity().isFinishing()) {
                AuthCore authCore = ServiceLocator.get(AuthCore.class);
                // responseKickoff is only reached when there is a live, non-finishing activity to
                // show the dialog on; with no current activity the event is just logged.
                authCore.responseKickoff();
                KeyboardUtil.hideKeyboard(getCurrentActivity());

                // Defaults used when the activity is not KickOffAware: no auto finish, no base
                // number, and go back to main.
                boolean needAutoFinish = false;
                boolean showBaseNumber = false;
                boolean needBackToMain = true;

                // Activities decide through KickOffAware how they react to being kicked off
                if (getCurrentActivity() instanceof KickOffAware) {
                    needAutoFinish = ((KickOffAware) getCurrentActivity()).needAutoFinishWhenKickedOff();
                    showBaseNumber = ((KickOffAware) getCurrentActivity()).isBindingYYAccount();
                    needBackToMain = ((KickOffAware) getCurrentActivity()).needBackToMainWhenKickedOff();
                } else {
                    Logger.warn(TAG, "All Activities should implement IDialogBaseActivity");
                }

                // The dialog also receives the current user id from LoginUtil, read at the moment
                // of the kick-off.
                showKickOffDialog(getCurrentActivity(), strReasonBs, uReason, LoginUtil.getCurrentUserId(), showBaseNumber,
                        needBackToMain, needAutoFinish);
            }
        } else {
            Logger.warn(TAG, "Method getCurrentActivity() is a null object!");
        }
    }


    @BusEvent
    public void onLoginFailEvent(LoginFailEvent event) {
        Logger.debug(TAG, "onLoginFail");
        if (isShowableActivity()) {
            CoreError error = event.getError();
            ThirdType type = event.getType();
            LoginCallbackListener loginCallbackListener = CoreManagerBase.getService(LoginCallbackListener.class);
            if (loginCallbackListener != null) {
                loginCallbackListener.onLoginFail(getCurrentActivity(), error, type);
            }
        }
    }

    @BusEvent
    public void onLoginSucceedEvent(LoginSucceedEvent event) {
        // A successful login closes a kick-off dialog still showing through KickOffUtils' own
        // DialogLinkManager, not the current activity's manager; otherwise it only logs that
        // manager.
        if (KickOffUtils.getDialogLinkManager() != null &&
                KickOffUtils.getDialogLinkManager().isDialogShowing()) {
            KickOffUtils.getDialogLinkManager().dismissDialog();
            Logger.debug(TAG, "KickOffUtils dismissDialog");
        } else {
            Logger.info(TAG, "login succeed, kickoff getDialogLinkManager is null:%s", KickOffUtils.getDialogLinkManager());
        }

    }


    @BusEvent
    public void onRefreshPicCodeEvent(RefreshPicCodeEvent event) {
        if (isShowableActivity()) {
            LoginCallbackListener loginCallbackListener = CoreManagerBase.getService(LoginCallbackListener.class);
            if (loginCallbackListener != null) {
                // The whole event object is passed on, so the listener reads the refreshed code
                // from it.
                loginCallbackListener.onRefreshPicCode(getCurrentActivity(), event);
            }
        }
    }

    @BusEvent(busName = "plugin_ycloud", busType = 1)
    public void onPicCodeEvent(BitmapResult event) {
        // The result's index becomes the dialog's codeType, which decides needChange.
        showVerificationDialogIfValid(event.getIndex(), event.getBitmap());
    }
}
