/*
 * Base for bottom-sheet dialog fragments that show status views inside their own layout and raise
 * toasts. The full-page status methods find R.id.load_content under a root view, build a status
 * fragment, attach a listener from an overridable hook, and replace the container's contents with
 * it under STATUS_TAG, which hideStatus and onViewStateRestored later use to find it. Paged status
 * goes instead to the StatusLayout that holds R.id.load_content_more. mContext is set in onCreate
 * and cleared in onDestroy, and getContext returns it, so context-based helpers work only between
 * those two calls.
 */
package com.yy.peiwan.baseui;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.baidu.yy.mobile.pandora.base.LogInjectManager;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.yy.mobile.ui.IDataStatus;
import com.yy.mobile.ui.common.LoadingFragment;
import com.yy.mobile.ui.common.NetworkErrorFragment;
import com.yy.mobile.ui.common.NoDataFragment;
import com.yy.mobile.ui.common.NoDataFragmentWithBtn;
import com.yy.mobile.ui.common.NoMelveTecFragment;
import com.yy.mobile.ui.common.ReloadFragment;
import com.yy.mobile.ui.common.RetryListenerFragment;
import com.yy.mobile.ui.widget.StatusLayout;
import com.yy.mobile.ui.widget.toast.Toast;
import com.yy.mobile.util.DontProguardClass;
import com.yy.mobile.util.NetUtils;
import com.yy.mobile.util.SafeHandler;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.LogUtil;

@DontProguardClass
public abstract class BaseBottomSheetDialogComponent extends BottomSheetDialogFragment implements IDataStatus {
    /**
     * Tag of the current status fragment in the child fragment manager; the replace calls pass the
     * same text as a literal, so changing one means changing all of them.
     */
    public static final String STATUS_TAG = "STATUS_TAG";
    private static final String TAG = "BasePopupComponent";
    /**
     * The host activity, set in onCreate and nulled in onDestroy; getContext returns this field
     * rather than the fragment's own context.
     */
    protected Context mContext;
    /**
     * Last toast made by the toast methods, kept so onPause can cancel it.
     */
    private Toast mToast;
    /**
     * Handler for subclass posts; onDestroy removes everything still queued on it.
     */
    private Handler mHandler = new SafeHandler();

    /**
     * True only when an activity is attached, not finishing and, on API 17 or later where
     * isDestroyed exists, not destroyed. The show methods that build a status view call it first,
     * so no fragment transaction or view change runs against a dying activity.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    protected boolean checkActivityValid() {
        LogInjectManager.info("Inject_BaseBottomSheetDialogComponent", new Object[]{"checkActivityValid"});
        if (this.getActivity() == null) {
            return false;
        } else if (this.getActivity().isFinishing()) {
            return false;
        } else {
            return !(Build.VERSION.SDK_INT >= 17 && this.getActivity().isDestroyed());
        }
    }

    /**
     * Returns the network availability; when it is absent and a context is set, it also toasts a
     * fixed string resource, and that toast itself shows only while resumed.
     */
    public boolean checkNetToast() {
        LogInjectManager.info("Inject_BaseBottomSheetDialogComponent", new Object[]{"checkNetToast"});
        boolean nonet = isNetworkAvailable();
        if (!nonet && this.getContext() != null) {
            this.toast(2131755441, 0);
        }

        return nonet;
    }

    /**
     * Looks the id up among this dialog's child fragments; clz only fixes T and is never checked,
     * so with erasure a wrong type surfaces as ClassCastException where the caller uses the
     * result.
     */
    public <T> T findChildFragmentById(@IdRes int id, Class<T> clz) {
        LogInjectManager.info("Inject_BaseBottomSheetDialogComponent", new Object[]{"findChildFragmentById", Integer.valueOf(id), clz});
        return (T) this.getChildFragmentManager().findFragmentById(id);
    }

    /**
     * Same unchecked lookup in the host activity's fragment manager; getActivity() must be
     * non-null here or the call throws NullPointerException.
     */
    public <T> T findFragmentById(@IdRes int id, Class<T> clz) {
        LogInjectManager.info("Inject_BaseBottomSheetDialogComponent", new Object[]{"findFragmentById", Integer.valueOf(id), clz});
        return (T) this.getActivity().getSupportFragmentManager().findFragmentById(id);
    }

    /**
     * Tag lookup in the host activity's fragment manager, under the same unchecked cast and
     * attached-activity precondition.
     */
    public <T> T findFragmentByTag(String tag, Class<T> clz) {
        LogInjectManager.info("Inject_BaseBottomSheetDialogComponent", new Object[]{"findFragmentByTag", tag, clz});
        return (T) this.getActivity().getSupportFragmentManager().findFragmentByTag(tag);
    }

    /**
     * Host activity cast unchecked to T; null when detached.
     */
    public <T> T getActivity(Class<T> clz) {
        LogInjectManager.info("Inject_BaseBottomSheetDialogComponent", new Object[]{"getActivity", clz});
        return (T) this.getActivity();
    }

    /**
     * Returns mContext, not the fragment's attached context, so it is null before onCreate and
     * after onDestroy even while the fragment is attached.
     */
    @Override
    public Context getContext() {
        LogInjectManager.info("Inject_BaseBottomSheetDialogComponent", new Object[]{"getContext"});
        return mContext;
    }


    /**
     * Returns the handler created with the instance; anything posted through it is removed in
     * onDestroy.
     */
    protected Handler getHandler() {
        LogInjectManager.info("Inject_BaseBottomSheetDialogComponent", new Object[]{"getHandler"});
        return mHandler;
    }

    /**
     * Hook, null here, for the listener that showNetworkErr, showNoData, showReload and
     * onViewStateRestored attach to status fragments.
     */
    public View.OnClickListener getLoadListener() {
        LogInjectManager.info("Inject_BaseBottomSheetDialogComponent", new Object[]{"getLoadListener"});
        return null;
    }

    /**
     * Hook, null here, for the listener showPageError passes to the StatusLayout.
     */
    public View.OnClickListener getLoadMoreListener() {
        LogInjectManager.info("Inject_BaseBottomSheetDialogComponent", new Object[]{"getLoadMoreListener"});
        return null;
    }


    /**
     * Hook, null here, for the listener showNoMelveTecData attaches and onViewStateRestored sets
     * again after a restore.
     */
    public View.OnClickListener getNoMelveTecDataListener() {
        LogInjectManager.info("Inject_BaseBottomSheetDialogComponent", new Object[]{"getNoMelveTecDataListener"});
        return null;
    }

    /**
     * Removes the STATUS_TAG child fragment. The getHost check returns early while detached,
     * because getChildFragmentManager throws IllegalStateException then; commitAllowingStateLoss
     * lets the removal run even after state is saved.
     */
    public void hideStatus() {
        LogInjectManager.info("Inject_BaseBottomSheetDialogComponent", new Object[]{"hideStatus"});
        if (this.getHost() == null) {
            return;
        }
        Fragment fragment = this.getChildFragmentManager().findFragmentByTag(STATUS_TAG);
        if (fragment != null) {
            this.getChildFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
        } else if (!LogUtil.isReleaseEnv()) {
            LogUtil.w("BasePopupComponent", "devuser, status fragment is NULL");
        }

    }

    /**
     * Passes getContext(), that is mContext, so the answer depends on onCreate having run and
     * onDestroy not yet.
     */
    public boolean isNetworkAvailable() {
        LogInjectManager.info("Inject_BaseBottomSheetDialogComponent", new Object[]{"isNetworkAvailable"});
        return NetUtils.isNetworkAvailable(this.getContext());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        LogInjectManager.info("Inject_BaseBottomSheetDialogComponent", new Object[]{"onCreate", savedInstanceState});
        super.onCreate(savedInstanceState);
        // Taken after super.onCreate; until this point mContext is null and every context-based
        // helper sees null.
        mContext = this.getActivity();
    }

    @Override
    public void onDestroy() {
        LogInjectManager.info("Inject_BaseBottomSheetDialogComponent", new Object[]{"onDestroy"});
        super.onDestroy();
        // A null token removes every pending callback and message, so nothing posted through
        // getHandler runs after destruction; mContext is then cleared so the activity isn't held
        // past this point.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        mContext = null;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        LogInjectManager.info("Inject_BaseBottomSheetDialogComponent", new Object[]{"onHiddenChanged", Boolean.valueOf(hidden)});
        super.onHiddenChanged(hidden);
        if (!LogUtil.isReleaseEnv()) {
            LogUtil.w("BasePopupComponent", "devuser, fragment onHiddenChanged hidden = " + hidden);
        }
    }

    @Override
    public void onPause() {
        LogInjectManager.info("Inject_BaseBottomSheetDialogComponent", new Object[]{"onPause"});
        super.onPause();
        // Cancels the last toast so it doesn't stay on screen after the dialog leaves the
        // foreground; new toasts aren't shown again until it is resumed.
        if (mToast != null) {
            mToast.cancel();
        }
    }

    @Override
    public void onResume() {
        LogInjectManager.info("Inject_BaseBottomSheetDialogComponent", new Object[]{"onResume"});
        super.onResume();
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        LogInjectManager.info("Inject_BaseBottomSheetDialogComponent", new Object[]{"onViewCreated", view, savedInstanceState});
        // setForceDarkAllowed exists from API 29; turning it off before super keeps the system
        // from auto-darkening this view tree.
        if (Build.VERSION.SDK_INT >= 29) {
            view.setForceDarkAllowed(false);
        }
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        LogInjectManager.info("Inject_BaseBottomSheetDialogComponent", new Object[]{"onViewStateRestored", savedInstanceState});
        super.onViewStateRestored(savedInstanceState);
        // A restored status fragment is a new instance, so listeners set on the old one are gone
        // and are set again here. NoMelveTecFragment is checked first and gets the no-mobile
        // listener instead of the load listener.
        if (savedInstanceState != null) {
            Fragment fragment = this.getChildFragmentManager().findFragmentByTag(STATUS_TAG);
            if (fragment != null && fragment instanceof NoMelveTecFragment) {
                NoMelveTecFragment noMelveTecFragment = (NoMelveTecFragment) fragment;
                noMelveTecFragment.setListener(this.getNoMelveTecDataListener());
            } else if (fragment != null && fragment instanceof RetryListenerFragment) {
                if (!LogUtil.isReleaseEnv()) {
                    LogUtil.w("BasePopupComponent", "devuser, onViewStateRestored re-set listener");
                }

                RetryListenerFragment loadFragment = (RetryListenerFragment) fragment;
                loadFragment.setListener(this.getLoadListener());
            }
        }

    }

    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        LogInjectManager.info("Inject_BaseBottomSheetDialogComponent", new Object[]{"show", fragmentManager, tag});
        // Chooses by the manager's state: null or destroyed only logs; before state is saved the
        // normal show runs; after state is saved a plain commit would throw IllegalStateException,
        // so the branch below adds the dialog with commitAllowingStateLoss.
        if (fragmentManager == null) {
            LogUtil.d(TAG, "fragmentManager is null");
        } else if (!fragmentManager.isStateSaved()) {
            super.show(fragmentManager, tag);
        } else if (!fragmentManager.isDestroyed()) {
            // An empty tag becomes the class's simple name, so the lookup and add below share one
            // key; a subclass FooDialog would use "FooDialog".
            if (StringUtils.isEmpty(tag)) {
                tag = this.getClass().getSimpleName();
            }

            FragmentTransaction transaction = fragmentManager.beginTransaction();
            Fragment fragment = fragmentManager.findFragmentByTag(tag);
            // No fragment under the tag adds this dialog; a fragment already added under it means
            // nothing happens; otherwise the found fragment, not this instance, is added again
            // under the tag.
            if (fragment == null) {
                transaction.add(this, tag).commitAllowingStateLoss();
            } else {
                if (fragment.isAdded()) {
                    return;
                }

                transaction.add(fragment, tag).commitAllowingStateLoss();
            }

        } else {
            LogUtil.d(TAG, "fragmentManager is isDestroyed");
        }
    }

    public void showFragment(Fragment fragment) {
        LogInjectManager.info("Inject_BaseBottomSheetDialogComponent", new Object[]{"showFragment", fragment});
    }

    public void showLoading() {
        LogInjectManager.info("Inject_BaseBottomSheetDialogComponent", new Object[]{"showLoading"});
        this.showLoading(0, 0);
    }

    public void showLoading(int bgResId, int pbSize) {
        LogInjectManager.info("Inject_BaseBottomSheetDialogComponent", new Object[]{"showLoading", Integer.valueOf(bgResId), Integer.valueOf(pbSize)});
        this.showLoading(this.getView(), bgResId, pbSize);
    }

    public void showLoading(View view) {
        LogInjectManager.info("Inject_BaseBottomSheetDialogComponent", new Object[]{"showLoading", view});
        this.showLoading(view, 0, 0);
    }

    /**
     * Finds R.id.load_content under parentView and replaces that container's fragment with a
     * LoadingFragment tagged STATUS_TAG; unlike the other status methods it returns without
     * logging on each failed check. showLoading() reaches here as getView() with 0 and 0.
     */
    public void showLoading(View parentView, int bgResId, int pbSize) {
        LogInjectManager.info("Inject_BaseBottomSheetDialogComponent", new Object[]{"showLoading", parentView, Integer.valueOf(bgResId), Integer.valueOf(pbSize)});
        if (!this.checkActivityValid()) {
            return;
        }

        if (parentView == null) {
            return;
        }

        View tarView = parentView.findViewById(R.id.load_content);
        if (tarView == null) {
            return;
        }

        // A container id of zero or below can't serve as a replace target, so it is rejected along
        // with a missing view.
        if (tarView.getId() <= 0) {
            return;
        }

        Fragment fragment = LoadingFragment.newInstance(bgResId, pbSize);
        this.getChildFragmentManager().beginTransaction().replace(tarView.getId(), fragment, "STATUS_TAG").commitAllowingStateLoss();
    }

    /**
     * Same container lookup on this dialog's own view; the load listener is set before the commit,
     * so the fragment carries the subclass's listener from the start.
     */
    public void showNetworkErr() {
        LogInjectManager.info("Inject_BaseBottomSheetDialogComponent", new Object[]{"showNetworkErr"});
        if (!this.checkActivityValid()) {
            return;
        }

        if (this.getView() == null) {
            LogUtil.e("BasePopupComponent", "devuser, showNetworkErr view is NULL");
            return;
        }

        View tarView = this.getView().findViewById(R.id.load_content);

        if (tarView == null || tarView.getId() <= 0) {
            LogUtil.e("BasePopupComponent", "devuser, had not set layout id ");
            return;
        }


        NetworkErrorFragment fragment = NetworkErrorFragment.newInstance();
        fragment.setListener(this.getLoadListener());
        this.getChildFragmentManager().beginTransaction().replace(tarView.getId(), fragment, "STATUS_TAG").commitAllowingStateLoss();
    }

    public void showNoData() {
        LogInjectManager.info("Inject_BaseBottomSheetDialogComponent", new Object[]{"showNoData"});
        this.showNoData(0, 0);
    }

    public void showNoData(int bgResId, int stringResId) {
        LogInjectManager.info("Inject_BaseBottomSheetDialogComponent", new Object[]{"showNoData", Integer.valueOf(bgResId), Integer.valueOf(stringResId)});
        this.showNoData(this.getView(), bgResId, stringResId);
    }

    public void showNoData(int bgResId, CharSequence text) {
        LogInjectManager.info("Inject_BaseBottomSheetDialogComponent", new Object[]{"showNoData", Integer.valueOf(bgResId), text});
        this.showNoData(this.getView(), bgResId, text);
    }

    public void showNoData(View parentView, int bgResId, int stringResId) {
        LogInjectManager.info("Inject_BaseBottomSheetDialogComponent", new Object[]{"showNoData", parentView, Integer.valueOf(bgResId), Integer.valueOf(stringResId)});
        // A stringResId of 0 or less becomes empty text with no getString lookup; for example
        // showNoData() passes 0 and 0, reaches here through getView() and ends with empty text.
        this.showNoData(parentView, bgResId, stringResId <= 0 ? "" : this.getString(stringResId));
    }

    /**
     * Builds a NoDataFragment with the given background id and text, attaches the load listener
     * and swaps it into R.id.load_content under STATUS_TAG.
     */
    public void showNoData(View parentView, int bgResId, CharSequence text) {
        LogInjectManager.info("Inject_BaseBottomSheetDialogComponent", new Object[]{"showNoData", parentView, Integer.valueOf(bgResId), text});
        if (!this.checkActivityValid()) {
            return;
        }

        if (parentView == null) {
            LogUtil.e("BasePopupComponent", "devuser, showNoData view is NULL");
            return;
        }

        View tarView = parentView.findViewById(R.id.load_content);
        if (tarView == null || tarView.getId() <= 0) {
            LogUtil.e("BasePopupComponent", "devuser, had not set layout id ");
            return;
        }

        NoDataFragment fragment = NoDataFragment.newInstance(bgResId, text);
        fragment.setListener(this.getLoadListener());
        this.getChildFragmentManager().beginTransaction().replace(tarView.getId(), fragment, "STATUS_TAG").commitAllowingStateLoss();
    }

    public void showNoData(View parentView, int bgResId, CharSequence text, View.OnClickListener listener) {
        LogInjectManager.info("Inject_BaseBottomSheetDialogComponent", new Object[]{"showNoData", parentView, Integer.valueOf(bgResId), text, listener});
    }

    /**
     * The button text and listener come from the caller instead of a hook; the fragment is built
     * from stringResId and text, then swapped into R.id.load_content under STATUS_TAG.
     */
    public void showNoDataWithBtn(int stringResId, String text, String btnText, View.OnClickListener listener) {
        LogInjectManager.info("Inject_BaseBottomSheetDialogComponent", new Object[]{"showNoDataWithBtn", Integer.valueOf(stringResId), text, btnText, listener});
        if (!this.checkActivityValid()) {
            return;
        }

        if (this.getView() == null) {
            LogUtil.e("BasePopupComponent", "showNoDataWithBtn view is NULL");
            return;
        }

        View tarView = this.getView().findViewById(R.id.load_content);
        if (tarView == null || tarView.getId() <= 0) {
            LogUtil.e("BasePopupComponent", "had not set layout id ");
            return;
        }

        NoDataFragmentWithBtn fragment = NoDataFragmentWithBtn.newInstance(stringResId, text);
        fragment.setButton(btnText, listener);
        getChildFragmentManager().beginTransaction().replace(tarView.getId(), fragment, "STATUS_TAG").commitAllowingStateLoss();
    }

    /**
     * Attaches getNoMelveTecDataListener rather than the load listener; onViewStateRestored sets
     * the same hook again when it finds a NoMelveTecFragment after a restore.
     */
    public void showNoMelveTecData() {
        LogInjectManager.info("Inject_BaseBottomSheetDialogComponent", new Object[]{"showNoMelveTecData"});
        if (!this.checkActivityValid()) {
            return;
        }

        if (this.getView() == null) {
            LogUtil.e("BasePopupComponent", "devuser, showNoMelveTecData view is NULL");
            return;
        }

        View tarView = this.getView().findViewById(R.id.load_content);
        if (tarView == null || tarView.getId() <= 0) {
            LogUtil.e("BasePopupComponent", "devuser, had not set layout id ");
            return;
        }

        NoMelveTecFragment fragment = NoMelveTecFragment.newInstance();
        fragment.setListener(this.getNoMelveTecDataListener());
        this.getChildFragmentManager().beginTransaction().replace(tarView.getId(), fragment, "STATUS_TAG").commitAllowingStateLoss();
    }

    public void showPageError(int textResId) {
        LogInjectManager.info("Inject_BaseBottomSheetDialogComponent", new Object[]{"showPageError", Integer.valueOf(textResId)});
        this.showPageError(this.getView(), textResId);
    }

    /**
     * Targets R.id.load_content_more, not load_content, and hands the error to that view's parent,
     * which must be a StatusLayout or the cast throws ClassCastException; its listener is the
     * load-more hook. No fragment is created, so hideStatus doesn't affect this state.
     */
    public void showPageError(View parentView, int stringResId) {
        LogInjectManager.info("Inject_BaseBottomSheetDialogComponent", new Object[]{"showPageError", parentView, Integer.valueOf(stringResId)});
        if (!this.checkActivityValid()) {
            return;
        }

        if (parentView == null) {
            LogUtil.e("BasePopupComponent", "devuser, showReload view is NULL");
            return;
        }

        View tarView = parentView.findViewById(R.id.load_content_more);
        if (tarView == null) {
            LogUtil.e("BasePopupComponent", "devuser, showReload more is NULL");
            return;
        }

        StatusLayout statusLayout = (StatusLayout) tarView.getParent();
        statusLayout.showError(stringResId, this.getLoadMoreListener());
    }

    /**
     * Same load_content_more lookup and StatusLayout cast as showPageError, switching that layout
     * to its loading state.
     */
    public void showPageLoading() {
        LogInjectManager.info("Inject_BaseBottomSheetDialogComponent", new Object[]{"showPageLoading"});
        if (!this.checkActivityValid()) {
            return;
        }

        if (this.getView() == null) {
            LogUtil.e("BasePopupComponent", "devuser, showReload view is NULL");
            return;
        }

        View tarView = this.getView().findViewById(R.id.load_content_more);
        if (tarView == null) {
            LogUtil.e("BasePopupComponent", "devuser, showReload more is NULL");
            return;
        }

        StatusLayout statusLayout = (StatusLayout) tarView.getParent();
        statusLayout.showLoading();
    }

    public void showReload() {
        LogInjectManager.info("Inject_BaseBottomSheetDialogComponent", new Object[]{"showReload"});
        this.showReload(0, 0);
    }

    public void showReload(int bgResId, int stringResId) {
        LogInjectManager.info("Inject_BaseBottomSheetDialogComponent", new Object[]{"showReload", Integer.valueOf(bgResId), Integer.valueOf(stringResId)});
        this.showReload(this.getView(), bgResId, stringResId);
    }

    /**
     * Builds a ReloadFragment from the background and string ids as given, with the load listener,
     * and swaps it into R.id.load_content under STATUS_TAG.
     */
    public void showReload(View parentView, int bgResId, int stringResId) {
        LogInjectManager.info("Inject_BaseBottomSheetDialogComponent", new Object[]{"showReload", parentView, Integer.valueOf(bgResId), Integer.valueOf(stringResId)});
        if (!this.checkActivityValid()) {
            return;
        }

        if (parentView == null) {
            LogUtil.e("BasePopupComponent", "devuser, showReload view is NULL");
            return;
        }

        View tarView = parentView.findViewById(R.id.load_content);
        if (tarView == null || tarView.getId() <= 0) {
            LogUtil.e("BasePopupComponent", "devuser, had not set layout id ");
            return;
        }

        ReloadFragment fragment = ReloadFragment.newInstance(bgResId, stringResId);
        fragment.setListener(this.getLoadListener());
        this.getChildFragmentManager().beginTransaction().replace(tarView.getId(), fragment, "STATUS_TAG").commitAllowingStateLoss();
    }

    public void toast(int resId) {
        LogInjectManager.info("Inject_BaseBottomSheetDialogComponent", new Object[]{"toast", Integer.valueOf(resId)});
        this.toast(resId, 0);
    }

    public void toast(int resId, int duration) {
        LogInjectManager.info("Inject_BaseBottomSheetDialogComponent", new Object[]{"toast", Integer.valueOf(resId), Integer.valueOf(duration)});
        // Toasts only while the fragment is resumed, so calls made in the background are dropped;
        // each shown toast replaces mToast, so onPause cancels the latest one.
        if (this.isResumed()) {
            if (mToast != null || this.getContext() != null) {
                mToast = Toast.makeText(this.getContext(), resId, duration);
            }

            if (mToast != null) {
                mToast.show();
            }
        }

    }

    public void toast(String text) {
        LogInjectManager.info("Inject_BaseBottomSheetDialogComponent", new Object[]{"toast", text});
        this.toast(text, 0);
    }

    public void toast(String text, int duration) {
        LogInjectManager.info("Inject_BaseBottomSheetDialogComponent", new Object[]{"toast", text, Integer.valueOf(duration)});
        // Same resumed-only rule and mToast tracking as the resource-id version, with literal
        // text.
        if (this.isResumed()) {
            if (mToast != null || this.getContext() != null) {
                mToast = Toast.makeText(this.getContext(), text, duration);
            }

            if (mToast != null) {
                mToast.show();
            }
        }

    }
}
