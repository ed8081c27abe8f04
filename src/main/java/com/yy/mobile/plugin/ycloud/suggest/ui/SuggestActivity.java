/*
 * Hosts the feedback flow: onCreate sets up the title bar and loads the category list fragment
 * into one container, and showSuggestClassifyDetailed adds or re-shows a single tagged detail
 * fragment in a second container. Route-injected fields choose the title, the prefix given to the
 * detail fragment, and whether the page was entered for one forced category, which
 * needsForceFinish reports. The hardware back key is offered first to the registered IKeyEvent
 * listeners, while the title-bar back button hides the detail fragment or finishes. A
 * FeedbackSentEvent, delivered through SuggestActivityEventProxy, closes the activity.
 */
package com.yy.mobile.plugin.ycloud.suggest.ui;

import app.channel.data.FeedbackSentEvent;

import locator.ServiceLocator;
import statistics.StatisticsService;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.AutowiredDoc;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.annotation.RouteDoc;
import com.yy.android.sniper.annotation.inject.BusEvent;
import com.yy.android.sniper.api.event.EventBinder;
import com.yy.dreamer.plugin.bratadex.R;
import com.yy.mobile.login.activity.BaseDarkModeActivity;
import com.yy.mobile.ui.BaseLinkFragment;
import com.yy.mobile.ui.widget.SimpleRightTextTitleBar;
import com.yy.mobile.util.KeyboardUtil;
import com.yy.mobile.util.log.Logger;
import com.garvato.core.setting.SuggestClassify;
import com.garvato.core.setting.ISuggestCore;

import java.util.ArrayList;
import java.util.List;

@Route(name = "内侧反馈", path = "/PersonalCenter/Feedback")
@RouteDoc(desc = "内侧反馈", eg = "garvato://PersonalCenter/Feedback", minVer = "7.4.0")
public class SuggestActivity extends BaseDarkModeActivity {

    private static final String TAG = "SuggestActivity";

    //反馈首页
    public static final String LAYOUT_SUGGEST_CLASSIFY_FRAGMENT = "layout_suggest_classify_fragment";

    //反馈细分类
    public static final String LAYOUT_SUGGEST_CLASSIFYDETAILED_FRAGMENT = "LAYOUT_SUGGEST_CLASSIFYDETAILED_FRAGMENT";

    /**
     * Injected under the key extra_app_id; being static, the value is shared by every instance,
     * and onCreate may overwrite it.
     */
    @Autowired(name = "extra_app_id")
    @AutowiredDoc(desc = "appid", eg = "String类型", minVer = "7.16")
    public static String appId;

    /**
     * 是否内测上报
     */
    @Autowired(name = "bug_report_entry")
    @AutowiredDoc(desc = "是否内测上报", eg = "Boolean类型", minVer = "7.16")
    protected  Boolean mIsBugReport = false;

    /**
     * 是否需要直接跳面二机反馈页面
     */
    @Autowired(name = "force_jump_page")
    @AutowiredDoc(desc = "是否直接跳转到二级反馈页面", eg = "String类型")
    protected String forceJumpPage = "";

    /**
     * 反馈标签（区分业务模块）
     */
    @Autowired(name = "content_prefix")
    @AutowiredDoc(desc = "反馈标签（区分业务模块）", eg = "<module>游戏直播</module>")
    protected String contentPrefix = "";

    //细分类目页
    private BaseLinkFragment detailedFragment;

    /**
     * Created on the first onEventBind and reused for later bind and unbind cycles.
     */
    private EventBinder eventBinder;

    /**
     * Ordered list of back handlers; onKeyDown asks them in list order and stops at the first that
     * returns true, and the indexed setIKeyEvent lets a caller be asked ahead of others.
     */
    private List<IKeyEvent> keyEventListeners = new ArrayList<>();

    /**
     * 跳转到反馈首页
     */
    private void showClassifyFragment() {
        // The forced-page value is passed on so the list fragment can jump straight to one
        // category.
        SuggestClassifyFragment classifyFragment = SuggestClassifyFragment.newInstance(forceJumpPage);
        // replace keeps at most one list fragment in the container; commitAllowingStateLoss lets
        // the commit run even after state was saved, though such a change may not survive a
        // restore.
        getSupportFragmentManager().beginTransaction().replace(R.id.layout_suggest_classify_fragment, classifyFragment, LAYOUT_SUGGEST_CLASSIFY_FRAGMENT).commitAllowingStateLoss();
    }

    /**
     * 删除所有返回键的监听事件
     */
    private void clearKeyEventListeners() {
        keyEventListeners.clear();
    }

    /**
     * True only when the tagged detail fragment exists and is not hidden; after
     * hideSuggestClassifyDetailed it stays attached but counts as not showing.
     */
    public boolean isShowingSuggestClassifyDetailed() {
        SuggestClassifyDetailedFragment classifyDetailedFragment = (SuggestClassifyDetailedFragment) getSupportFragmentManager().findFragmentByTag(LAYOUT_SUGGEST_CLASSIFYDETAILED_FRAGMENT);
        if (classifyDetailedFragment != null && !classifyDetailedFragment.isHidden()) {
            return true;
        } else
            return false;
    }

    /**
     * Hides instead of removing, so showSuggestClassifyDetailed can later show the same instance
     * again.
     */
    public void hideSuggestClassifyDetailed() {
        SuggestClassifyDetailedFragment classifyDetailedFragment = (SuggestClassifyDetailedFragment) getSupportFragmentManager().findFragmentByTag(LAYOUT_SUGGEST_CLASSIFYDETAILED_FRAGMENT);
        if (classifyDetailedFragment != null && !classifyDetailedFragment.isHidden()) {
            getSupportFragmentManager().beginTransaction().hide(classifyDetailedFragment).commitAllowingStateLoss();
        }
    }

    /**
     * A non-empty forceJumpPage means the page was opened for one category, so back skips the list
     * and the list view is hidden.
     */
    public boolean needForceFinish() {
        return !TextUtils.isEmpty(forceJumpPage);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.debug(TAG, "onActivityResult");
        // The detail fragment is found by tag and cached here; this is the only place
        // detailedFragment is set, so onDestroy acts on it only after a result arrived.
        detailedFragment = (SuggestClassifyDetailedFragment) getSupportFragmentManager().findFragmentByTag(LAYOUT_SUGGEST_CLASSIFYDETAILED_FRAGMENT);
        if (detailedFragment != null) {
            detailedFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ycloud_layout_suggest_activity);
        getWindow().getDecorView().setBackgroundColor(getResources().getColor(R.color.white));

        Logger.info(TAG, "appId = " + appId);
        Logger.info(TAG, "forceJumpPage = " + forceJumpPage);
        Logger.info(TAG, "contentPrefix = " + contentPrefix);

        // One specific appId value is blanked to empty before anything else reads the shared
        // static field.
        if ("yymand".equals(appId)) {
            appId = "";
        }

        SimpleRightTextTitleBar titleBar = findViewById(R.id.title_bar);

        // The statistic is sent only when the locator returns a service; the lookup is made a
        // second time to use it.
        if (ServiceLocator.getService(StatisticsService.class) != null) {
            StatisticsService statisticsService = ServiceLocator.getService(StatisticsService.class);
            statisticsService.sendEventStatistic("50206", "0003");
        }

        //设置标题
        titleBar.setTitlte(getString(mIsBugReport ? R.string.ycloud_str_report_page_title : R.string.ycloud_str_feedback_page_title));

        //设置退出点击处理器
        titleBar.setLeftIcon(R.drawable.ycloud_fanhui_bai_icon, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden only while the activity is still valid, and any Throwable
                // is logged so the exit below still runs.
                if (checkActivityValid()) {
                    //隐藏键盘
                    try {
                        KeyboardUtil.hideSoftKeyboard(SuggestActivity.this);
                    } catch (Throwable t) {
                        Logger.error(TAG, t);
                    }
                }
                //强制跳转进入时直接退出，否则先隐藏细分类页
                if (!needForceFinish() && isShowingSuggestClassifyDetailed()) {
                    hideSuggestClassifyDetailed();
                } else {
                    finish();
                }
            }
        });

        // The list fragment is loaded last, after the title bar is ready.
        showClassifyFragment();
    }

    @Override
    protected void onDestroy() {
        // Listeners are dropped so none is called after the activity is gone.
        clearKeyEventListeners();
        if (detailedFragment != null) {
            detailedFragment.onDestroy();
            detailedFragment = null;
        }
        super.onDestroy();
    }

    @Override
    public void onEventBind() {
        super.onEventBind();

        // The binder is kept across bind cycles, so unbind and rebind reuse one proxy.
        if (eventBinder == null) {
            eventBinder = new SuggestActivityEventProxy();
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

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean haveIkeyEvent = false;
        // Only the first, non-repeated back press is offered to listeners, and only when not in
        // forced entry. Example: with two listeners where the first returns false and the second
        // true, the loop stops at the second and the method returns false without calling super,
        // so the default back handling is skipped.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0 && !needForceFinish()) {
            for (IKeyEvent keyEvent : keyEventListeners) {
                if (keyEvent.onBack()) {
                    haveIkeyEvent = true;
                    break;
                }
            }
        }
        if (haveIkeyEvent) {
            return false;
        }

        return super.onKeyDown(keyCode, event);
    }

    @BusEvent
    public void onSendFeedback(FeedbackSentEvent feedbackSentEvent) {
        Logger.info(TAG, "onSendFeedback");
        // The event is ignored once the activity is no longer valid.
        if (!checkActivityValid()) {
            return;
        }
        finish();
    }

    /**
     * 移除键盘事件
     */
    public void removeIKeyEvent(IKeyEvent IKeyInterface) {
        // Does nothing for an unregistered listener; since adding allows duplicates, one call
        // removes only one entry.
        if (keyEventListeners.contains(IKeyInterface)) {
            if (Logger.isDebugEnabled()) {
                Logger.debug(TAG, "removeIKeyEvent IKeyInterface = " + IKeyInterface.toString());
            }
            keyEventListeners.remove(IKeyInterface);
        }
    }

    /**
     * 设置返回键事件
     */
    public void setIKeyEvent(IKeyEvent IKeyInterface) {
        // Null is ignored; there is no duplicate check, so the same listener can be added twice.
        if (IKeyInterface != null) {
            if (Logger.isDebugEnabled()) {
                Logger.debug(TAG, "setIKeyEvent IKeyInterface = " + IKeyInterface.toString());
            }
            keyEventListeners.add(IKeyInterface);
        }
    }

    /**
     * 设置返回键事件
     */
    public void setIKeyEvent(IKeyEvent IKeyInterface, int index) {
        // index must lie between 0 and the list size or ArrayList.add throws
        // IndexOutOfBoundsException; index 0 makes this listener the first one asked.
        if (IKeyInterface != null) {
            if (Logger.isDebugEnabled()) {
                Logger.debug(TAG, "setIKeyEvent IKeyInterface = " + IKeyInterface.toString() + " index = " + index);
            }
            keyEventListeners.add(index, IKeyInterface);
        }
    }

    /**
     * Records the category in ISuggestCore, then reuses the tagged detail fragment if one
     * exists and shows or adds it. Returns the fragment now shown.
     */
    public SuggestClassifyDetailedFragment showSuggestClassifyDetailed(SuggestClassify suggestClassify) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        SuggestClassifyDetailedFragment classifyDetailedFragment = (SuggestClassifyDetailedFragment) getSupportFragmentManager().findFragmentByTag(LAYOUT_SUGGEST_CLASSIFYDETAILED_FRAGMENT);

        // The looked-up service is used without a null check, so ISuggestCore must be registered
        // before a category is shown.
        ISuggestCore suggestSettingManager = ServiceLocator.getService(ISuggestCore.class);
        suggestSettingManager.setCurrentSuggestClassify(suggestClassify);

        if (classifyDetailedFragment == null) {
            // contentPrefix is applied only when a new fragment is created; a reused fragment
            // keeps the prefix it was built with.
            classifyDetailedFragment = SuggestClassifyDetailedFragment.newInstance(contentPrefix);
        }
        // Set on both new and reused instances so the shown fragment always carries the latest
        // category.
        classifyDetailedFragment.setSuggestClassify(suggestClassify);

        if (classifyDetailedFragment.isAdded()) {
            fragmentTransaction.show(classifyDetailedFragment);
        } else {
            // The tag is what the other lookups in this activity use to find this instance.
            fragmentTransaction.add(R.id.layout_suggest_classify_detailed_fragment, classifyDetailedFragment, LAYOUT_SUGGEST_CLASSIFYDETAILED_FRAGMENT);
        }
        fragmentTransaction.commitAllowingStateLoss();
        return classifyDetailedFragment;
    }

    /**
     * onBack returns true when the listener consumed the back press.
     */
    public interface IKeyEvent {
        boolean onBack();
    }
}
