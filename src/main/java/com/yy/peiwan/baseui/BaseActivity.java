/*
 * Base activity that sets up each screen in onCreate and releases it in onDestroy. Setup resets
 * orientation, binds bus events, looks up the ActivityDelegate and colours the status bar;
 * teardown clears handlers, disposables, dialogs, state views and bus bindings. Account, login and
 * page-type queries go to an ActivityDelegate that initDelegate resolves lazily from
 * ServiceLocator, and each answer falls back to a default when no delegate is registered.
 * Resources, assets and theme go through PluginHook when the plugin config asks for hooks. The
 * resumed flag set in onResume/onPause decides whether dynamic-token events from the EventBus
 * reach the delegate. Loading and empty states are shown either as an overlay inside baseView or
 * as a tagged fragment in the root container.
 */
package com.yy.peiwan.baseui;

import permission.PermissionResultEvent;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.yy.android.sniper.annotation.inject.BusEvent;
import com.yy.android.sniper.api.event.EventBinder;
import com.yy.android.sniper.api.event.EventCompat;
import com.yy.core.network.IConnectivityClient;
import com.yy.mobile.bizmodel.login.LoginHelper;
import com.yy.mobile.EventBus;
import com.yy.mobile.ui.common.LoadingFragment;
import com.yy.mobile.ui.common.NetworkErrorFragment;
import com.yy.mobile.util.DontProguardMethod;
import com.yy.mobile.util.SafeHandler;
import com.yy.mobile.util.log.Logger;
import com.yy.mobile.util.NetUtil;
import com.yy.mobile.small.PluginHook;
import com.yy.peiwan.baseui.widget.dialog.DialogManagerImpl;
import com.yy.peiwan.baseui.widget.toast.ToastUtil;
import com.yy.peiwan.baseui.widget.view.LoadingView;
import com.yy.peiwan.baseui.widget.view.RotateImageView;
import com.yy.peiwan.util.StatusBarUtil;

import events.DynamicTokenErrorEvent;
import events.DynamicTokenEvent;
import events.UiResetEvent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import locator.ServiceLocator;

import delegate.ActivityDelegate;

import tv.athena.live.streambase.utils.NetworkUtils;

public class BaseActivity extends DreamerMinBaseCompatActivity implements IDialogBaseDelegate, IConnectivityClient, IBaseForZennoRio, EventCompat {

    /**
     * Tag for Logger output; statusTag below is the shared fragment tag that lets hideStatus find
     * whichever status fragment is showing.
     */
    private static final String logTag = "BaseActivity";
    private static final String statusTag = "STATUS_TAG";
    public static final String TO_LOGIN_AGAIN = "to_login_again";
    /**
     * State types passed to showStateView; only STATE_VIEW_STYPE_LOADING changes behaviour
     * (spinner rotates, message hidden), while the others show a static image with its message.
     */
    public static final int STATE_VIEW_STYPE_LOADING = 1;
    public static final int STATE_VIEW_STYPE_NO_DATA = 2;
    public static final int STATE_VIEW_STYPE_NO_NETWOEK = 3;
    /**
     * Set true in onResume and false in onPause; canShowDialog reads it, so token events that
     * arrive while paused are dropped.
     */
    protected boolean resumed;
    protected LoadingView loadingView;
    /**
     * Resolved on demand by initDelegate; stays null if ServiceLocator has no ActivityDelegate,
     * and then every delegating method returns its default.
     */
    ActivityDelegate activityDelegate;
    /**
     * Returns false when disposables has been set to null; otherwise reports whether the
     * CompositeDisposable held and removed it.
     */
    protected boolean removeDisposable(Disposable disposable) {
        if (disposables != null) {
            return disposables.remove(disposable);
        }
        return false;
    }

    /**
     * Silently ignores the disposable if disposables is null; disposables added here are cleared
     * in onDestroy.
     */
    public void addDisposable(Disposable disposable) {
        if (disposables != null) {
            disposables.add(disposable);
        }
    }
    /**
     * Cleared with clear() in onDestroy rather than disposed, so the container itself stays usable
     * afterwards.
     */
    protected CompositeDisposable disposables = new CompositeDisposable();
    /**
     * View lookups keyed by id for findViewCached; entries are never evicted.
     */
    protected SparseArray<View> viewCache = new SparseArray<>();
    private EventBinder eventBinder;
    private DialogManagerImpl dialogManager;
    /**
     * Cleared of every pending callback and message in onDestroy, so posts made through getHandler
     * do not run after destruction.
     */
    private Handler handler = new SafeHandler();
    /**
     * Inflated once on first showStateView and then detached and reattached to baseView rather
     * than re-inflated.
     */
    private ViewGroup stateView;
    /**
     * Assigned this in onCreate; getContext and getDialogManager return or use null if called
     * before onCreate.
     */
    private Context activityContext;
    /**
     * Container for the state overlay; it must be a ViewGroup, set through setBaseView, or
     * showStateView does nothing.
     */
    public View baseView;
    /**
     * Mirrors resumed; exposed through isForeground.
     */
    private boolean foreground;

    /**
     * Last type passed to showStateView; the retry click listener reads this field at click time,
     * so it reports the current state rather than the one in effect at inflation.
     */
    private int stateType;

    /**
     * Looks up the delegate only while the field is null, so after a failed lookup each later call
     * tries again, while a found delegate is injected with this activity exactly once.
     */
    private void initDelegate() {
        if (activityDelegate == null) {
            activityDelegate = ServiceLocator.get(ActivityDelegate.class);
            if (activityDelegate != null) {
                activityDelegate.injectActivity(this);
            }
        }
    }


    /**
     * A null result from findViewById is stored but reads back as a miss, so missing ids are
     * looked up again on every call; the unchecked cast fails at the caller if T does not match
     * the real view type.
     */
    protected <T extends View> T findViewCached(int id) {
        View v = viewCache.get(id);
        if (v == null) {
            v = findViewById(id);
            viewCache.put(id, v);
        }
        return (T) (v);
    }

    /**
     * Hook for subclasses; onCreate passes the current status bar colour and skips applying the
     * default black colour and style when this returns true.
     */
    protected boolean isStatusBarOverridden(int colorAndAlpha) {
        return false;
    }

    /**
     * Creates the loading view on first use, then updates the message before making it visible.
     */
    public void showLodingView(String msg) {
        if (loadingView == null)
            initLodingView();
        loadingView.setMessage(msg);
        loadingView.setVisibility(View.VISIBLE);
    }


    /**
     * Attaches a hidden LoadingView once; later calls are no-ops, so the view keeps its last
     * message until showLodingView sets a new one.
     */
    public void initLodingView() {
        if (loadingView == null) {
            loadingView = new LoadingView(this);
            loadingView.attachToActivity(this);
            loadingView.setVisibility(View.GONE);
        }
    }


    /**
     * Returns false when no delegate is registered; the other delegating query methods below
     * follow the same pattern.
     */
    public boolean isBindingYYAccount() {
        initDelegate();
        if (activityDelegate != null) {
            return activityDelegate.isBindingYYAccount();
        }
        return false;
    }

    public void showLoginDialog() {
        initDelegate();
        if (activityDelegate != null) {
            activityDelegate.showLoginDialog();
        }
    }

    public void showLoginDialog(boolean autoFinish) {
        initDelegate();
        if (activityDelegate != null) {
            activityDelegate.showLoginDialog(autoFinish);
        }
    }

    /**
     * Only hides the view; it stays attached for reuse by the next showLodingView.
     */
    public void hideLoadingView() {
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }

    }

    public String getGameString(int resId) {
        return getResources().getString(resId);
    }

    /**
     * Formats with String.format using the default locale, e.g. a resource "%d coins" with
     * argument 5 gives "5 coins".
     */
    public String getGameString(int resId, Object... replacementArgs) {
        String base = getResources().getString(resId);
        return String.format(base, replacementArgs);
    }

    /**
     * Lazily built on activityContext; onDestroy dismisses and drops it, so a call after
     * destruction builds a fresh manager.
     */
    @Override
    public DialogManagerImpl getDialogManager() {
        if (dialogManager == null)
            dialogManager = new DialogManagerImpl(activityContext);
        return dialogManager;
    }

    /**
     * Shorthand for toast with Toast.LENGTH_SHORT; both overloads show the text through ToastUtil.
     */
    public void toast(String msg) {
        toast(msg, Toast.LENGTH_SHORT);
    }

    @SuppressLint("ShowToast")
    public void toast(String tip, int duration) {
        ToastUtil.show(tip, duration);
    }

    @Override
    public Resources.Theme getTheme() {
        if (ServiceLocator.get(PluginHooks.Config.class)
                .needHooks()) {
            // 先触发资源 hook
            getResources();
            return super.getTheme();
        }
        return super.getTheme();
    }


    /**
     * With hooks enabled, the previous hookedResources is handed back to PluginHook on every call
     * and the framework resources are used whenever the hook returns null; without hooks the
     * framework resources are returned unchanged.
     */
    @Override
    public Resources getResources() {
        if (ServiceLocator.get(PluginHooks.Config.class)
                .needHooks()) {
            hookedResources = PluginHook.hookResources(BaseActivity.this, hookedResources);
            if (hookedResources == null) {
                hookedResources = super.getResources();
            }
            return hookedResources;
        }
        return super.getResources();
    }

    /**
     * Derived from getResources so assets come from the same hooked Resources object as strings
     * and drawables.
     */
    @Override
    public AssetManager getAssets() {
        return getResources().getAssets();
    }

    /**
     * Holds the result of the last PluginHook.hookResources call between getResources calls.
     */
    private Resources hookedResources;

    /**
     * The four token-error handlers below each ensure the delegate and forward the ErrorInfo to
     * its matching method; onDynamicTokenErr picks one by error code.
     */
    protected void onMobTokenError(app.login.event2.ErrorInfo errorInfo) {
        initDelegate();
        if (activityDelegate != null) {
            activityDelegate.onMobTokenErr(errorInfo);
        }
    }

    protected void onHWTokenError(app.login.event2.ErrorInfo errorInfo) {
        initDelegate();
        if (activityDelegate != null) {
            activityDelegate.onHWTokenErr(errorInfo);
        }
    }

    protected void onSMSTokenError(app.login.event2.ErrorInfo errorInfo) {
        initDelegate();
        if (activityDelegate != null) {
            activityDelegate.onSMSTokenErr(errorInfo);
        }
    }

    protected void onPicCodeError(app.login.event2.ErrorInfo errorInfo) {
        initDelegate();
        if (activityDelegate != null) {
            activityDelegate.onPicCodeErr(errorInfo);
        }
    }

    /**
     * 是否频道页面
     */
    public boolean isChannelActivity() {
        initDelegate();
        if (activityDelegate != null) {
            return activityDelegate.isChannelActivity();
        }
        return false;
    }

    /**
     * 是否云游页面
     */
    public boolean isYYZennoRioActivity() {
        initDelegate();
        if (activityDelegate != null) {
            return activityDelegate.isYYZennoRioActivity();
        }
        return false;
    }

    /**
     * TX云游Activity
     */

    public boolean isTencentZennoRioActivity() {
        initDelegate();
        if (activityDelegate != null) {
            return activityDelegate.isTencentZennoRioActivity();
        }
        return false;
    }

    public boolean isGameDetailActivity() {
        initDelegate();
        if (activityDelegate != null) {
            return activityDelegate.isGameDetailActivity();
        }
        return false;
    }


    /**
     * 在被踢下线后，是否自动finish掉本Activity，默认为false。
     */
    public boolean needAutoFinishWhenKickedOff() {
        initDelegate();
        if (activityDelegate != null) {
            return activityDelegate.needAutoFinishWhenKickedOff();
        }
        return false;
    }

    /**
     * 在被踢下线后，是否需要返回到主页面，默认为false
     */
    public boolean needBackToMainWhenKickedOff() {
        initDelegate();
        if (activityDelegate != null) {
            return activityDelegate.needBackToMainWhenKickedOff();
        }
        return false;
    }

    /**
     * Only on API 26 and only for translucent or floating windows: sets the private
     * mActivityInfo's screenOrientation to unspecified by reflection and returns true on success,
     * false on any other path or reflection failure.
     */
    private boolean fixAndroid8Orientation() {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            if (isTranslucentOrFloatingWindow()) {
                // 8.0 上透明或浮动窗口的 Activity 通过反射把方向重置为未指定
                try {
                    Field activityInfoField = Activity.class.getDeclaredField("mActivityInfo");
                    activityInfoField.setAccessible(true);
                    ActivityInfo o = (ActivityInfo) activityInfoField.get(this);
                    o.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
                    activityInfoField.setAccessible(false);
                    return true;
                } catch (Exception e) {
                    Logger.e(logTag, "fixAndroid8Orientation", e);
                }
                return false;
            }
        }
        return false;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate so the orientation is already reset when the framework
        // processes the activity's creation.
        fixAndroid8Orientation();
        super.onCreate(savedInstanceState);
        // Bus handlers such as onDynamicToken are bound here and unbound in onDestroy.
        onEventBind();
        activityContext = this;
        initDelegate();
        //host业务层
        if (activityDelegate != null) {
            activityDelegate.onCreate(savedInstanceState);
        }
        // The default status bar colour and style apply only on supported devices and only when
        // the subclass has not overridden the status bar.
        if (StatusBarUtil.isSupported()) {
            if (!isStatusBarOverridden(StatusBarUtil.getStatusBarColor(this))) {
                StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.color_black_statusbar));
                StatusBarUtil.applyStatusBarStyle(this);
            }
        }
        Logger.verbose(logTag, "ModuleName:[" + this.getClass().getSimpleName() + "]ModuleType:[start]");
    }

    @Override
    protected void onDestroy() {
        // Every step shares one try, so an exception in an earlier step skips the later ones, e.g.
        // a failing dismissDialog leaves the state view attached and events bound; the exception
        // is only logged.
        try {
            initDelegate();
            if (activityDelegate != null) {
                activityDelegate.fixInputMethodMemoryLeak();
            }
            super.onDestroy();
            // A null token removes every pending callback and message on this handler.
            handler.removeCallbacksAndMessages(null);
            // Clears the views of this activity still held in InputMethodManager fields on pre-Q
            // devices.
            fixInputMethodManagerLeak(this);
            if (disposables != null) {
                disposables.clear();
            }
            if (dialogManager != null) {
                dialogManager.dismissDialog();
                dialogManager = null;
            }
            hideStateView();
            onEventUnBind();
            Logger.verbose(logTag, "ModuleName:[" + this.getClass().getSimpleName() + "]ModuleType:[end]");
        } catch (Exception e) {
            Logger.e(this, "onDestroy dismiss dialog error.", e);
        }
    }

    /**
     * On API 26 a translucent or floating activity ignores orientation requests entirely;
     * everywhere else the request is passed through.
     */
    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            if (isTranslucentOrFloatingWindow()) {
                return;
            }
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    public FragmentManager getFragManager() {
        return getSupportFragmentManager();
    }


    /**
     * Replaces the content of the R.id.root container with a network-error fragment under
     * statusTag, replacing any loading fragment there; nothing happens if the activity is
     * finishing or destroyed or has no such container.
     */
    public void showNetworkErr() {
        if (!checkActivityValid()) {
            return;
        }
        int resId = R.id.root;
        View baseContainer = findViewById(resId);
        if (baseContainer == null) {
            Logger.warn(logTag, "jdoe, had not set layout id ");
            return;
        }
        NetworkErrorFragment fragment = NetworkErrorFragment.newInstance();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // commitAllowingStateLoss lets this run after state has been saved without the framework
        // throwing.
        transaction.replace(baseContainer.getId(), fragment, statusTag).commitAllowingStateLoss();
    }

    public void showLoading() {
        showLoading(0, 0);
    }

    /**
     * Records stateType even when baseView is null, but builds and shows nothing in that case.
     */
    private void showStateView(int imgRes, String msg, int stateType) {
        this.stateType = stateType;
        if (baseView != null) {
            if (stateView == null) {
                stateView = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.layout_state_view, null, false);
                // The retry listener sits on the whole state container and passes the stateType
                // field read at click time.
                stateView.findViewById(R.id.state_container).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onStateRetryClick(v, BaseActivity.this.stateType);
                    }
                });
                ViewGroup.LayoutParams defaultParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                ((ViewGroup) baseView).addView(stateView, defaultParams);
            } else {
                // After hideStateView detached it, the cached view is added back to baseView
                // without explicit layout params.
                if (stateView.getParent() == null) {
                    ((ViewGroup) baseView).addView(stateView);
                }
            }
            RotateImageView loadingImg =  stateView.findViewById(R.id.state_img);

            // Only the loading state rotates and auto-starts its animation on attach; other states
            // stop rotation and show the message.
            loadingImg.setAttacheWindowAutoStartAnim(stateType == STATE_VIEW_STYPE_LOADING);
            TextView tvMsg = stateView.findViewById(R.id.state_msg);
            TextView retryBtn = stateView.findViewById(R.id.retry);
            if (stateType == STATE_VIEW_STYPE_LOADING) {
                loadingImg.startRotate();
                tvMsg.setVisibility(View.GONE);
            } else {
                loadingImg.stopRotate();
                tvMsg.setVisibility(View.VISIBLE);
            }

            loadingImg.setImageResource(imgRes);
            tvMsg.setText(msg);
        }

    }

    private void onStateRetryClick(View v, int stateType) {
    }

    /**
     * Detaches the overlay but keeps stateView cached for the next showStateView.
     */
    public void hideStateView() {
        if (baseView != null && stateView != null && (stateView.getParent() != null)) {
            ((ViewGroup) baseView).removeView(stateView);
        }
    }

    /**
     * Loading overlay with an empty message; the text view is hidden for this state anyway.
     */
    public void showCenterLoading() {
        if (checkActivityValid()) {
            showStateView(R.drawable.loading, "", STATE_VIEW_STYPE_LOADING);
        }
    }

    /**
     * Uses the default no-data image and string; the overload below takes a caller's image and
     * message.
     */
    public void showNoData() {
        if (checkActivityValid()) {
            showStateView(R.drawable.ic_no_data, getString(R.string.no_data), STATE_VIEW_STYPE_NO_DATA);
        }
    }

    public void showNoData(int imageRes, String msg) {
        if (checkActivityValid()) {
            showStateView(imageRes, msg, STATE_VIEW_STYPE_NO_DATA);
        }
    }

    /**
     * 只显示统一loading
     */
    public void showLoading(int delay, int type) {
        if (!checkActivityValid()) {
            return;
        }
        int resId = R.id.root;
        View baseContainer = findViewById(resId);
        if (baseContainer == null) {
            Logger.warn(logTag, "jdoe, had not set layout id ");
            return;
        }
        // Built from the caller's delay and type; showLoading() passes 0 for both.
        LoadingFragment fragment = LoadingFragment.newInstance(delay, type);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Same tag as showNetworkErr, so the two fragments replace each other and hideStatus
        // removes whichever is present.
        transaction.replace(baseContainer.getId(), fragment, statusTag).commitAllowingStateLoss();
    }

    /**
     * Removes only the fragment tagged statusTag; the overlay from showStateView is separate and
     * is removed by hideStateView.
     */
    public void hideStatus() {
        Fragment target = getSupportFragmentManager().findFragmentByTag(statusTag);
        if (target != null) {
            getSupportFragmentManager().beginTransaction().remove(target).commitAllowingStateLoss();
        }
    }

    /*
     * bridge
     */
    public boolean isLogined() {
        return LoginHelper.isLoggedIn();
    }


    public boolean isForeground() {
        return foreground;
    }

    @Override
    protected void onPause() {
        super.onPause();
        resumed = false;
        foreground = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
        foreground = true;
    }

    /**
     * True only for a non-null activity while this page is resumed; it gates the dynamic token
     * handling.
     */
    protected boolean canShowDialog(Activity activity) {
        if (activity == null) {
            return false;
        }
        return isPageResumed();
    }

    protected boolean isPageResumed() {
        return resumed;
    }

    /**
     * Bus event, bound in onCreate; the token is ignored while paused or when null, and otherwise
     * goes to the delegate.
     */
    @BusEvent
    public void onDynamicToken(DynamicTokenEvent event) {
        if (canShowDialog(BaseActivity.this)) {
            if (event.token == null) {
                return;
            }
            initDelegate();
            if (activityDelegate != null) {
                activityDelegate.onDynamicToken(event.token);
            }
        }
    }

    /**
     * Does nothing while paused; when resumed it routes by error code to one handler and then
     * always posts UiResetEvent, even for codes with no matching case.
     */
    public void onDynamicTokenErr(app.login.event2.ErrorInfo event) {
        Logger.info(logTag, "onDynamicTokenErr : " + event.getCode());
        if (!canShowDialog(BaseActivity.this)) {
            return;
        }
        switch (event.getCode()) {
            case 2119:
                //手机验证(内含短信验证)
                onMobTokenError(event);
                break;
            case 2120:
                //芦苇安全验证
                onHWTokenError(event);
                break;
            case 2124:
                //图灵图形验证码
                onPicCodeError(event);
                break;
            case 2122:
                //短信验证
                onSMSTokenError(event);
                break;
        }
        // Posted after routing so UI listening for UiResetEvent can reset.
        EventBus.getDefault().post(new UiResetEvent());
    }

    /**
     * Synchronous bus subscription that unwraps the event's ErrorInfo and applies the same resumed
     * check through onDynamicTokenErr.
     */
    @BusEvent(sync = true)
    public void onReceiveDynamicTokenErrorEventArgs(DynamicTokenErrorEvent args) {
        Logger.info(logTag, "onReceiveDynamicTokenErrorEventArgs called");
        onDynamicTokenErr(args.errorInfo);
    }

    /**
     * Forwards every permission result onto the EventBus so listeners other than this activity can
     * react.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EventBus.getDefault().post(new PermissionResultEvent(requestCode, permissions, grantResults));
    }

    public Handler getHandler() {
        return handler;
    }

    public Context getContext() {
        return activityContext;
    }

    /**
     * Reuses one binder across binds; onEventUnBind leaves it in place, so a later bind uses the
     * same binder.
     */
    @Override
    public void onEventBind() {
        if (eventBinder == null) {
            eventBinder = new ActivityEventBinder();
        }
        eventBinder.bindEvent(this);
    }

    @Override
    public void onEventUnBind() {
        if (eventBinder != null) {
            eventBinder.unBindEvent();
        }
    }

    public void onConnectivityChange(NetworkUtils.ConnectivityState previousState, NetworkUtils.ConnectivityState currentState) {
    }

    /**
     * PluginHook is notified before the framework handles the new configuration.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        PluginHook.notifyConfigurationChanged();
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Logs the display change and hands it to the delegate if one is registered.
     */
    @Override
    @DontProguardMethod
    public void onMovedToDisplay(int displayId, Configuration config) {
        Logger.debug(logTag, "onMovedToDisplay:" + displayId + " config:" + config);
        initDelegate();
        if (activityDelegate != null) {
            activityDelegate.onMovedToDisplay(displayId, config);
        }
    }

    /**
     * Reads the internal Window styleable array and calls ActivityInfo's hidden static
     * isTranslucentOrFloating on this theme's attributes, both by reflection; any failure is
     * logged and the window counts as opaque (false).
     */
    private boolean isTranslucentOrFloatingWindow() {
        boolean translucentOrFloating = false;
        try {
            int[] styleableRes = null;
            Class<?> styleableClass = Class.forName("com.android.internal.R$styleable");
            Field windowField = styleableClass.getField("Window");
            styleableRes = (int[]) windowField.get(null);
            final TypedArray ta = obtainStyledAttributes(styleableRes);
            Method isTranslucentOrFloatingMethod = ActivityInfo.class.getMethod(
                    "isTranslucentOrFloating", TypedArray.class);
            isTranslucentOrFloatingMethod.setAccessible(true);
            translucentOrFloating = (Boolean) isTranslucentOrFloatingMethod.invoke(null, ta);
            ta.recycle();
            isTranslucentOrFloatingMethod.setAccessible(false);
        } catch (Exception e) {
            Logger.e(logTag, "isTranslucentOrFloating", e);
        }
        return translucentOrFloating;
    }

    /**
     * False when finishing, or on API 17+ when already destroyed; below API 17 only the finishing
     * check applies.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public boolean checkActivityValid() {
        if (isFinishing()) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return !isDestroyed();
        }
        return true;
    }

    /**
     * Returns the availability and also shows a no-connection toast when the network is
     * unavailable.
     */
    public boolean checkNetToast() {
        boolean available = isNetworkAvailable();
        if (!available) {
            toast(getResources().getString(R.string.no_network_connection));
        }
        return available;
    }

    public boolean isNetworkAvailable() {
        return NetUtil.isNetworkAvailable(this);
    }

    /**
     * On Samsung devices with API 23+, nulls the mContext field of the two Samsung system services
     * obtained by class through getSystemService; missing classes, fields or access are logged,
     * and other exceptions propagate to the caller.
     */
    private void fixSamsungLeak() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.MANUFACTURER.equals("samsung")) {
                Class SemClipboardManager = Class.forName("com.samsung.android.content.clipboard.SemClipboardManager");

                Object mSemClipBoardManager = getSystemService(SemClipboardManager);
                if (mSemClipBoardManager != null) {
                    Field contextField = mSemClipBoardManager.getClass().getDeclaredField("mContext");
                    contextField.setAccessible(true);
                    contextField.set(mSemClipBoardManager, null);
                }

                Class SemEmergencyManager = Class.forName("com.samsung.android.emergencymode.SemEmergencyManager");
                Object mSemEergencyManager = getSystemService(SemEmergencyManager);
                if (mSemEergencyManager != null) {
                    Field contextField = mSemEergencyManager.getClass().getDeclaredField("mContext");
                    contextField.setAccessible(true);
                    contextField.set(mSemEergencyManager, null);
                }
            }
        } catch (ClassNotFoundException e) {
            Logger.e(this, "fixSamSungLeak ClassNotFoundException.", e);
        } catch (NoSuchFieldException e) {
            Logger.e(this, "fixSamSungLeak NoSuchFieldException.", e);
        } catch (IllegalAccessException e) {
            Logger.e(this, "fixSamSungLeak IllegalAccessException.", e);
        }
    }

    /**
     * Static so it can take any context; does nothing for null contexts, on Android Q and later,
     * or when no InputMethodManager is available.
     */
    public static void fixInputMethodManagerLeak(Context destContext) {
        if (destContext == null) {
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return;
        }

        InputMethodManager imm = (InputMethodManager) destContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        // Checked in this order; each field holding a View of destContext is set to null.
        String[] arr = new String[]{"mCurRootView", "mServedView", "mNextServedView"};
        Field f;
        Object obj_get;
        for (int i = 0; i < arr.length; i++) {
            String param = arr[i];
            try {
                f = imm.getClass().getDeclaredField(param);
                if (!f.isAccessible()) {
                    f.setAccessible(true);
                }
                obj_get = f.get(imm);
                // Null and non-View values are skipped and the loop moves on to the next field.
                if (obj_get != null && obj_get instanceof View) {
                    View v_get = (View) obj_get;
                    if (v_get.getContext() == destContext) {
                        f.set(imm, null);
                    } else {
                        // A view belonging to another context stops the loop, so later fields are
                        // not examined.
                        break;
                    }
                }
            } catch (Throwable t) {
                // A reflection failure on one field is logged and the loop continues with the next
                // name.
                Logger.e(logTag, "fixInputMethodManagerLeak Throwable", t);
            }
        }
    }

    /**
     * Must be called with a ViewGroup before the showCenterLoading and showNoData overlays can
     * appear.
     */
    public void setBaseView(View view) {
        baseView = view;
    }
}
