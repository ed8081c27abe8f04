/*
 * Declares the abstract bridge API for activity and network checks and the login dialog overloads,
 * whose implementation is looked up through CoreApiManager. LoginFragmentBuilder gathers login
 * parameters with chained setters after create(context). Its show() resolves the registered
 * BaseFragmentApi and calls the six-argument showLoginDialogWithAutoFollow overload with every
 * collected field.
 */
package com.yy.mobile.ylink.bridge.coreapi;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;

import com.yy.mobile.login.LoginEntranceType;
import com.yy.mobile.sdkwrapper.flowmanagement.base.util.ActivityChecker;
import com.yy.mobile.ylink.bridge.CoreApiManager;

public abstract class BaseFragmentApi extends BaseApi {

    @TargetApi(17)
    public abstract boolean checkActivityValid(Activity activity);

    public abstract boolean isNetworkAvailable(Context context);

    public abstract void showLoginDialog(Activity activity);

    public abstract void showLoginDialog(Activity activity, String from, LoginEntranceType loginEntrance);

    public abstract void showLoginDialogWithFrom(Activity activity, String from);

    public abstract void showLoginDialogWithTitle(Activity activity, String title);

    public abstract void showLoginDialogWithEntrance(Activity activity, LoginEntranceType loginEntrance);

    /**
     * 是否进行ABTest自动适配。
     */
    public abstract void showLoginDialogWithEntrance(Activity activity, LoginEntranceType loginEntrance, boolean isAutoFitForABTest);

    /**
     * 自动关注。
     */
    public abstract void showLoginDialogWithAutoFollow(Activity activity, String from, long autoFollowTargetUid, String autoFollowSource, boolean isAutoFitForABTest, LoginEntranceType loginEntrance);

    public abstract void showLoginDialogWithAutoFollow(Activity activity, String from, long autoFollowTargetUid, String autoFollowSource, boolean isAutoFitForABTest);

    public static class LoginFragmentBuilder {

        private String mFrom;
        /**
         * Defaults used when a setter is skipped: DEFAULT entrance, A/B-test fitting on, target
         * uid 0, and null from and source.
         */
        private LoginEntranceType mLoginEntrance = LoginEntranceType.DEFAULT;
        private Context mContext;
        private long mAutoFollowTargetUid;
        private String mAutoFollowSource;
        private boolean checkABTest = true;

        /**
         * The only place mContext is assigned, so a builder made with the plain constructor has a
         * null context and show() does nothing.
         */
        public static LoginFragmentBuilder create(Context context) {
            LoginFragmentBuilder builder = new LoginFragmentBuilder();
            builder.mContext = context;
            return builder;
        }

        public LoginFragmentBuilder from(String mFrom) {
            this.mFrom = mFrom;
            return this;
        }

        public LoginFragmentBuilder setLoginEntrance(LoginEntranceType mLoginEntrance) {
            this.mLoginEntrance = mLoginEntrance;
            return this;
        }

        public LoginFragmentBuilder setAutoFollowTargetUid(long uid) {
            this.mAutoFollowTargetUid = uid;
            return this;
        }

        public LoginFragmentBuilder setAutoFollowSource(String mAutoFollowSource) {
            this.mAutoFollowSource = mAutoFollowSource;
            return this;
        }

        public LoginFragmentBuilder setCheckABTest(boolean checkABTest) {
            this.checkABTest = checkABTest;
            return this;
        }

        public void show() {
            // A null context or a non-Activity context such as an application context makes show()
            // return silently.
            if (!(mContext instanceof Activity)) {
                return;
            }
            Activity activity = (Activity) mContext;
            if (ActivityChecker.isValid(activity)) {
                // If no implementation is registered, the request is dropped instead of failing.
                if (CoreApiManager.getInstance().getApi(BaseFragmentApi.class) == null) {
                    return;
                }
                // Every builder field is forwarded, including defaults, so a caller that never set
                // a uid passes 0 as autoFollowTargetUid.
                CoreApiManager.getInstance().getApi(BaseFragmentApi.class).showLoginDialogWithAutoFollow(activity, mFrom,
                        mAutoFollowTargetUid, mAutoFollowSource, checkABTest, mLoginEntrance);
            }
        }
    }
}
