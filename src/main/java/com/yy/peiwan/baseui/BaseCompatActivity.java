/*
 * Base activity that adds plugin-aware resources, lifecycle bookkeeping, and helpers for loading,
 * empty and error overlays. onCreate first resets orientation where needed and checks that the
 * plugins recorded by onSaveInstanceState are still active. It then creates the ActivityDelegate
 * presenter, which most account, login and token methods forward to; initPresenter runs before
 * each of those calls, so they also work before onCreate. Two status mechanisms exist side by
 * side: an overlay view inflated once into baseView and reused, and a fragment tagged STATUS_TAG
 * that is swapped into R.id.status_container. onResume and onPause keep the resumed flag that
 * gates token dialogs, and onDestroy releases the handler, disposables, dialog manager and event
 * binding.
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
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.yy.android.sniper.annotation.inject.BusEvent;
import com.yy.android.sniper.api.event.EventBinder;
import com.yy.android.sniper.api.event.EventCompat;
import com.yy.core.auth.IAuthCore;
import com.yy.core.network.IConnectivityClient;
import com.yy.dreamer.plugin.bratadex.R;
import com.yy.mobile.EventBus;
import com.yy.mobile.small.PluginHook;
import com.yy.mobile.ui.common.LoadingFragment;
import com.yy.mobile.ui.common.NetworkErrorFragment;
import com.yy.mobile.ui.FindViewDelegate;
import com.yy.mobile.ui.FindViewDelegateHost;
import com.yy.mobile.util.DontProguardMethod;
import com.yy.mobile.util.NetUtil;
import com.yy.mobile.util.SafeHandler;
import com.yy.mobile.util.log.Logger;
import com.yy.peiwan.baseui.widget.dialog.DefaultDialogManager;
import com.yy.peiwan.baseui.widget.view.LoadingView;
import com.yy.peiwan.baseui.widget.view.RotateImageView;
import com.yy.peiwan.util.StatusBarUtil;
import com.yy.peiwan.util.ResourceUtils;
import com.yy.peiwan.baseui.widget.toast.ToastUtil;

import events.DynamicTokenEvent;
import events.UiResetEvent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;


import app.login.event2.ErrorInfo;
import binder.BinderAuthInfo;

import locator.ServiceLocator;

import delegate.ActivityDelegate;
import delegate.DialogManager;

import tv.athena.live.streambase.utils.NetworkUtils;

public class BaseCompatActivity extends RxAppCompatActivity
        implements IDialogBaseDelegate, IConnectivityClient, IBaseForZennoRio,
            FindViewDelegateHost, EventCompat {

    public static final String TO_LOGIN_AGAIN = "to_login_again";
    /**
     * State-view types are passed to showStateViewWithBackground and handed back through
     * onStateViewClick. Only LOADING changes the look: it spins the icon and hides the message,
     * while any other value shows the message.
     */
    public static final int STATE_VIEW_STYPE_LOADING = 1;
    public static final int STATE_VIEW_STYPE_NO_DATA = 2;
    public static final int STATE_VIEW_STYPE_NO_NETWOEK = 3;
    private static final String TAG = "BaseCompatActivity";
    /**
     * Bundle key under which onSaveInstanceState stores the getDependencyPlugins() list and under
     * which checkDependencyPlugins reads it back on re-creation.
     */
    private static final String DEPENDENCY_PLUGINS = "dependency_plugins";
    /**
     * Tag shared by showLoading, showNetworkErr and hideStatus, so each replace swaps out the
     * previous status fragment and hideStatus can find whichever one is present.
     */
    private static final String STATUS_TAG = "STATUS_TAG";
    /**
     * Any message posted here is cleared in onDestroy by removeCallbacksAndMessages(null).
     */
    private Handler handler = new SafeHandler();

    /**
     * Mirrors resumed: set in onResume, cleared in onPause, and read by isForeground.
     */
    private boolean foreground;
    /**
     * Assigned this in onCreate and null before then; getDialogManager passes it to
     * DefaultDialogManager as it is.
     */
    private Context context;
    private EventBinder eventBinder;

    /**
     * Package-private delegate that the account, login, kick-off and token methods forward to; it
     * is resolved lazily by initPresenter.
     */
    ActivityDelegate presenter;

    /**
     * Idempotent: looks the delegate up once and injects this activity into it. Every forwarding
     * method calls this first, so forwarding works even if reached before onCreate.
     */
    private void initPresenter() {
        if (presenter == null) {
            presenter = ServiceLocator.getService(ActivityDelegate.class);
            presenter.injectActivity(this);
        }
    }

    /**
     * On Android O, resets the screen orientation of a translucent or floating activity.
     */
    private boolean fixAndroid8Orientation() {
        // Applies only on API 26 exactly. The private mActivityInfo field is read by reflection
        // and its orientation set to unspecified. Returns true on success, and false on any
        // exception or on any other API level.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloatingWindow()) {
            try {
                Field field = Activity.class.getDeclaredField("mActivityInfo");
                field.setAccessible(true);
                ActivityInfo o = (ActivityInfo) field.get(this);
                o.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
                field.setAccessible(false);
                return true;
            } catch (Exception e) {
                Logger.e(TAG, "fixAndroid8Orientation", e);
                return false;
            }
        }
        return false;
    }

    /**
     * Reads the framework's internal Window styleable array, resolves it against this activity's
     * theme, and invokes the hidden static ActivityInfo.isTranslucentOrFloating on the result. Any
     * exception along the way is logged and the method returns false.
     */
    private boolean isTranslucentOrFloatingWindow() {
        boolean result = false;
        try {
            Class<?> aClass = Class.forName("com.android.internal.R$styleable");
            Field windowField = aClass.getField("Window");
            int[] intField = (int[]) windowField.get(null);
            TypedArray windowTypedArray = obtainStyledAttributes(intField);
            Method method = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            method.setAccessible(true);
            result = (boolean) method.invoke(null, windowTypedArray);
            windowTypedArray.recycle();
            method.setAccessible(false);
        } catch (Exception e) {
            Logger.e(TAG, "isTranslucentOrFloating", e);
        }
        return result;
    }

    /**
     * Returns true when there is no saved state, no recorded list, or every recorded package is
     * active. The loop stops at the first inactive package: for example, with [a, b, c] where b is
     * inactive, it checks a and b only. It then asks the plugin config to restart and returns
     * false, so onCreate stops early.
     */
    private boolean checkDependencyPlugins(@Nullable Bundle savedInstanceState) {
        boolean pluginActive = true;
        if (savedInstanceState != null) {
            ArrayList<String> pluginPkgList = savedInstanceState.getStringArrayList(DEPENDENCY_PLUGINS);
            if (pluginPkgList != null && !pluginPkgList.isEmpty()) {
                for (String pkg : pluginPkgList) {
                    boolean isActive = com.yy.mobile.small.PluginHook.isPluginActive(pkg);
                    Logger.w(TAG, "plugin %s isActive:%b", pkg, isActive);
                    if (!isActive) {
                        pluginActive = false;
                        break;
                    }
                }
            }
            if (!pluginActive) {
                (ServiceLocator.getService(PluginHooks.Config.class)).reStart();
            }
        }
        return pluginActive;
    }

    /**
     * 修复三星设备上的内存泄露问题
     */
    private void fixSamsungLeak() {
        try {
            // Runs only on API 23 through 27 and only when the manufacturer string matches. On
            // those builds, two vendor system services are looked up by class name and their
            // mContext field is set to null, so they no longer hold this activity once it is
            // destroyed.
            int vsdk = Build.VERSION.SDK_INT;
            if (vsdk >= Build.VERSION_CODES.M && vsdk <= Build.VERSION_CODES.O_MR1
                    && Build.MANUFACTURER.equals("samsung")) {
                // samsung clipboard clear ,防止clipboardMgr的mContext为当前Activity
                Object clipboardMgr = getSystemService(Class.forName("com.samsung.android.content.clipboard.SemClipboardManager"));
                if (clipboardMgr != null) {
                    Field field = clipboardMgr.getClass().getDeclaredField("mContext");
                    field.setAccessible(true);
                    field.set(clipboardMgr, null);
                }

                Object EmergencyMgr = getSystemService(Class.forName("com.samsung.android.emergencymode.SemEmergencyManager"));
                if (EmergencyMgr != null) {
                    Field field = EmergencyMgr.getClass().getDeclaredField("mContext");
                    field.setAccessible(true);
                    field.set(EmergencyMgr, null);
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
     * Each public show method returns early when the activity is finishing or destroyed, then
     * routes to showStateViewWithBackground. Variants without a color end up passing -1, which
     * selects the white background.
     */
    public void showCenterLoading() {
        if (!checkActivityValid()) {
            return;
        }
        showStateView(R.drawable.ic_loading, "", STATE_VIEW_STYPE_LOADING);
    }

    /**
     * A null or empty hint falls back to the default no-data string.
     */
    public void showNoData(String hint) {
        if (!checkActivityValid()) {
            return;
        }
        showStateView(R.drawable.ic_nonetwork,
                TextUtils.isEmpty(hint) ? getString(R.string.str_no_date_hint) : hint, STATE_VIEW_STYPE_NO_DATA);
    }

    public void showNoData() {
        if (!checkActivityValid()) {
            return;
        }
        showStateView(R.drawable.ic_nonetwork,
                getString(R.string.str_no_date_hint), STATE_VIEW_STYPE_NO_DATA);
    }

    /**
     * Both icon and hint are used as given; an empty hint is not replaced here.
     */
    public void showNoData(int icon, String hint) {
        if (!checkActivityValid()) {
            return;
        }
        showStateView(icon,
                hint, STATE_VIEW_STYPE_NO_DATA);
    }

    /**
     * Shows the network-error text with the no-data icon, but reports type NO_DATA, so
     * onStateViewClick gets the same type as for an empty state.
     */
    public void showError() {
        if (!checkActivityValid()) {
            return;
        }
        showStateView(R.drawable.ic_no_data,
                getString(R.string.str_network_error_refresh_hint), STATE_VIEW_STYPE_NO_DATA);
    }

    /**
     * The given color replaces the white default unless it equals -1.
     */
    public void showNoData(int backgroundColor) {
        if (!checkActivityValid()) {
            return;
        }
        showStateViewWithBackground(R.drawable.ic_nonetwork,
                getString(R.string.str_no_date_hint), STATE_VIEW_STYPE_NO_DATA, backgroundColor);
    }

    /**
     * The Trans variants pass R.color.black_100 as the background instead of white.
     */
    public void showNoDataTrans() {
        if (!checkActivityValid()) {
            return;
        }
        showStateViewWithBackground(R.drawable.ic_no_data,
                getString(R.string.str_no_date_hint), STATE_VIEW_STYPE_NO_DATA,
                ResourceUtils.getColor(R.color.black_100));
    }

    public void showErrorTrans() {
        if (!checkActivityValid()) {
            return;
        }
        showStateViewWithBackground(R.drawable.ic_no_data,
                getString(R.string.str_network_error_refresh_hint), STATE_VIEW_STYPE_NO_DATA,
                ResourceUtils.getColor(R.color.black_100));
    }

    public void showCenterLoading(int backgroundColor) {
        if (!checkActivityValid()) {
            return;
        }
        showStateViewWithBackground(R.drawable.ic_loading,
                "", STATE_VIEW_STYPE_LOADING, backgroundColor);
    }

    /**
     * Hook for subclasses that supplies the listener showNetworkErr gives to NetworkErrorFragment;
     * the base class returns null.
     */
    protected View.OnClickListener getNetworkErrorListener() {
        return null;
    }

    /**
     * Passing -1 tells showStateViewWithBackground to use the default white background.
     */
    private void showStateView(int icon, String msg, int stateViewType) {
        showStateViewWithBackground(icon, msg, stateViewType, -1);
    }

    /**
     * Does nothing while baseView is null; otherwise baseView is cast to ViewGroup, so it has to
     * be one. The overlay is inflated on first use, given a click listener and added with
     * MATCH_PARENT on both axes. Later calls reuse it, and re-add it only if hideStateView
     * detached it.
     */
    private void showStateViewWithBackground(int icon, String msg, int stateViewType, int backgroundColor) {
        // Stored before the baseView check, so the click listener, which reads this field, reports
        // the most recently requested type.
        this.stateViewType = stateViewType;
        if (baseView != null) {
            if (stateView == null) {
                stateView = (ViewGroup) LayoutInflater.from(getContext())
                        .inflate(R.layout.view_base_state, null, false);
                stateView.findViewById(R.id.click_view).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Reads the field at click time rather than a captured argument, so one
                        // listener serves every later state the overlay shows.
                        onStateViewClick(view, BaseCompatActivity.this.stateViewType);
                    }
                });
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                ((ViewGroup) baseView).addView(stateView, params);
            } else {
                if (stateView.getParent() == null) {
                    ((ViewGroup) baseView).addView(stateView);
                }
            }

            // A color counts as given unless it is -1, the value showStateView passes; other
            // negative color ints (high alpha byte) are used as given.
            if (backgroundColor != -1) {
                stateView.setBackgroundColor(backgroundColor);
            } else {
                stateView.setBackgroundColor(ResourceUtils.getColor(R.color.white_100));
            }

            RotateImageView icIv = stateView.findViewById(R.id.ic_iv);
            // Auto-start on attach is enabled only for loading, so re-attaching the overlay
            // restarts the spin only in that state.
            icIv.setAttacheWindowAutoStartAnim(stateViewType == STATE_VIEW_STYPE_LOADING);
            TextView msgTv = stateView.findViewById(R.id.state_msg_tv);
            TextView reloadTv = stateView.findViewById(R.id.tv_load_again);
            //同一时间只会展示一个状态切换
            if (stateViewType == STATE_VIEW_STYPE_LOADING) {
                icIv.startRotate();
                msgTv.setVisibility(View.GONE);
            } else {
                icIv.stopRotate();
                msgTv.setVisibility(View.VISIBLE);
            }
            icIv.setImageResource(icon);
            msgTv.setText(msg);
        }
    }

    /**
     * Empty hook; subclasses override it to react to taps on the overlay, receiving the type that
     * was last shown.
     */
    public void onStateViewClick(View v, int stateViewType) {
    }

    public FragmentManager getFragManager() {
        return getSupportFragmentManager();
    }

    @Nullable
    protected List<String> getDependencyPlugins() {
        return null;
    }

    /**
     * Returning true lets a subclass keep its own status bar styling; otherwise onCreate applies a
     * white bar in light mode. The argument is the current mode read from StatusBarUtil.
     */
    protected boolean isStatusBarHandled(int statusBarDark) {
        return false;
    }

    public boolean needAutoFinishWhenKickedOff() {
        initPresenter();
        return presenter.needAutoFinishWhenKickedOff();
    }

    /**
     * 判断页面是否处于 resume 状态
     *
     * @return 页面是否启动
     */
    protected boolean isPageResumed() {
        return resumed;
    }

    public boolean needBackToMainWhenKickedOff() {
        initPresenter();
        return presenter.needBackToMainWhenKickedOff();
    }

    /**
     * Set true in onResume and false in onPause; canShowDialog and isPageResumed return it.
     */
    protected boolean resumed;
    /**
     * Must hold a ViewGroup before the overlay methods have any effect; the overlay is added to
     * and removed from it.
     */
    public View baseView;
    protected LoadingView loadingView;

    /**
     * Lazily inflated and reused across calls; hideStateView detaches it but keeps the reference.
     */
    private ViewGroup stateView;
    /**
     * Last type requested, read by the overlay's click listener.
     */
    private int stateViewType;
    private DialogManager dialogManager;
    private FindViewDelegate findViewDelegate;
    /**
     * The previous hooked instance is handed back to PluginHook.hookResources on each getResources
     * call, and the result is cached here again.
     */
    private Resources hookedResources;

    protected CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Entries are never removed in this class, so a cached view stays even if the hierarchy later
     * changes.
     */
    protected SparseArray<View> viewCache = new SparseArray<>();

    protected <T extends View> T findCachedView(int id) {
        // SparseArray.get returns null both for a missing key and a stored null, so ids that
        // resolved to null are looked up again on every call.
        View childAt = viewCache.get(id);
        if (childAt == null) {
            childAt = findViewById(id);
            viewCache.put(id, childAt);
        }
        return (T) childAt;
    }

    protected void handleHwTokenError(ErrorInfo error) {
        initPresenter();
        presenter.onHWTokenErr(error);
    }

    protected void handlePicCodeError(ErrorInfo error) {
        initPresenter();
        presenter.onPicCodeErr(error);
    }

    protected void removeDisposable(Disposable disposable) {
        disposables.remove(disposable);
    }

    /**
     * Disposed in onDestroy; RxJava's CompositeDisposable disposes anything added after that
     * immediately.
     */
    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public boolean checkActivityValid() {
        if (isFinishing()) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (isDestroyed()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Toasts network_error when offline and returns the availability, so a caller can simply
     * return on false.
     */
    public boolean checkNetToast() {
        boolean isHasNetwork = isNetworkAvailable();
        if (!isHasNetwork) {
            toast(getResources().getString(R.string.network_error));
        }
        return isHasNetwork;
    }

    /**
     * When a delegate is set, it gets the first chance at every id, including lookups from
     * findCachedView. Only a null from it falls back to the normal view hierarchy.
     */
    @Override
    public <T extends View> T findViewById(int id) {
        View view = null;
        if (findViewDelegate != null) {
            view = findViewDelegate.onFindViewById(id);
        }
        if (view == null) {
            view = super.findViewById(id);
        }
        return (T) view;
    }

    /**
     * Taken from getResources so that assets come from the hooked Resources when plugin hooks are
     * on.
     */
    @Override
    public AssetManager getAssets() {
        return getResources().getAssets();
    }

    public Context getContext() {
        return context;
    }

    /**
     * Created on first request and set to null in onDestroy after dismissing, so a request after
     * destroy builds a new one.
     */
    @Override
    public DialogManager getDialogManager() {
        if (dialogManager == null) {
            dialogManager = new DefaultDialogManager(context);
        }
        return dialogManager;
    }

    public String getGameString(int id) {
        return getResources().getString(id);
    }

    /**
     * String.format uses the default locale.
     */
    public String getGameString(int id, Object... args) {
        return String.format(getResources().getString(id), args);
    }

    public Handler getHandler() {
        return handler;
    }

    /**
     * The config is queried on every call. When hooks are needed, the hooked Resources is returned
     * in place of the activity's own.
     */
    @Override
    public Resources getResources() {
        PluginHooks.Config hookConfig = ServiceLocator.getService(PluginHooks.Config.class);
        if (hookConfig.needHooks()) {
            hookedResources = PluginHook.hookResources(this, hookedResources);
            return hookedResources;
        }
        return super.getResources();
    }

    /**
     * Calls getResources first when hooks are on, so the hooked Resources exist before super
     * builds the theme.
     */
    @Override
    public Resources.Theme getTheme() {
        PluginHooks.Config hookConfig = ServiceLocator.getService(PluginHooks.Config.class);
        if (hookConfig.needHooks()) {
            getResources();
        }
        return super.getTheme();
    }

    public void hideLoadingView() {

        if (loadingView != null)
            loadingView.setVisibility(View.GONE);
    }

    /**
     * Detaches the overlay without discarding it, so the next show call re-adds the same view.
     */
    public void hideStateView() {
        if (baseView != null) {
            if (stateView != null && stateView.getParent() != null) {
                ((ViewGroup) baseView).removeView(stateView);
            }
        }
    }

    /**
     * Removes whichever status fragment showLoading or showNetworkErr put in. It uses
     * commitAllowingStateLoss, so it does not throw after state has been saved.
     */
    public void hideStatus() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(STATUS_TAG);
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
    }

    /**
     * Created and attached once, then kept hidden until showLodingView makes it visible.
     */
    public void initLodingView() {
        if (loadingView == null) {
            loadingView = new LoadingView(this);
            loadingView.attachToActivity(this);
            loadingView.setVisibility(View.GONE);
        }
    }

    public boolean isBindingYYAccount() {
        initPresenter();
        return presenter.isBindingYYAccount();

    }

    public boolean isChannelActivity() {
        initPresenter();
        return presenter.isChannelActivity();
    }

    public boolean isForeground() {
        return foreground;
    }

    public boolean isGameDetailActivity() {
        initPresenter();
        return presenter.isGameDetailActivity();
    }

    public boolean isLoadingView() {
        // True only when the view exists and is currently visible.
        return loadingView != null && loadingView.getVisibility() == View.VISIBLE;
    }

    public boolean isLogined() {
        IAuthCore authCore = ServiceLocator.getCore(IAuthCore.class);
        return authCore.isLogined();
    }

    public boolean isNetworkAvailable() {
        return NetUtil.isNetworkAvailable(this);
    }

    public boolean isTencentZennoRioActivity() {
        initPresenter();
        return presenter.isTencentZennoRioActivity();
    }

    public boolean isYYZennoRioActivity() {
        initPresenter();
        return presenter.isYYZennoRioActivity();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // The plugin hook is updated before super handles the new configuration.
        PluginHook.updateConfiguration();
        super.onConfigurationChanged(newConfig);
    }

    /**
     * 网络连接状态变化时回调
     *
     * @param oldState old connect sate
     * @param newState new connect state
     */
    public void onConnectivityChange(NetworkUtils.ConnectivityState oldState, NetworkUtils.ConnectivityState newState) {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The orientation reset runs before anything else. If a recorded plugin is inactive, the
        // method returns before super.onCreate, presenter setup and event binding, so none of
        // those later steps run.
        fixAndroid8Orientation();
        if (!checkDependencyPlugins(savedInstanceState)) {
            return;
        }
        super.onCreate(savedInstanceState);
        context = this;
        initPresenter();
        presenter.onCreate(savedInstanceState);
        // The status bar defaults to white with light-mode content unless isStatusBarHandled
        // claims it.
        if (StatusBarUtil.isStatusBarSupported() && !isStatusBarHandled(StatusBarUtil.getStatusBarMode(this))) {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.white_100));
            StatusBarUtil.setLightMode(this);
        }
        // Binding comes last, so @BusEvent handlers run only after the presenter has been created.
        onEventBind();
    }

    @Override
    protected void onDestroy() {
        // Everything after a throwing statement inside the try is skipped; for example, a throw
        // from super.onDestroy leaves handler messages, disposables and the event binding
        // untouched. fixSamsungLeak sits outside the try, so it runs either way.
        try {
            initPresenter();
            // Runs before super.onDestroy, while the activity is still being torn down.
            presenter.fixInputMethodMemoryLeak();
            super.onDestroy();
            handler.removeCallbacksAndMessages(null);
            disposables.dispose();
            if (dialogManager != null) {
                dialogManager.dismissDialog();
                dialogManager = null;
            }
            findViewDelegate = null;
            onEventUnBind();
        } catch (Exception e) {
            Logger.e(this, "onDestroy dismiss dialog error.", e);
        }
        fixSamsungLeak();
    }

    public void onDynamicToken(BinderAuthInfo info) {
    }

    /**
     * Acts only while resumed and with a non-null token; otherwise the event is dropped, not
     * queued.
     */
    @BusEvent
    public void onDynamicToken(DynamicTokenEvent event) {
        if (canShowDialog(this) && event.token != null) {
            initPresenter();
            presenter.onDynamicToken(event.token);
        }
    }

    /**
     * activity is only null-checked; the result reflects this activity's resumed flag, not the
     * argument's.
     */
    protected boolean canShowDialog(final Activity activity) {
        if (activity == null) {
            return false;
        }
        return isPageResumed();
    }

    /**
     * Logs the code, then stops unless resumed. Listed codes route to their handler, for example
     * 2119 to onMobTokenErr. Any other code reaches no handler, but UiResetEvent is still posted
     * after the switch.
     */
    public void onDynamicTokenErr(ErrorInfo error) {
        Logger.info(TAG, "onDynamicTokenErr : " + error.getCode());
        if (!canShowDialog(this)) {
            return;
        }

        switch (error.getCode()) {
            case 2120:
                handleHwTokenError(error);
                break;
            case 2119:
                onMobTokenErr(error);
                break;
            case 2122:
                onSMSTokenErr(error);
                break;
            case 2124:
                handlePicCodeError(error);
                break;
            default:
                break;
        }
        EventBus.getDefault().post(new UiResetEvent());
    }

    @Override
    public void onEventBind() {
        // The binder is created once and reused on later binds.
        if (eventBinder == null) {
            eventBinder = new EventBinderImpl();
        }
        eventBinder.bindEvent(this);
    }

    @Override
    public void onEventUnBind() {
        // Does nothing when onEventBind never ran, for example when onCreate returned early.
        if (eventBinder != null) {
            eventBinder.unBindEvent();
        }
    }

    public void onMobTokenErr(ErrorInfo error) {
        initPresenter();
        presenter.onMobTokenErr(error);
    }

    /**
     * Called when the display the activity is running on changes.
     *
     * @param displayId The new display id.
     * @param config    The new configuration to apply to the display.
     */
    @Override
    @DontProguardMethod
    public void onMovedToDisplay(int displayId, Configuration config) {
        Logger.debug(TAG, "onMovedToDisplay:" + displayId + " config:" + config);
        initPresenter();
        presenter.onMovedToDisplay(displayId, config);
    }

    @Override
    protected void onPause() {
        super.onPause();
        resumed = false;
        foreground = false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results are also posted as PermissionResultEvent on the default EventBus, so listeners
        // outside the activity receive them.
        EventBus.getDefault().post(new PermissionResultEvent(requestCode, permissions, grantResults));
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
        foreground = true;
    }

    public void onSMSTokenErr(ErrorInfo error) {
        initPresenter();
        presenter.onSMSTokenErr(error);
    }

    @Override
    protected void onSaveInstanceState(@NotNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The list is written only when non-empty, as an ArrayList copy, which is the form
        // checkDependencyPlugins reads back on re-creation.
        List<String> dependencyPlugins = getDependencyPlugins();
        if (dependencyPlugins != null && !dependencyPlugins.isEmpty()) {
            outState.putStringArrayList(DEPENDENCY_PLUGINS, new ArrayList<>(dependencyPlugins));
        }
    }

    @Override
    public void setOnFindViewDelegate(FindViewDelegate hookerView) {
        this.findViewDelegate = hookerView;
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // On API 26, orientation requests from translucent or floating windows are ignored,
        // consistent with the reset done in onCreate.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloatingWindow()) {
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    public void showLodingView(String message) {
        // Creates the loading view on demand, so callers need not call initLodingView first.
        if (loadingView == null) {
            initLodingView();
        }
        loadingView.setMessage(message);
        loadingView.setVisibility(View.VISIBLE);
    }

    /**
     * 弹登陆
     */
    public void showLoginDialog() {
        initPresenter();
        presenter.showLoginDialog();

    }

    /**
     * 弹登陆
     *
     * @param isSupportGuest 支持游客登陆
     */
    public void showLoginDialog(boolean isSupportGuest) {
        initPresenter();
        presenter.showLoginDialog(isSupportGuest);

    }

    public void showLoading() {
        // Passes 0 for both progress and total size.
        showLoading(0, 0);
    }

    /**
     * Needs a view with id status_container in the layout; without one, only a verbose log is
     * written. replace swaps out any fragment already in that container under STATUS_TAG.
     */
    public void showLoading(int progress, int totalSize) {
        if (!checkActivityValid()) {
            return;
        }
        View container = findViewById(R.id.status_container);
        if (container == null) {
            Logger.verbose(TAG, "devuser, had not set layout id ");
            return;
        }

        Fragment fragment = LoadingFragment.newInstance(progress, totalSize);
        getSupportFragmentManager().beginTransaction()
                .replace(container.getId(), fragment, STATUS_TAG)
                .commitAllowingStateLoss();
    }

    public void showNetworkErr() {
        if (!checkActivityValid()) {
            return;
        }
        View container = findViewById(R.id.status_container);
        if (container == null) {
            Logger.verbose(TAG, "devuser, had not set layout id ");
            return;
        }

        // The listener comes from getNetworkErrorListener, so it is null unless a subclass
        // overrides it.
        NetworkErrorFragment fragment = NetworkErrorFragment.newInstance();
        fragment.setListener(getNetworkErrorListener());

        getSupportFragmentManager().beginTransaction()
                .replace(container.getId(), fragment, STATUS_TAG)
                .commitAllowingStateLoss();
    }

    public void toast(String msg) {
        toast(msg, Toast.LENGTH_SHORT);
    }

    @SuppressLint("ShowToast")
    public void toast(String msg, int duration) {
        ToastUtil.show(msg, duration);
    }

}
