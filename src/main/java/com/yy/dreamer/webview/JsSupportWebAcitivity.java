/*
 * Hosts an H5 page inside a WebView fragment, with an optional title fragment, a progress bar and
 * a skeleton placeholder, all configured in onCreate from a resolved URL parameter set or from
 * intent extras. The WebView reference is only taken after a WebViewBridgeListener bus event, and
 * from then on the back logic and the keyboard-resize listener can act on it. Pages drive the
 * title bar and the hardware back key through setNavigationBar, and the stored jsCallback receives
 * the id of whichever item the user pressed. The business mode extra decides how back, close and
 * exit behave, and some exits also log out through IAuthCore.
 */
package com.yy.dreamer.webview;

import webbridge.WebViewBridgeListener;

import activityutil.FragmentCreator;

import locator.ServiceLocator;

import authevent.LoginSucceedEvent;

import statistics.WellatoStatisticWrapper;

import realname.RealNameSuccessEvent;

import authevent.LogoutEvent;

import bindphone.BindPhoneService;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebBackForwardList;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityOptionsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.yy.android.sniper.annotation.inject.BusEvent;
import com.yy.android.sniper.api.event.EventBinder;
import com.yy.common.javascript.ResultData;
import com.yy.common.javascript.apiModule.IApiModule;
import com.yy.common.javascript.jsbean.NavigationBarInfo;
import com.yy.core.auth.IAuthCore;
import com.yy.core.consts.AppConstants;
import com.yy.dreamer.RouterKeys;
import com.yy.dreamer.plugin.bratadex.R;
import com.yy.dreamer.webview.jsapimodule.uimethods.WebviewProgressEvent;
import com.yy.mobile.EventBus;
import com.yy.mobile.bizmodel.login.LoginState;
import com.yy.mobile.ui.utils.ViewUtils;
import com.yy.mobile.util.CheckUtil;
import com.yy.mobile.util.DisplayUtil;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.LogUtil;
import com.yy.mobile.ylink.bridge.coreapi.DreamerNavigationUtilApi;
import com.yy.peiwan.baseui.BaseCompatActivity;
import com.yy.peiwan.baseui.widget.toast.ToastUtil;
import com.yy.peiwan.util.ColorUtil;
import com.yy.peiwan.util.NavigationHelper;
import com.yy.peiwan.util.StatusBarUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

/**
 * h5的容器页
 */
public class JsSupportWebAcitivity extends BaseCompatActivity implements CommonTitleListener, JsApiHolder, JsMarkHandler, JsPayListener {
    private static final String TAG = "JsSupportWebAcitivity";
    /**
     * Intent int extra read in onCreate with a default of 0; the values 1, 2, 10 and 20 select the
     * back and exit branches below, and any other value uses plain backAction.
     */
    public static final String KEY_BUSINESS_MODE = "KEY_BUSINESS_MODE";

    //是否显示标题
    public static final String HAS_TITLE = "hasTitle";
    //是否显示webloading
    public static final String NEED_LOADING = "needLoading";
    public static final String TRANSPARENT = "transparent";


    /**
     * Stays null until the bridge event arrives, so backAction, the layout listener and the login
     * reload do nothing before that; set back to null in onDestroy.
     */
    protected WebView web;
    protected WebViewFragment webViewFragment;
    /**
     * Null when the page runs without a title, so every use checks it first.
     */
    protected CommonTitleFragment titleFragment;
    private Context context;
    /**
     * Time in milliseconds of the last back press in business mode 1, used for the two-second
     * double-press check.
     */
    private long lastBackTime;
    private String url;
    /**
     * Non-null only when UrlResolver could resolve the URL; when set, its values replace the title
     * and hasTitle intent extras.
     */
    private CustomWebParam customParam;
    //调用jsCallback
    private IApiModule.ApiCallback jsCallback;
    //web所处的标签
    private int businessMode;

    //物理返回按钮的id
    private int backBtnId = 0;
    //物理返回按钮的状态
    private boolean androidBackEnabled = true;
    /**
     * Last value given to setFullScreen; onResume re-applies it, and the keyboard listener uses it
     * to choose how to size the WebView.
     */
    private boolean isFullScreen = false;
    /**
     * Stays 0 when there is no customParam, so no delay is passed to the fragment; with
     * customParam it is 1000 unless the parameter gives a value.
     */
    int loadTimeout = 0;
    /**
     * Created in onEventBind; the three JsMarkHandler methods forward to it.
     */
    private JsMarkHandler jsMarkHandler;
    private EventBinder eventBinder;
    /**
     * User id seen at bind time or at the last login event; a login event for the same id does not
     * reload the page.
     */
    private long loggedUserId = 0L;
    /**
     * Default back action for the title bar; setNavigationBar and clearNavigationBar put it back
     * when the page has no custom left button.
     */
    private View.OnClickListener backClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            backAction();
        }
    };

    //键盘的监听
    private int lastKeyboardBottom = 0;
    /**
     * Resizes the WebView so the soft keyboard does not cover it, using the visible display frame
     * and the screen, navigation bar, title bar and status bar heights.
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            if (null == web) {
                return;
            }
            Rect rect = new Rect();
            web.getWindowVisibleDisplayFrame(rect);
            int navigationHeight = DisplayUtil.getInstance().getNavigationBarHeight();
            // Layout passes that leave the visible bottom unchanged are skipped, so the view is
            // not resized on every layout.
            if (lastKeyboardBottom == rect.bottom) {
                return;
            }
            LogUtil.i(TAG, "onGlobalLayout");
            int screenHeight = DisplayUtil.getInstance().getScreenHeight();
            // Example: screen 2340, visible bottom 1500 and navigation bar 120 give a keyboard
            // height of 720.
            int keyboardHeight = screenHeight - rect.bottom - navigationHeight;
            // Skips the case where no keyboard is showing and no height has ever been recorded;
            // once a keyboard has been seen, a later hide still passes so the size can be
            // restored.
            if (keyboardHeight <= 0 && lastKeyboardBottom <=  0) {
                LogUtil.d(TAG, "keyboardHeight <= 0 lastBottom=" + lastKeyboardBottom);
                return;
            }
            lastKeyboardBottom = rect.bottom;

            Rect rects = new Rect();
            getWindow().getDecorView().getWindowVisibleDisplayFrame(rects);
            // The top of the decor view's visible frame is used as the status bar height.
            int statusBarHeight = rects.top;
            int webHeight;
            // With the example above and a visible 150 px title bar, webHeight is 2340 - 720 - 150
            // - 120 = 1350.
            if (titleFragment != null && titleFragment.getView() != null && titleFragment.getView().getVisibility() == View.VISIBLE){
                // Make the content view resize up above the input panel
                webHeight = screenHeight - keyboardHeight - titleFragment.getView().getHeight() - navigationHeight;
                LogUtil.d(TAG, "has title bar " + webHeight);
            }else {
                webHeight = screenHeight - keyboardHeight - navigationHeight;
                LogUtil.d(TAG, "no title bar" + webHeight);
            }
            // Outside full screen the status bar is also taken off, so with an 80 px status bar
            // the example ends at 1270.
            if (!isFullScreen) {
                webHeight -= statusBarHeight;
                web.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, webHeight));
            } else {
                // In full screen a hidden keyboard gives back the whole screen, and a shown
                // keyboard uses the computed height without taking off the status bar.
                if (keyboardHeight <= 0) {
                    //隐藏键盘, 填满屏幕
                    web.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                } else {
                    //显示键盘, 补偿底部空间
                    web.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, webHeight));
                }
            }
            LogUtil.d(TAG, "new=" + webHeight + ",screen=" + screenHeight + ",keyboard=" + keyboardHeight + ",navigation=" + navigationHeight + ",status=" + statusBarHeight + ",mIsFullScreen=" + isFullScreen);

        }
    };
    private ProgressBar progressBar = null;
    private SkeletonView skeletonView = null;

    /**
     * Runs before any view setup reads customParam; for a URL the resolver does not accept,
     * customParam stays null and the intent extras are used.
     */
    private void initCustomWebviewParam() {
        if (UrlResolver.instance.isResolvable(url)) {
            customParam = UrlResolver.instance.resolve(url, this::applyResolvedUrl);
        }
    }

    /**
     * Callback for the resolver: replaces the URL and writes it back into the intent's yyweburl
     * extra, because onCreate later passes the same intent extras to the WebViewFragment.
     */
    private Void applyResolvedUrl(String url){
        this.url = url;
        this.getIntent().putExtra("yyweburl", url);
        return null;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so that it applies to the window the activity
        // creates.
        setTheme(R.style.webview_AppTheme_Transparent);
        super.onCreate(savedInstanceState);
        // Binds events before the content is built; this also records the logged-in user id and
        // creates jsMarkHandler.
        onEventBind();
        if (getActionBar() != null) {
            getActionBar().hide();
        }
        initContentView();
        context = this;
        Intent intent = getIntent();
        url = intent.getStringExtra("yyweburl");
        // Must come after url is read from the intent, since the resolver works on that value and
        // may rewrite it.
        initCustomWebviewParam();

        progressBar = findViewById(R.id.progressBar);
        skeletonView = findViewById(R.id.view_skeleton);
        // A white window background sits behind the page until it draws.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        //是否需要支持显示标题
        boolean needShowTitle = true;
        String title = "";
        int titleIcTheme = -1;
        String titleColor = "";
        String titleBarBackgroundColor = "";
        String webviewBackgroundColor = "";
        if (customParam != null) {
            //从自描述中获取参数
            //是否隐藏标题 默认显示
            if (null == customParam.getHasTitle()) {
                needShowTitle = true;
            } else {
                // Only a value of 1 keeps the title; a null value also keeps it, and any other
                // number hides it.
                needShowTitle = customParam.getHasTitle() == 1;
            }
            title = customParam.getTitle() == null ? "" : customParam.getTitle();
            webviewBackgroundColor = customParam.getPageBackgroundColor() == null ? "" : customParam.getPageBackgroundColor();
            // The progress bar and the skeleton are each shown only when their flag is exactly 1;
            // null counts as off.
            boolean progressEnable = customParam.getProgressEnable() != null && customParam.getProgressEnable() == 1;
            String progressBarBackgrundColor = customParam.getProgressColor() == null ? "" : customParam.getProgressColor();
            //webview延迟显示时间
            loadTimeout = customParam.getLoadTimeout() == null ? 1000 : customParam.getLoadTimeout();
            //进度条
            if (progressEnable) {
                progressBar.setVisibility(View.VISIBLE);
                // An empty colour string keeps the bar's default tint.
                if (!progressBarBackgrundColor.isEmpty()) {
                    progressBar.setProgressTintList(ColorStateList.valueOf(ColorUtil.parseColor(progressBarBackgrundColor)));
                }
            } else {
                progressBar.setVisibility(View.GONE);
            }
            //标题颜色
            titleBarBackgroundColor = customParam.getTitleBarBackgroundColor() == null ? "" : customParam.getTitleBarBackgroundColor();
            titleColor = customParam.getTitleColor() == null ? "" : customParam.getTitleColor();
            //图标主题
            titleIcTheme = customParam.getTitleIcTheme() == null ? 0 : customParam.getTitleIcTheme();
            // Without customParam, titleIcTheme stays -1 and the icon theme is never set; with
            // customParam a null value becomes 0, which is applied.
            int skeletonEnable = 0;
            skeletonEnable = (customParam.getSkeletonEnable() == null) ? skeletonEnable : customParam.getSkeletonEnable();
            //骨架
            if (skeletonEnable == 1) {
                skeletonView.setVisibility(View.VISIBLE);
            } else {
                skeletonView.setVisibility(View.GONE);
            }
        } else {
            //标题参数
            title = intent.getStringExtra("yywebtitle");
            //是否需要顶部标题
            needShowTitle = intent.getBooleanExtra("hasTitle", true);
        }
        // Read after the title setup but before any back handling can run.
        businessMode = intent.getIntExtra(KEY_BUSINESS_MODE, 0);
        LogUtil.v(TAG, "JsSupportWebActivity oncreate", "");
        // Each WebViewBridgeListener event is handled on the main thread and fetches the
        // fragment's WebView again; the disposable is tied to the activity through addDisposable.
        addDisposable(EventBus.getDefault().toObservable(WebViewBridgeListener.class).
                observeOn(AndroidSchedulers.mainThread()).
                onTerminateDetach().
                subscribe(event -> {
                    initWebView(event);
                }));
        //是否显示标题
        if (needShowTitle) {
            // After a recreation the fragment manager has already restored the title fragment
            // under this tag, so it is reused rather than created again.
            titleFragment = (CommonTitleFragment) getSupportFragmentManager().findFragmentByTag("web_title");
            if (titleFragment == null) {
                titleFragment = CommonTitleFragment.getInstance();
            }
            titleFragment.setBackListener(backClickListener);
            // Only a fresh start commits the fragment; a restored one is already attached.
            // commitNow makes it attached before the title setters below run.
            if (null == savedInstanceState) {
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.web_title, titleFragment, "web_title")
                        .commitNowAllowingStateLoss();
            }
            titleFragment.setTitleText(title);
            // -1 means no theme was given, which only happens on the intent-extra path.
            if (titleIcTheme != -1){
                titleFragment.setTitleIcTheme(titleIcTheme);
            }
            // Empty colour strings leave the fragment's own colours unchanged.
            if (!TextUtils.isEmpty(titleColor)){
                titleFragment.setTitleColor(ColorUtil.parseColor(titleColor));
            }
            if (!TextUtils.isEmpty(titleBarBackgroundColor)){
                titleFragment.setTitleBarBackgroundColor(titleBarBackgroundColor);
            }
        }
        FragmentManager fm = getSupportFragmentManager();
        // The web fragment follows the same reuse-by-tag rule; the hide callback is only set on a
        // newly created fragment.
        Fragment fragment = fm.findFragmentByTag("web_view");
        if (null == fragment) {
            // The intent extras, including any yyweburl rewritten by applyResolvedUrl, become the
            // fragment's arguments.
            fragment = FragmentCreator.instance.create(this, WebViewFragment.class.getCanonicalName(), intent.getExtras());
            if (fragment instanceof WebViewFragment) {
                ((WebViewFragment) fragment).setWebViewHideApi(this);
            }
        }
        webViewFragment = (WebViewFragment) fragment;
        LogUtil.d(TAG, "Testing Useful");
        //是否需要webview的loading
        webViewFragment.setNeedShowLoading(intent.getBooleanExtra(NEED_LOADING, true));
        // Commits synchronously so the fragment is in place before the setters below configure it.
        if (null == savedInstanceState) {
            fm.beginTransaction()
                    .replace(R.id.web_container, webViewFragment, "web_view")
                    .commitNowAllowingStateLoss();
        }

        if (webViewFragment != null) {
            // Passes the title fragment, which may be null, and this activity as the JS API
            // holder.
            webViewFragment.setTitleFragment(titleFragment);
            webViewFragment.setJsApiHolder(this);
            webViewFragment.setWebViewStatusChangeListener(new ProgressListener() {
                @Override
                public void onProgressChange(int progress) {
                    progressBar.setProgress(progress);
                    // At 100 the bar and the skeleton are hidden 500 ms later, so the full bar is
                    // visible briefly before it disappears.
                    if (progress == 100) {
                        progressBar.postDelayed(() -> {
                            progressBar.setVisibility(View.GONE);
                            skeletonView.hide();
                        }, 500);
                    }
                }
            });
            webViewFragment.setCustomParam(customParam);
            if (!TextUtils.isEmpty(webviewBackgroundColor)) {
                webViewFragment.setPageBackgroundColor(webviewBackgroundColor);
            }
            // Zero means no delay was configured, so the fragment keeps its own default.
            if (loadTimeout > 0) {
                webViewFragment.setWebviewDelayShowTime(loadTimeout);
            }
        }
    }

    /**
     * Also called again for every later bridge event, each time reading the WebView and
     * registering the layout listener.
     */
    private void initWebView(WebViewBridgeListener event) throws Exception {
        //webview初始化完成之后获取webview
        web = webViewFragment.getWebView();
        onWebViewFetched();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-applies the stored full-screen state to the status bar and title bar when the
        // activity comes back to the front.
        setFullScreen(isFullScreen);
    }

    @Override
    protected void onDestroy() {
        // For pages whose URL contains WEB_URL_MARK, a statistic event is sent once the bind-phone
        // check emits, whatever value it emits.
        if (web != null && web.getUrl() != null && web.getUrl().contains(AppConstants.WEB_URL_MARK)) {
            BindPhoneService bindPhoneService = ServiceLocator.getService(BindPhoneService.class);
            if (bindPhoneService != null) {
                addDisposable(bindPhoneService.isBindPhone().subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) {
                        //无操作直接关闭页面统计
                        WellatoStatisticWrapper statisticService = ServiceLocator.getService(WellatoStatisticWrapper.class);
                        if (statisticService != null) {
                            statisticService.sendEventStatistic("10106", "0003");
                        }
                    }
                }));
            }
        }
        if (null != web) {
            // The layout listener is removed before web is cleared, so it no longer runs against
            // this activity's WebView.
            web.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
        web = null;
        onEventUnBind();
        EventBus.getDefault().post(new LogoutEvent());
        super.onDestroy();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first key-down of a press is handled; repeated events from holding the key go
        // to super.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            /**
             * 如果是业务需要返回到首页
             */
            if (businessMode == 2) {
                // Mode 2 always opens the main page, and mode 10 refuses to leave with a toast;
                // both return false without calling super.onKeyDown.
                goToMain();
                return false;
            } else if (businessMode == 10) {
                ToastUtil.show("请完成页面内的操作");
                return false;
            } else if (businessMode == 1) {
                // Mode 1 goes straight to super, so the double-press check in onBackPressed
                // applies.
                return super.onKeyDown(keyCode, event);
            }
            //不支持物理返回键，需要手动通知前端处理
            if (!androidBackEnabled && jsCallback != null) {
                // When the page has turned off hardware back through setNavigationBar, the press
                // is reported as JSON such as {"id":3}, wrapped in single quotes, to the stored
                // callback.
                Map<String, Object> result = new HashMap<>();
                result.put("id", backBtnId);
                jsCallback.invokeCallback("'" + JsonParser.toJson(result) + "'");
                return false;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // Example for mode 1: a press at t=10000 with lastBackTime 0 is more than 2000 ms apart,
        // so only the toast shows; a press at t=11500 is 1500 ms apart and leaves the page.
        if (businessMode == 1) {
            //返回需要第二次确认
            if (System.currentTimeMillis() - lastBackTime > 2000) {
                lastBackTime = System.currentTimeMillis();
                ToastUtil.showText("再按一次返回到登录");
            } else {
                //退出登录
                finshPageByPhoneBindMode();
            }
        } else if (businessMode == 20) {
            //退出前先登出
            IAuthCore authCore = ServiceLocator.getService(IAuthCore.class);
            // Mode 20 logs out before closing; a missing auth service skips the logout but still
            // finishes.
            if (authCore != null) {
                authCore.logout();
            }
            finish();
        } else {
            // All other modes step back through web history or close the page.
            backAction();
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        // Runs after super.attachBaseContext, so the base context is already attached when install
        // is called.
        AppContextHelper.instance.install();
    }

    /**
     * Overridable layout; onCreate expects it to contain progressBar, view_skeleton, web_title and
     * web_container.
     */
    protected void initContentView() {
        setContentView(R.layout.tabs_layout_js_web_act);
    }

    @Override
    public void clearNavigationBar(IApiModule.ApiCallback jsCallback) {
        // Clears the stored callback first, so later back-key presses and title clicks are no
        // longer sent to the page; the reply goes to the callback passed in as the parameter.
        this.jsCallback = null;
        if (titleFragment != null)
            titleFragment.setBackListener(backClickListener);
        ResultData result = new ResultData();
        // Code 0 is sent back as quoted JSON.
        result.code = 0;
        if (jsCallback != null) {
            jsCallback.invokeCallback("'" + JsonParser.toJson(result) + "'");
        }
    }

    @Override
    public int getBusinessMode() {
        return businessMode;
    }

    public WebView getWebView() {
        // Reads the fragment's WebView directly, which can differ from the web field while the
        // bridge event has not yet arrived.
        if (null != webViewFragment) {
            return webViewFragment.getWebView();
        }
        return null;
    }

    @Override
    public void hideBackBtn() {
        if (null != titleFragment) {
            // INVISIBLE keeps the button's space in the title bar, whereas
            // onCommonTitleCreateViewed uses GONE in mode 2.
            titleFragment.setBackBtnState(View.INVISIBLE);
        }
    }

    @Override
    public void hideNavigationBar() {
        NavigationHelper.hideTitleBar(this, getSupportFragmentManager(), "web_title");
    }

    @Override
    public void hideNobleRightButtonMore() {

    }

    @Override
    public void hideWebView() {
        // Hiding the WebView closes the whole activity.
        finish();
    }


    @Override
    public boolean isAcceptable(@NonNull String event) {
        // Before onEventBind has created the handler, no event is accepted.
        if (jsMarkHandler != null) {
            return jsMarkHandler.isAcceptable(event);
        }
        return false;
    }

    @Override
    public void markEvent(@NonNull String event) {
        if (jsMarkHandler != null) {
            jsMarkHandler.markEvent(event);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded so the fragment can handle requests it started.
        if (null != webViewFragment) {
            webViewFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @BusEvent(sync = true)
    public void onCloseWebviewProgress(WebviewProgressEvent webviewProgressEvent) {
        // A bus event lets another component hide the progress bar directly.
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onCommonTitleCreateViewed() {
        // In mode 2 the back button is removed and a close icon with 5 dp padding goes on the
        // right; it opens the main page like the back key does.
        if (businessMode == 2) {
            titleFragment.setBackBtnState(View.GONE);
            ImageView closeIv = new ImageView(this);
            closeIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goToMain();
                }
            });
            closeIv.setImageResource(R.drawable.ic_close_icon);
            int padding = ViewUtils.dp2px(this, 5);
            closeIv.setPadding(padding, padding, padding, padding);
            titleFragment.setRightView(closeIv);
        }
    }

    @Override
    public void onCommonTitleRightClicked(View rightView) {
        // Only a right title set to the coupon help string opens the help page; any other right
        // title does nothing here.
        if (titleFragment != null && titleFragment.getRightTitleId() == R.string.coupon_web_help) {
            HelpPageLauncher.launch((Activity) context, AppConstants.HELP_URL);
        }
    }

    @Override
    public void onEventBind() {
        super.onEventBind();
        // The binder is created only once, so repeated calls rebind the same instance.
        if (null == eventBinder) {
            eventBinder = new DefaultEventBinder();
        }
        eventBinder.bindEvent(this);
        // Records the current user so a login event for the same user does not reload the page.
        if (LoginState.isLogin()) {
            loggedUserId = LoginState.getUserId();
        }
        // A new JsApiModuleImpl is created on every bind and replaces the previous one.
        jsMarkHandler = new JsApiModuleImpl(this);
    }

    @Override
    public void onEventUnBind() {
        super.onEventUnBind();
        if (null != eventBinder) {
            eventBinder.unBindEvent();
        }
    }

    @BusEvent(sync = true)
    public void onReceiveLoginSucceedEventArgs(LoginSucceedEvent event) {
        //登录成功后需要刷新h5页面
        LogUtil.d(TAG, "onReceiveLoginSucceedEventArgs");
        // Example: bound while logged out with id 0, a login for user 42 reloads the page; a
        // second event for 42 does nothing.
        if (event.getUserId() != loggedUserId) {
            loggedUserId = event.getUserId();
            if (web != null) {
                web.reload();
            }
        }
    }

    @Override
    public void setFullScreen(Boolean isFull) {
        isFullScreen = isFull;
        // Full screen passes 0, which hides the title bar; otherwise the status bar height becomes
        // the title bar's top margin.
        if (isFull) {
            setStatusBar(0);
        } else {
            setStatusBar(StatusBarUtil.getStatusBarHeight(this));
        }
    }

    public void setIsCanRefresh(boolean value) {
        if (null != webViewFragment) {
            webViewFragment.setIsCanRefresh(value);
        }

    }

    @Override
    public void setNavigationBar(NavigationBarInfo navigationBarInfo, IApiModule.ApiCallback jsCallback) {
        try {
            // The callback is stored before anything else, so later back-key presses and title
            // clicks report ids to this page.
            this.jsCallback = jsCallback;
            if (navigationBarInfo != null) {
                // The status bar theme is applied even when there is no added title fragment; the
                // title changes below require the fragment to be added.
                setStatusBarTheme(navigationBarInfo);
                if (titleFragment != null && titleFragment.isAdded()) {
                    if (navigationBarInfo.getStyle() != null) {
                        titleFragment.setTitleBarTheme(navigationBarInfo.getStyle().getTheme());
                        titleFragment.setTitleBarBackgroundColor(navigationBarInfo.getStyle().getBackgroundColor());
                    }
                    if (navigationBarInfo.getTitle() != null) {
                        titleFragment.setTitleText(navigationBarInfo.getTitle().getTitle());
                    }
                    if (navigationBarInfo.getLeftItem() != null) {
                        titleFragment.setBackBtnEnableState(navigationBarInfo.getLeftItem().isEnabled());
                        // A left item id of 0 keeps the default back action; any other id installs
                        // a handler whose result depends on the business mode.
                        titleFragment.setBackListener(navigationBarInfo.getLeftItem().getId() != 0 ? new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                /**
                                 * 根据业务模式返回
                                 */
                                if (businessMode == 1) {
                                    // Mode 1 goes to the login page and logs out; mode 20 only
                                    // logs out from this button.
                                    finshPageByPhoneBindMode();
                                } else if (businessMode == 20) {
                                    //退出登录
                                    IAuthCore authCore = ServiceLocator.getService(IAuthCore.class);
                                    if (authCore != null) {
                                        authCore.logout();
                                    }
                                } else if (businessMode == 10) {
                                    ToastUtil.show("请完成页面内的操作");
                                } else if (JsSupportWebAcitivity.this.jsCallback != null) {
                                    // In other modes the left item's id is sent to the current
                                    // callback, read at click time, so a later clearNavigationBar
                                    // stops these reports.
                                    Map<String, Object> result = new HashMap<>();
                                    result.put("id", navigationBarInfo.getLeftItem().getId());
                                    JsSupportWebAcitivity.this.jsCallback.invokeCallback("'" + JsonParser.toJson(result) + "'");
                                }
                            }
                        } : backClickListener);
                        //显示/隐藏返回
                        if (navigationBarInfo.getLeftItem().isHidden()) {
                            // The hidden flag decides only visibility; the enabled state was
                            // already set above.
                            hideBackBtn();
                        } else {
                            showBackBtn();
                        }
                    }
                    if (navigationBarInfo.getRightItem() != null) {
                        final NavigationBarInfo.RightItemBean rightItem = navigationBarInfo.getRightItem();
                        // Title, image and enabled state come from the right item, and each click
                        // sends its id to the current callback.
                        titleFragment.setRightVisible(rightItem.isHidden());
                        titleFragment.setRightTitle(rightItem.getTitle());
                        titleFragment.setRightImage(rightItem.getImg());
                        titleFragment.setRightEnable(rightItem.isEnabled());
                        titleFragment.setRightClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (JsSupportWebAcitivity.this.jsCallback != null) {
                                    Map<String, Object> result = new HashMap<>();
                                    result.put("id", rightItem.getId());
                                    JsSupportWebAcitivity.this.jsCallback.invokeCallback("'" + JsonParser.toJson(result) + "'");
                                }
                            }
                        });
                    }

                    if (navigationBarInfo.getAndroidBackBtn() != null) {
                        // A non-zero id turns off normal hardware back handling; onKeyDown then
                        // reports this id instead.
                        backBtnId = navigationBarInfo.getAndroidBackBtn().getId();
                        androidBackEnabled = navigationBarInfo.getAndroidBackBtn().getId() == 0;
                    }
                }
            }
        } catch (Exception e) {
            // Any exception while applying the page's settings is logged rather than thrown back
            // to the caller.
            LogUtil.e(TAG, "setNavigationBar Exception", e);
        }
    }

    @Override
    public void setNavigationBarTitle(String title) {
        if (titleFragment != null) {
            titleFragment.setTitleText(title);
        }
    }

    public void setNeedUploadVideos(boolean need) {
        if (null != webViewFragment) {
            webViewFragment.setNeedUploadVideos(need);
        }
    }

    @Override
    public void setTitleWithBackground(String url, IApiModule.ApiCallback jsCallback) {

    }


    @Override
    public void showBackBtn() {
        if (null != titleFragment) {
            titleFragment.setBackBtnState(View.VISIBLE);
        }
    }

    @Override
    public void showNobleRightButtonMore() {

    }

    @Override
    public void unmarkEvent(@NonNull String event) {
        if (jsMarkHandler != null) {
            jsMarkHandler.unmarkEvent(event);
        }
    }

    @Override
    public void onShortCutPayDialog(String rechargeId, IApiModule.ApiCallback jsCallback) {

    }


    protected void onWebViewFetched() {
        LogUtil.d(TAG, "onWebViewFetched-------------");
        if (null != web) {
            web.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        }
    }

    private void setStatusBar(int padding) {
        // Padding 0 is the full-screen case; any other value is the status bar height to keep free
        // above the title.
        if (padding == 0) {
            StatusBarUtil.setFullScreen(this);
            if (titleFragment != null && titleFragment.getView() != null) {
                titleFragment.getView().setVisibility(View.GONE);
            }
        } else {
            StatusBarUtil.setStatusBarTransparent(this);
            // A fully transparent status bar colour with light-mode icons lets the title bar's own
            // background show through.
            StatusBarUtil.setStatusBarColor(this, 0x00ffffff);
            StatusBarUtil.setStatusBarLightMode(this);
            if (titleFragment != null && titleFragment.getView() != null) {
                titleFragment.getView().setVisibility(View.VISIBLE);
                // Assumes the title view sits in a RelativeLayout, since its layout params are
                // cast to that type.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) titleFragment.getView().getLayoutParams();
                // The top margin pushes the title bar below the transparent status bar.
                layoutParams.topMargin = padding;
                titleFragment.getView().setLayoutParams(layoutParams);
            }

        }
    }

    private void setStatusBarTheme(NavigationBarInfo navigationBarInfo) {
        // Nothing changes unless a style with a non-empty status bar colour is given.
        if (navigationBarInfo.getStyle() != null && !CheckUtil.isEmpty(navigationBarInfo.getStyle().getStatusBarColor())) {
            StatusBarUtil.setStatusBarColor(this, ColorUtil.parseColor(navigationBarInfo.getStyle().getStatusBarColor()));
            // Theme 1 selects light-mode status bar icons, and every other value selects dark
            // mode.
            if (navigationBarInfo.getStyle().getTheme() == 1) {
                StatusBarUtil.setStatusBarLightMode(this);
            } else {
                StatusBarUtil.setStatusBarDarkMode(this);
            }
        }
    }

    /**
     * 跳转到首页
     */
    private void goToMain() {
        // Does nothing when no DreamerNavigationUtilApi service is registered.
        LogUtil.i(TAG, "toMain getRecommendCareClick : ");
        DreamerNavigationUtilApi dreamerNavigationUtilApi =
                ServiceLocator.getService(DreamerNavigationUtilApi.class);
        if (dreamerNavigationUtilApi != null) {
            dreamerNavigationUtilApi.toMain(this, null);
        }
    }

    public static void toLoginAcitivity(Context context, boolean isFromTp) {
        // Opens the login route with the third-party flag and the left-to-right transition also
        // used by createOpenAnimation.
        ARouter.getInstance()
                .build("/home/login")
                .withBoolean(RouterKeys.Login.fromThirdPartyKey(), isFromTp)
                .withTransition(R.anim.activity_open_lefttoright_enter, R.anim.activity_open_lefttoright_exit)
                .navigation(context);
    }


    private static ActivityOptionsCompat createOpenAnimation(Context def) {
        // Builds options with the same enter and exit animations as the login transition.
        return ActivityOptionsCompat.makeCustomAnimation(def,
                R.anim.activity_open_lefttoright_enter, R.anim.activity_open_lefttoright_exit);
    }

    /**
     * Once set by a real-name success event, backAction no longer steps back through web history
     * and closes the page instead.
     */
    boolean realNameVerified = false;

    /**
     * 实名成功的回调
     */
    @BusEvent(sync = true)
    public void OnRealNameSuccess(RealNameSuccessEvent realNameSuccessEvent) {
        // Any non-null event sets the flag; nothing in this class resets it to false.
        if (realNameSuccessEvent != null) {
            realNameVerified = true;
        }
    }


    /**
     * 可能出现异常的返回
     */
    protected void backAction() {
        // Before the bridge event has set web, back presses handled here do nothing.
        if (web == null) {
            return;
        }
        try {
            // Defaults to closing, so a missing history list or an index below 1 also finishes the
            // page.
            boolean needFinish = true;
            // History is only walked when the WebView can go back and real-name verification has
            // not happened.
            if (web.canGoBack() && !realNameVerified) {
                realNameVerified = false;
                WebBackForwardList copyBackForwardList = web.copyBackForwardList();
                // Example: history [about:blank, A, B] at index 2 has A before it, so the WebView
                // goes back to A; at index 1 the entry before is about:blank, so the page closes
                // instead of showing a blank page.
                if (copyBackForwardList != null && copyBackForwardList.getCurrentIndex() >= 1) {
                    int currentIndex = copyBackForwardList.getCurrentIndex() - 1;
                    LogUtil.d(TAG, "back url:" + copyBackForwardList.getItemAtIndex(currentIndex).getUrl());
                    if (currentIndex >= 0 && "about:blank".equals(copyBackForwardList.getItemAtIndex(currentIndex).getUrl())) {
                        needFinish = true;
                    } else {
                        web.goBack();
                        needFinish = false;
                    }
                }
            } else {
                LogUtil.i(TAG, " can not back");
            }
            // Mode 20 logs out before the page closes.
            if (needFinish) {
                //退出登录
                if (businessMode == 20) {
                    IAuthCore authCore = ServiceLocator.getService(IAuthCore.class);
                    if (authCore != null) {
                        authCore.logout();
                    }
                }
                finish();
            }
            // Runs after finish(), which does not destroy the activity at once, so web still holds
            // the WebView when the URL is checked for WEB_URL_MARK.
            if (web != null && web.getUrl() != null && web.getUrl().contains(AppConstants.WEB_URL_MARK)) {
                //过中间页面关闭后的统计
                WellatoStatisticWrapper statisticService = ServiceLocator.getService(WellatoStatisticWrapper.class);
                if (statisticService != null) {
                    statisticService.sendEventStatistic("10106", "0002");
                }
            }


        } catch (Exception e) {
            // Errors from the WebView history calls are logged as warnings so that the back press
            // does not crash the page.
            LogUtil.w(TAG, "backAction error " + e);

        }
    }

    /**
     * 当在手机绑定的模式下，要跳转到登录页
     */
    public void finshPageByPhoneBindMode() {
        LogUtil.d(TAG, "finshPageByPhoneBindMode");
        // Opens login first, then logs out and finishes this page.
        toLoginAcitivity(this, false);
        //退出登录
        IAuthCore authCore = ServiceLocator.getService(IAuthCore.class);
        if (authCore != null) {
            authCore.logout();
        }
        finish();
        // Same WEB_URL_MARK statistic as backAction, sent after finish() for the URL still loaded
        // in the WebView.
        if (web != null && web.getUrl() != null && web.getUrl().contains(AppConstants.WEB_URL_MARK)) {
            //过中间页面关闭后的统计
            WellatoStatisticWrapper statisticService = ServiceLocator.getService(WellatoStatisticWrapper.class);
            if (statisticService != null) {
                statisticService.sendEventStatistic("10106", "0002");
            }
        }

    }

}
