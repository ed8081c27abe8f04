/*
 * Base class for the app's main-module fragments, adding four helpers to the Component lifecycle:
 * a reusable in-layout state view (loading, empty, error, plain, optional button), an
 * activity-level LoadingView overlay, login and network checks with toasts, and a
 * CompositeDisposable plus a Handler that onDestroy tears down. onCreate must run first, because
 * it stores the activity as the context and creates the disposable container that the other
 * helpers depend on. Lifecycle callbacks and selection changes are also forwarded to one static,
 * weakly held FragmentLifecycleListener shared by all instances. Every public show method checks
 * that the host activity is alive before it touches views.
 */
package com.yy.peiwan.baseui;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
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

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.yy.android.sniper.api.event.EventCompat;
import com.yy.core.auth.IAuthCore;
import com.yy.core.network.IConnectivityClient;
import com.yy.mobile.bizmodel.login.LoginHelper;
import com.yy.mobile.ui.basicchanneltemplate.BackPressedListener;
import com.yy.mobile.ui.basicchanneltemplate.component.Component;
import com.yy.mobile.util.SafeHandler;
import com.yy.mobile.util.log.Logger;
import com.yy.mobile.util.NetUtil;
import com.yy.mobile.ylink.bridge.coreapi.AuthCoreApi;
import com.yy.mobile.ylink.bridge.coreapi.DreamerNavigationUtilApi;
import com.yy.peiwan.baseui.widget.dialog.DefaultDialogManager;
import com.yy.peiwan.baseui.widget.toast.ToastUtil;
import com.yy.peiwan.baseui.widget.view.LoadingView;
import com.yy.peiwan.baseui.widget.view.RotateImageView;
import com.yy.peiwan.util.StatusBarUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;

import locator.ServiceLocator;

import dialog.DialogManager;

import tv.athena.live.streambase.utils.NetworkUtils;

/**
 * 陪玩应用内的主模块fragment基类
 */
public class BaseMainFragment extends Component implements IConnectivityClient, EventCompat {
    /**
     * These codes are stored in stateType by showStateView; only STATE_LOADING changes the
     * rendering (rotating image, hidden text), and 0 is passed for plain and button states.
     */
    public static final int STATE_LOADING = 1;
    public static final int STATE_EMPTY = 2;
    public static final int STATE_ERROR = 3;
    /**
     * Set only in onCreate, to the host activity, and returned by getContext, so it is null before
     * onCreate and stays set after detach.
     */
    protected Context context;
    protected LoadingView loadingView;
    protected int stateFlag;
    /**
     * Inflated once by showStateView and reused afterwards; it is moved between parents but never
     * re-inflated, so its child views and retry listener persist across calls.
     */
    private ViewGroup stateView;
    /**
     * Holds the type from the most recent showStateView call; the retry listener reads it at click
     * time, so a click reports the state shown now rather than the one at inflation.
     */
    private int stateType;
    /**
     * Exposed to subclasses through getHandler; onDestroy removes all of its pending callbacks and
     * messages, so posted work does not run after destruction.
     */
    private Handler handler = new SafeHandler();
    private CompositeDisposable disposables;
    private DialogManager dialogManager;

    /**
     * Static, so one listener serves every instance and each setLifecycleListener call replaces
     * the earlier one; the weak reference means the caller must keep its own strong reference, or
     * callbacks stop once the listener is collected.
     */
    private static WeakReference<FragmentLifecycleListener> listenerRef;

    //用于判断当前是否选中
    private boolean selected = true;

    //生命周期回调监听
    public interface FragmentLifecycleListener {
        /**
         * Each callback runs after the matching super call and receives the fragment, so one
         * shared listener can tell instances apart.
         */
        void onAttached(BaseMainFragment f);

        void onDetached(BaseMainFragment f);

        void onHiddenChanged(BaseMainFragment f, boolean hidden);

        void onStoped(BaseMainFragment f);

        void onPaused(BaseMainFragment f);

        void onResumed(BaseMainFragment f);

        void onSelectChanged(BaseMainFragment f, boolean selected);

        void onDestroyed(BaseMainFragment f);
    }

    /**
     * Maps view ids to views found in the current hierarchy; onDestroyView clears it so views from
     * a destroyed hierarchy are not handed out after the view is recreated.
     */
    private SparseArray<View> viewCache = new SparseArray<>();

    /**
     * Returns null when there is no view yet or the id is not found; misses are not cached, so a
     * view added later is found on a later call. The cast is unchecked, so a wrong type fails at
     * the caller's assignment.
     */
    @Nullable
    protected <T extends View> T getCachedView(int id) {
        if (getView() == null) return null;
        if (viewCache.get(id) == null && getView() != null) {
            View view = getView().findViewById(id);
            if (view == null) {
                return null;
            } else {
                viewCache.put(id, view);
                return (T) view;
            }
        }
        return (T) viewCache.get(id);
    }

    public IAuthCore.LoginState getLoginState() {
        // AuthCoreApi is looked up through ServiceLocator on each call rather than kept in a
        // field.
        AuthCoreApi api = ServiceLocator.getService(AuthCoreApi.class);
        return api.getLoginState();
    }

    /**
     * Reuses the host's dialog manager when the activity is a BaseCompatActivity or BaseActivity;
     * with no activity or any other host it builds a new DefaultDialogManager on each call from
     * the stored context, so dialogs from separate calls share no manager.
     */
    public DialogManager getDialogManager2() {
        if (getActivity() == null) {
            return new DefaultDialogManager(getContext());
        }
        if (getActivity() instanceof BaseCompatActivity) {
            return ((BaseCompatActivity) getActivity()).getDialogManager();
        } else if (getActivity() instanceof BaseActivity) {
            return ((BaseActivity) getActivity()).getDialogManager();
        } else {
            return new DefaultDialogManager(getContext());
        }
    }

    /**
     * 子类设置特殊的适配沉浸式状态栏，时自定义实现，默认不生效.
     */
    protected boolean adjustForStatusBar(View view, int statusBarHeight) {
        // Called from onViewCreated only in immersive mode; the returned value is not used there.
        return false;
    }

    public static void setLifecycleListener(FragmentLifecycleListener l) {
        // A null argument clears the listener for all instances.
        if (l == null) {
            listenerRef = null;
        } else {
            listenerRef = new WeakReference<>(l);
        }
    }
    public void onSelected() {
        // Called when this page becomes the current one; sets the flag read by isSelected and
        // reports true to the shared listener.
        selected = true;
        if (listenerRef != null) {
            FragmentLifecycleListener listener = listenerRef.get();
            if (listener != null) {
                listener.onSelectChanged(this, true);
            }
        }
    }

    public void onUnSelected() {
        // Clears the flag and reports false to the shared listener; only these two methods change
        // the flag.
        selected = false;
        if (listenerRef != null) {
            FragmentLifecycleListener listener = listenerRef.get();
            if (listener != null) {
                listener.onSelectChanged(this, false);
            }
        }
    }

    protected void careBackPress(BackPressedListener backPressedListener) {
        // Only logs a warning here; subclasses override it to register a back-press handler.
        Logger.warn(this, "careBackPress", new Object[0]);
    }

    protected void cancelBackPress() {
        Logger.warn(this, "cancelBackPress", new Object[0]);
    }

    public void showStateWithButton(int imageId, String infoText, String buttonText) {
        // Shows the state view in the root view with a visible action button whose click goes
        // through onRetryClick; the type is 0, so the image does not rotate.
        if (checkActivityValid()) {
            showStateView(imageId, infoText, 0, 0, buttonText, null, false);
        }
    }

    public void showStateWithButton(int imageId, String infoText, String buttonText, ViewGroup parent) {
        if (checkActivityValid()) {
            showStateView(imageId, infoText, 0, 0, buttonText, parent, false);
        }
    }

    public void showTeenagerModeView(ViewGroup parent) {
        if (checkActivityValid()) {
            // The root-level state view is removed first; the layout is inflated against parent
            // only for its layout params and then added filling parent, so parent must not be
            // null.
            removeStateView();
            View teenViewTemp = LayoutInflater.from(getContext()).inflate(R.layout.fragment_teenager_mode, parent, false);
            View openBtn = teenViewTemp.findViewById(R.id.open_btn);
            openBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping the button opens the teenager-mode page through
                    // DreamerNavigationUtilApi with the host activity.
                    DreamerNavigationUtilApi api = ServiceLocator.getService(DreamerNavigationUtilApi.class);
                    api.toTeenagerModePage(getActivity(), true);
                }
            });
            parent.addView(teenViewTemp, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * 添加一个Disposable到CompositeDisposable
     */
    protected void addDisposable(Disposable d) {
        // Before onCreate creates the container the Disposable is dropped without being disposed;
        // after onDestroy the container is disposed, and RxJava then disposes any newly added item
        // at once.
        if (this.disposables != null) {
            this.disposables.add(d);
        }
    }

    /**
     * 从CompositeDisposable中移除一个Disposable
     */
    protected boolean removeDisposable(Disposable d) {
        if (this.disposables != null) {
            // RxJava's remove also disposes the item when it was held; false is returned before
            // onCreate or when the item is absent.
            return this.disposables.remove(d);
        }
        return false;
    }

    /**
     * 清空CompositeDisposable
     */
    public void clearDisposables() {
        if (this.disposables != null) {
            // clear disposes every held item but, unlike dispose in onDestroy, leaves the
            // container usable for later adds.
            this.disposables.clear();
        }
    }

    //=============================================================================================================
    //----------------------以下为状态管理部分

    /**
     * 返回true，可以继续后面的流程，否则，表示没有登录，直接中断
     */
    public boolean ensureLogin() {
        // For example, when logged out the login page opens without finishing the current activity
        // and false is returned, so the caller stops its action.
        if (!isLoggedIn()) {
            jumpToLoginPage();
            return false;
        }
        return true;
    }

    public boolean isLoggedIn() {
        return LoginHelper.isLoggedIn();
    }

    public void jumpToLoginPage(boolean bFinishCurentActivity) {
        // The flag decides whether the current activity is finished; the third argument is always
        // false here.
        DreamerNavigationUtilApi api = ServiceLocator.getService(DreamerNavigationUtilApi.class);
        api.toLogin(getContext(), bFinishCurentActivity, false);
    }


    public void jumpToLoginPage() {
        // Same as jumpToLoginPage(false).
        DreamerNavigationUtilApi api = ServiceLocator.getService(DreamerNavigationUtilApi.class);
        api.toLogin(getContext(), false, false);
    }



    private void showStateWithAnimation(int resID, String text, int stateType, ViewGroup parent) {
        // Loading states get no button, and the image is set to start its animation when attached
        // to a window.
        showStateView(resID, text, stateType, 0, "", parent, true);
    }
    public void showEmptyState(int resID, String infoText) {
        if (checkActivityValid()) {
            showStateNoAnimation(resID, infoText, STATE_EMPTY, null);
        }
    }
    public void showDefaultEmptyState(ViewGroup parent) {
        if (checkActivityValid()) {
            // The default variants supply a fixed drawable and string resource; a null parent, as
            // in the overloads without one, resolves to the fragment's root view in showStateView.
            showStateNoAnimation(R.drawable.common_ic_default, getString(R.string.empty_text), STATE_EMPTY, parent);
        }
    }
    public void showEmptyState(ViewGroup parent, int resID, String infoText) {
        if (checkActivityValid()) {
            showStateNoAnimation(resID, infoText, STATE_EMPTY, parent);
        }
    }
    public void showEmptyStateWithText(ViewGroup parent,String infoText) {
        if (checkActivityValid()) {
            showStateNoAnimation(R.drawable.common_ic_default, infoText, STATE_EMPTY, parent);
        }
    }
    public void showDefaultErrorState() {
        if (checkActivityValid()) {
            showStateNoAnimation(R.drawable.common_ic_network_err, getString(R.string.error_default_text), STATE_ERROR, null);
        }
    }
    public void showErrorState(int resID, String infoText) {
        if (checkActivityValid()) {
            showStateNoAnimation(resID, infoText, STATE_ERROR, null);
        }
    }
    public void showErrorState(int resID, String infoText, ViewGroup parent) {
        if (checkActivityValid()) {
            showStateNoAnimation(resID, infoText, STATE_ERROR, parent);
        }
    }
    public void showDefaultErrorState(ViewGroup parent) {
        if (checkActivityValid()) {
            showStateNoAnimation(R.drawable.common_ic_network_err, getString(R.string.error_default_text), STATE_ERROR, parent);
        }
    }
    public void showPlainState(int resID, String infoText) {
        if (checkActivityValid()) {
            // Type 0 shows image and text without rotation and without a button, counting as
            // neither empty nor error.
            showStateNoAnimation(resID, infoText, 0, null);
        }
    }
    /**
     * 显示加载状态
     */
    public void showLoading() {
        if (checkActivityValid()) {
            // Uses the in-layout state view, not the LoadingView overlay; take it away with
            // removeStateView or hideLoading(parent), because hideLoading() only hides the
            // overlay.
            showStateWithAnimation(R.drawable.drawable_loading_anim, "", STATE_LOADING, null);
        }
    }

    /**
     * 显示加载状态
     */
    public void showLoadingWithImage(int resId) {
        if (checkActivityValid()) {
            showStateWithAnimation(resId, "", STATE_LOADING, null);
        }
    }

    /**
     * 显示加载状态
     */
    public void showLoadingInGroup(ViewGroup parent) {
        if (checkActivityValid()) {
            showStateWithAnimation(R.drawable.drawable_loading_anim, "", STATE_LOADING, parent);
        }
    }

    /**
     * 隐藏加载状态
     */
    public void hideLoading() {
        // Hides only the activity-level LoadingView from showLoadingMessage; a state view shown by
        // showLoading stays visible.
        if (this.loadingView != null) {
            this.loadingView.setVisibility(View.GONE);
        }
    }

    /**
     * 显示无数据状态
     */
    public void showNoData() {
        if (checkActivityValid()) {
            // Same result as showDefaultEmptyState(null): default image and empty text in the root
            // view.
            showStateNoAnimation(R.drawable.common_ic_default, getString(R.string.empty_text), STATE_EMPTY, null);
        }
    }
    /**
     * 删除所有childview
     */
    public void clearChildViews(ViewGroup parent) {
        if (parent != null) {
            parent.removeAllViews();
        }
    }
    /**
     * Resolves a null parent to the root view and returns quietly if there is none. The first call
     * inflates the layout, wires btn_retry to onStateViewClick and adds it filling the parent;
     * later calls add it only when it has no parent, so if still attached to another container it
     * stays there and is only refreshed.
     */
    private void showStateView(int resID, String infoText, int stateType, int btColor, String btText, ViewGroup parent, boolean needAnimatoinWith) {
        // Stored before the parent check, so it changes even when nothing can be shown.
        this.stateType = stateType;
        if (parent == null) {
            if (getView() != null) {
                parent = (ViewGroup) getView();
            }
        }
        if (parent == null) {
            return;
        }
        if (stateView == null) {
            stateView = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.include_loading_view, null, false);
            View reTryBtn = stateView.findViewById(R.id.btn_retry);
            if (reTryBtn != null) {
                reTryBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onStateViewClick(v, BaseMainFragment.this.stateType);
                    }
                });
            }
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            parent.addView(stateView, lp);
        } else {
            if (stateView.getParent() == null) {
                parent.addView(stateView);
            }
        }
        Logger.debug(this, "showStateView RotateImageView dreamerboots.R.id=" + R.id.img_state, new Object[0]);
        Logger.debug(this, "showStateView RotateImageView baseapi.R.id=" + R.id.img_state, new Object[0]);
        RotateImageView image = stateView.findViewById(R.id.img_state);
        image.setAttacheWindowAutoStartAnim(needAnimatoinWith);
        TextView text = stateView.findViewById(R.id.text_desc);
        // The text colour is reset on every call, overriding any colour a subclass set on the
        // reused view.
        text.setTextColor(ContextCompat.getColor(getContext(),R.color.color_999999));
        TextView textBt = stateView.findViewById(R.id.btn_state_action);
        // Null or empty button text hides the action button; otherwise a new listener replaces the
        // earlier one on each call.
        if (TextUtils.isEmpty(btText)) {
            textBt.setVisibility(View.GONE);
        } else {
            textBt.setVisibility(View.VISIBLE);
            textBt.setText(btText);
            textBt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onRetryClick(v);
                }
            });
        }
        // 0 means keep the current background; every caller in this class passes 0.
        if (btColor != 0) {
            textBt.setBackgroundResource(btColor);
        }
        // Loading rotates the image and hides the text, so infoText is set but not seen; other
        // types stop any rotation left from an earlier loading state.
        if (this.stateType == STATE_LOADING) {
            image.startRotate();
            text.setVisibility(View.GONE);
        } else {
            image.stopRotate();
            text.setVisibility(View.VISIBLE);
        }
        image.setImageResource(resID);
        text.setText(infoText);
    }

    /**
     * 用来监听状态试图被点击
     */
    public void onStateViewClick(View v, int state) {

    }

    /**
     * 重试按钮点击回调，用户可以覆盖该函数做自定义处理
     */
    public void onRetryClick(View v) {
        // By default this forwards to onStateButtonClick, so subclasses may override either
        // method.
        onStateButtonClick(v);
    }

    /**
     * The state view's button was pressed; subclasses reload here.
     */
    public void onStateButtonClick(View v) {
    }

    /**
     * Shows an error state with a button in the root view; the button calls onStateButtonClick.
     */
    public void showErrorView(int imageId, String infoText, String buttonText) {
        showStateWithButton(imageId, infoText, buttonText);
    }

    public void showLoading(ViewGroup parent) {
        // Alias of showLoadingInGroup, including its activity check.
        showLoadingInGroup(parent);
    }

    /** Takes the state view shown by showLoading(parent) out of parent again. */
    public void hideLoading(ViewGroup parent) {
        removeStateView(parent);
    }

    /** Binds this fragment's bus handlers; called from onCreate. */
    @Override
    public void onEventBind() {
    }

    /** Unbinds them again; called from onDestroy. */
    @Override
    public void onEventUnBind() {
    }

    private void showStateNoAnimation(int resID, String infoText, int stateType, ViewGroup parent) {
        // Used by the empty, error, plain and no-data states: no button and no auto-start
        // animation.
        showStateView(resID, infoText, stateType, 0, "", parent, false);
    }

    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    protected boolean checkActivityValid() {
        // Rejects a missing or finishing activity and, on API 17 and later, a destroyed one, since
        // isDestroyed exists only from that level; hideLoading and removeStateView skip this
        // check.
        if (getActivity() == null) {
            return false;
        }
        if (getActivity().isFinishing()) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && getActivity().isDestroyed()) {
            return false;
        }
        return true;
    }

    /**
     * 从根视图中移除状态视图
     */
    public void removeStateView() {
        // Removes only from the root view; when the state view sits in another container, the root
        // finds no such child and leaves it, which is why onDestroyView also removes it from its
        // actual parent.
        if (getView() != null && stateView != null) {
            if (stateView.getParent() != null) {
                ((ViewGroup)getView()).removeView(stateView);
            }
        }
    }

    public void removeStateView(ViewGroup container) {
        // A container that does not hold the state view is left unchanged.
        if (stateView != null && container != null) {
            container.removeView(stateView);
        }
    }

    /**
     * 初始化加载状态
     */
    public void initLoadingView() {
        // Created lazily and at most once, attached to the activity and hidden; without an
        // activity it stays null and showLoadingMessage shows nothing.
        if (loadingView == null) {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                loadingView = new LoadingView(getActivity());
                loadingView.attachToActivity(getActivity());
                loadingView.setVisibility(View.GONE);
            }
        }
    }


    /**
     * 显示加载状态
     *
     * @param message 加载状态信息
     */
    public void showLoadingMessage(String message) {
        if (this.loadingView == null) {
            this.initLoadingView();
        }
        if (this.loadingView != null) {
            this.loadingView.setMessage(message);
            this.loadingView.setVisibility(View.VISIBLE);
        }
    }
    /**
     * 是否显示加载状态
     */
    public boolean isLoadingShowing() {
        // Reflects only the overlay, never the in-layout state view.
        return (this.loadingView != null) && (this.loadingView.getVisibility() == View.VISIBLE);
    }

    @Override
    public Context getContext() {
        // Returns the activity captured in onCreate rather than the framework's current host, and
        // every helper here uses this value.
        return this.context;
    }

    protected Handler getHandler() {
        return this.handler;
    }

    //=============================================================================================================
    //----------------------以下为网络部分

    /**
     * 检查网络，在无网络的情况下会自动弹出 toast
     *
     * @return true: 有网络链接; false: 无网络连接
     */
    @Override
    public boolean checkNetToast() {
        // For example, with no connection the no_network toast is shown and false is returned so
        // the caller can stop.
        boolean networkAvailable = this.isNetworkAvailable();
        if (!networkAvailable) {
            toast(R.string.no_network);
        }
        return networkAvailable;
    }

    /**
     * 判断是否有网络连接
     */
    public boolean isNetworkAvailable() {
        // Passes the stored context, which is null before onCreate.
        return NetUtil.isNetworkAvailable(this.getContext());
    }

    /**
     * Empty hook for subclasses reacting to connectivity changes.
     */
    public void onConnectivityChange(NetworkUtils.ConnectivityState oldState, NetworkUtils.ConnectivityState newState) {

    }

    //=============================================================================================================
    //----------------------以下为 Fragment 生命周期部分

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only in immersive mode is adjustForStatusBar called, with the status bar height measured
        // from the host activity.
        if (StatusBarUtil.isImmersive()) {
            adjustForStatusBar(view, StatusBarUtil.getStatusBarHeight(getActivity()));
        }
    }

    @Override
    public void onHiddenChanged(boolean isHidden) {
        super.onHiddenChanged(isHidden);
        Logger.info(this, "jdoe fragment onHiddenChanged hidden = " + isHidden, new Object[0]);
        // Forwarded after super, so the listener sees the updated hidden state.
        if (listenerRef != null) {
            FragmentLifecycleListener listener = listenerRef.get();
            if (listener != null) {
                listener.onHiddenChanged(this, isHidden);
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        // This is the Activity-based onAttach; the listener is told after super has attached the
        // fragment.
        super.onAttach(activity);
        Logger.info(this, "jdoe, onAttach", new Object[0]);
        if (listenerRef != null) {
            FragmentLifecycleListener listener = listenerRef.get();
            if (listener != null) {
                listener.onAttached(this);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The context and the container are set before onEventBind, so bind code can use both.
        this.context = getActivity();
        disposables = new CompositeDisposable();
        Logger.info(this, "jdoe, onCreate", new Object[0]);
        onEventBind();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Logger.info(this, "jdoe, onDetach", new Object[0]);
        if (listenerRef != null) {
            FragmentLifecycleListener listener = listenerRef.get();
            if (listener != null) {
                listener.onDetached(this);
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (listenerRef != null) {
            FragmentLifecycleListener listener = listenerRef.get();
            if (listener != null) {
                listener.onStoped(this);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger.info(this, "jdoe, fragment onPause", new Object[0]);
        if (listenerRef != null) {
            FragmentLifecycleListener listener = listenerRef.get();
            if (listener != null) {
                listener.onPaused(this);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.info(this, "jdoe, fragment onResume", new Object[0]);
        if (listenerRef != null) {
            FragmentLifecycleListener listener = listenerRef.get();
            if (listener != null) {
                listener.onResumed(this);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The state view is detached from its parent while the view hierarchy is torn down. The
        // instance is kept and reused by the next showStateView.
        removeStateView();
        // removeStateView only detaches from the root, so this catches a state view placed in a
        // container that was passed as parent.
        if (stateView != null && stateView.getParent() instanceof ViewGroup) {
            ((ViewGroup) stateView.getParent()).removeView(stateView);
        }
        // The next view hierarchy has new view objects, so cached ones must not survive.
        viewCache.clear();
        Logger.info(this, "jdoe, fragment onDestroyView", new Object[0]);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding comes first, then overlay, dialogs, disposables and handler are cleaned up,
        // and the listener is told last, when the fragment is fully torn down.
        onEventUnBind();
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
        if (dialogManager != null) {
            dialogManager.dismissDialog();
            dialogManager = null;
        }
        if (this.disposables != null) {
            // dispose is final: later addDisposable calls dispose their item immediately instead
            // of holding it.
            this.disposables.dispose();
        }
        if (handler != null) {
            // A null token removes every pending callback and message, not just those with a
            // matching token.
            handler.removeCallbacksAndMessages(null);
        }
        if (listenerRef != null) {
            FragmentLifecycleListener listener = listenerRef.get();
            if (listener != null) {
                listener.onDestroyed(this);
            }
        }
        Logger.info(this, "jdoe, fragment onDestroy", new Object[0]);
    }

    //=============================================================================================================
    //----------------------以下为 Toast 部分

    /**
     * toast
     * @param message 待显示文本
     */
    @Override
    public void toast(String message) {
        // Text messages go through showTextToast with the short duration as default.
        toast(message, Toast.LENGTH_SHORT);
    }

    /**
     * toast
     * @param message 待显示文本
     */
    public void toast(String message, int duration) {
        ToastUtil.showTextToast(message, duration);
    }

    @Override
    public void toast(int message){
        // Resource ids go through showResToast; the one-argument form defaults to the short
        // duration.
        toast(message, Toast.LENGTH_SHORT);
    }

    public void toast(int message, int duration){
        ToastUtil.showResToast(message, duration);
    }

    public boolean isSelected() {
        // True from construction until onUnSelected is called.
        return selected;
    }
}
