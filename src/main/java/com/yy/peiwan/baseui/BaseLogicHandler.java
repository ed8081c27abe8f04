/*
 * Turns login-verification requests and errors into the right user step, and handles a few
 * activity-lifecycle chores for the activity it is bound to. onDynamicToken first records a
 * statistics event, then picks one step by strategy: a hardware-token dialog, a phone or SMS
 * verification screen, a picture-code dialog, or slide handling that decodes a link and opens it
 * as a web page or a channel. The error callbacks and BasePicLoginDialogListener do not use the
 * bound activity; they act on whichever activity is currently visible, and on confirm they submit
 * the code and post TokenVerifyWaitEvent. Most methods that use the bound activity do nothing
 * until a constructor or injectActivity has supplied it. Most methods begin by passing their name
 * and arguments to LogInjectManager.
 */
package com.yy.peiwan.baseui;

import autherror.AuthError;

import binder.BinderAuthInfo;

import navigation.ActivityRouter;
import Navigation.FlavorApi;
import platform.LiveRoomNavigator;

import locator.ServiceLocator;

import logic.ConfirmDialogHelper;
import logic.ILogicHandler;

import loginevent.TokenVerifyWaitEvent;

import app.login.event2.ErrorInfo;
import delegate.ActivityDelegate;

import statistics.StatisticsService;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.yy.mobile.pandora.base.LogInjectManager;
import com.yy.android.sniper.annotation.sneak.DartsRegister;
import com.yy.dreamer.plugin.bratadex.R;
import com.yy.mobile.AppEventBus;
import com.yy.mobile.sdkwrapper.login.LoginService;
import com.yy.mobile.small.DisplayChangeHandler;
import com.yy.mobile.util.ConvertUtils;
import com.yy.mobile.util.DisplayUtil;
import com.yy.mobile.util.NetworkInfoUtil;
import com.yy.mobile.util.log.Logger;
import com.yy.mobile.ylink.bridge.CoreApiManager;
import com.yy.mobile.ylink.bridge.coreapi.AuthCoreApi;
import com.yy.mobile.ylink.bridge.coreapi.DreamerNavigationUtilApi;
import com.yy.mobile.ylink.bridge.coreapi.IBearMainApi;
import com.yy.peiwan.baseui.widget.dialog.DialogManager;
import com.yy.peiwan.baseui.widget.toast.ToastUtil;
import com.garvato.core.CoreError;
import com.garvato.core.CoreManagerBase;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

@DartsRegister(dependent = ILogicHandler.class)
public class BaseLogicHandler implements ILogicHandler, ActivityDelegate
{
	public static final String LOG_TAG = "BaseLogicHandler";

	/**
	 * Held weakly so this handler does not keep a destroyed activity alive; every reader checks
	 * both the reference and its target for null and quietly skips its work when either is
	 * missing.
	 */
	private WeakReference<Activity> activityRef;
	/**
	 * Shared by showPicCodeDialog and the hardware-token branch of onDynamicToken, and created
	 * lazily on first use; once built it stays tied to the activity current at that moment, even
	 * if injectActivity later replaces activityRef.
	 */
	private DialogManager loginDialog = null;

	public BaseLogicHandler() {

	}

	/**
	 * With the no-argument constructor activityRef stays null until injectActivity is called, so
	 * onCreate, the login-dialog methods and most onDynamicToken branches do nothing before that.
	 */
	public BaseLogicHandler(Activity activity) {
		activityRef = new WeakReference<>(activity);
	}

	/**
	 * 注入activity
	 * @param activity
	 */
	public void injectActivity(@NotNull Activity activity) {
		LogInjectManager.info("Inject_BaseLogicHandler", new Object[]{"injectActivity", activity});
		activityRef = new WeakReference<>(activity);
	}

	public void onCreate(@Nullable Bundle savedInstanceState) {
		LogInjectManager.info("Inject_BaseLogicHandler", new Object[]{"onCreate", savedInstanceState});
		// ARouter injection fills the activity's route-injected fields, and DisplayUtil is told
		// the activity now exists; both are skipped if no activity has been injected or it has
		// already been collected.
		if (activityRef!=null && activityRef.get()!=null) {
			ARouter.getInstance().inject(activityRef.get());
			DisplayUtil.getInstance().onActivityCreated(activityRef.get());
		}
	}

	/**
	 * 判断是否需要在被踢之后回到主app
	 * @return
	 */
	public boolean needBackToMainWhenKickedOff() {
		// This and the is…/need… predicates below only log and return a fixed value; a subclass
		// can override them to change how the activity reacts.
		LogInjectManager.info("Inject_BaseLogicHandler", new Object[]{"needBackToMainWhenKickedOff"});
		return true;
	}

	/**
	 * 是不是频道房间
	 * @return
	 */
	public boolean isChannelActivity() {
		LogInjectManager.info("Inject_BaseLogicHandler", new Object[]{"isChannelActivity"});
		return false;
	}

	/**
	 * 是不是云游戏界面
	 * @return
	 */
	public boolean isYYZennoRioActivity() {
		LogInjectManager.info("Inject_BaseLogicHandler", new Object[]{"isYYZennoRioActivity"});
		return false;
	}

	/**
	 * 是不是腾讯云游戏界面
	 * @return
	 */
	public boolean isTencentZennoRioActivity() {
		LogInjectManager.info("Inject_BaseLogicHandler", new Object[]{"isTencentZennoRioActivity"});
		return false;
	}

	public boolean isBindingYYAccount() {
		LogInjectManager.info("Inject_BaseLogicHandler", new Object[]{"isBindingYYAccount"});
		return false;
	}


	public boolean isGameDetailActivity() {
		LogInjectManager.info("Inject_BaseLogicHandler", new Object[]{"isGameDetailActivity"});
		return false;
	}

	public boolean needAutoFinishWhenKickedOff() {
		LogInjectManager.info("Inject_BaseLogicHandler", new Object[]{"needAutoFinishWhenKickedOff"});
		return false;
	}



	/**
	 * 解决 InputMethodManager导致的的内存泄露
	 */
	public void fixInputMethodMemoryLeak() {
		LogInjectManager.info("Inject_BaseLogicHandler", new Object[]{"fixInputMethodMemoryLeak"});
		// Works on the bound activity only; an unbound handler returns at once.
		if (activityRef == null || activityRef.get() == null) {
			return;
		}

		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
			// android Q及以上不处理
			return;
		}

		InputMethodManager imm = (InputMethodManager) activityRef.get().getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm == null) {
			return;
		}

		// Private fields of InputMethodManager that may still point at a view of this activity;
		// clearing them lets the activity be collected.
		String [] activeFiledNames = {"mCurRootView","mServedView","mNextServedView"};

		Field f;
		Object obj_get;

		for (String activeFiledName : activeFiledNames) {
			try {
				f = imm.getClass().getDeclaredField(activeFiledName);
				if(!f.isAccessible()){
					f.setAccessible(true);
				}
				obj_get = f.get(imm);
				// A null or non-View value is skipped and the next field is checked; a View
				// belonging to this activity is cleared.
				if(obj_get != null && obj_get instanceof View) {
					View v_get = (View) obj_get;
					if (v_get.getContext() == activityRef.get()) {
						f.set(imm, null);
					} else {
						// A View owned by another context ends the loop, so any remaining field
						// names are not examined.
						break;
					}
				}
			} catch (Exception e) {
				Logger.error(LOG_TAG, "fixInputMethodMemoryLeak error " + e);
			}
		}
	}

	/**
	 * 处理认证策略为滑块的情况下的操作
	 * @param authInfo
	 * @param context
	 */
	private void handleAuthStrategySlide(BinderAuthInfo authInfo, Activity context) {
        LogInjectManager.info("Inject_BaseLogicHandler", new Object[]{"handleAuthStrategySlide",authInfo,context});
		Logger.info(LOG_TAG,"handleAuthStrategySlide dataType:" + authInfo.dataType);
		boolean isNeedUserNewYyBind = false;//是否用用户新的YY账号绑定
		// Only dataType 4 is handled: the data is Base64-decoded and turned into a string with the
		// platform default charset; any other type is only logged.
		if(authInfo.dataType == 4) {
			String url = new String(Base64.decode(authInfo.data,Base64.DEFAULT));
			FlavorApi flavorApi = ServiceLocator.getService(FlavorApi.class);
			if (flavorApi != null) {
				isNeedUserNewYyBind = flavorApi.isNeedUserNewYyBind();
			}
			Logger.info(LOG_TAG,"handleAuthStrategySlide url:" + url + " isNeedUserNewBind=" + isNeedUserNewYyBind);
			// When FlavorApi is missing the flag stays false, so the link always goes through
			// toTransUrls in that case.
			if (isNeedUserNewYyBind) {
				if (flavorApi != null) {
					flavorApi.handleBinderByApp(authInfo, url, context);
				}
			} else {
				toTransUrls(url,context);
			}
		} else {
			Logger.error(LOG_TAG,"dataType :" + authInfo.dataType + " has no implement!");
		}
	}

	/**
	 * 弹出图片验证码对话框
	 * @param picData
	 */
	private void showPicCodeDialog(Bitmap picData) {
        LogInjectManager.info("Inject_BaseLogicHandler", new Object[]{"onPicCodeInLogin",picData});
		BasePicLoginDialogListener basePicLoginDialogListener = new BasePicLoginDialogListener();
		// A null bitmap, for example when decoding the picture data failed, shows an error toast
		// and no dialog.
		if(picData == null) {
			ToastUtil.showErrorToast("获取图片出错,请重试!");
			return;
		}

		if(activityRef != null && activityRef.get() != null) {
			if(loginDialog == null) {
				loginDialog  = new DialogManager(activityRef.get());
			}
			if(loginDialog != null ){
				// If the shared dialog can take the new picture in place it is refreshed; only
				// when that returns false is a new picture-login dialog shown.
				if(!loginDialog.refreshPicLoginDialog(picData,false)){
					Logger.debug(this,"onPicCodeInLogin", new Object[0]);
					loginDialog.showPicLoginDialog(activityRef.get().getString(R.string.hme_str_pic_login_tip), activityRef.get().getString(R.string.str_label_cancel),
							activityRef.get().getString(R.string.str_label_confirm), false, picData, basePicLoginDialogListener);

				}
			}

		}
	}

	/**
	 * 验证码对话框消息监听
	 */
	public static class BasePicLoginDialogListener implements ConfirmDialogHelper.PicLoginDialogListener
	{
		//点击验证码对话box的取消按钮回调函数,放弃输入验证码,取消登录
		@Override
		public void onCancel() {
            LogInjectManager.info("Inject_BaseLogicHandler$BasePicLoginDialogListener", new Object[]{"onCancel"});
			Logger.info(LOG_TAG, "cancel verify picture code");
			// Cancelling logs out through AuthCoreApi when that service exists, and then still
			// posts TokenVerifyWaitEvent.
			AuthCoreApi authCoreApi = ServiceLocator.getService(AuthCoreApi.class);
			if (authCoreApi != null) {
				authCoreApi.logout();
			}
			TokenVerifyWaitEvent event = new TokenVerifyWaitEvent();
			AppEventBus.getDefault().post(event);
		}
		
		//点击验证码对话框的切换按钮回调,更换验证码
		@Override
		public void onChangePic(Dialog dialog) {
            LogInjectManager.info("Inject_BaseLogicHandler$BasePicLoginDialogListener", new Object[]{"onChangePic",dialog});
	
			Activity activity = CoreApiManager.getInstance().getApi(IBearMainApi.class).getCurrentVisibleActivity();
			if(activity == null){
				return;
			}
			if (!NetworkInfoUtil.isNetworkAvailable(activity)) {
				ToastUtil.showToast("网络不给力");
				return;
			}
			// Only when refreshPicCode reports true is a DialogManager for the visible activity
			// asked to refresh with a null picture; a false result shows a retry toast.
			if (ServiceLocator.getService(AuthCoreApi.class).refreshPicCode()) {
				// 重新获取图片验证码
				DialogManager loginDialog  = new DialogManager(activity);
				loginDialog.refreshPicLoginDialog(null, false);
			} else {
				ToastUtil.showToast("刷新失败,请重试!");
			}
		}
		
		//点击验证码对话框的确定按钮回调
		@Override
		public void onConfirm(Dialog dialog, EditText editText) {
            LogInjectManager.info("Inject_BaseLogicHandler$BasePicLoginDialogListener", new Object[]{"onConfirm",dialog,editText});
			Activity activity = CoreApiManager.getInstance().getApi(IBearMainApi.class).getCurrentVisibleActivity();
			if(activity == null) {
				return;
			}
			if (!NetworkInfoUtil.isNetworkAvailable(activity)) {
				ToastUtil.showToast("网络不给力");
				return;
			}
			
			// An input that is empty after trimming keeps the dialog open and shows a prompt; it
			// is not submitted.
			String picCode = editText.getText().toString().trim();
			if (!TextUtils.isEmpty(picCode)) {
				if(dialog!=null){
					// The dismiss listener is removed first so that whatever listener the dialog
					// had does not run for this dismissal, which is a confirm and not a cancel.
					dialog.setOnDismissListener(null);
					dialog.dismiss();
				}
				AuthCoreApi authCoreApi = ServiceLocator.getService(AuthCoreApi.class);
				if (authCoreApi != null) {
					authCoreApi.verifyPicCode(picCode);
				}
				// The wait event is posted even if AuthCoreApi was not found and nothing was
				// submitted.
				TokenVerifyWaitEvent event = new TokenVerifyWaitEvent();
				AppEventBus.getDefault().post(event);
			} else {
				ToastUtil.showToast("请输入验证码！");
			}
		}
	}

	public void toTransUrls(String url, Context context) {
        LogInjectManager.info("Inject_BaseLogicHandler", new Object[]{"toTransUrls",url,context});
		String href = parseHref(url);
		// 没有解析到链接时不处理
		if (href == null) {
			return;
		}
		// Web links open only when the context is an Activity; a plain Context makes this branch
		// do nothing.
		if (href.startsWith("http://") || href.startsWith("https://")) {
			if (context instanceof Activity) {
				ActivityRouter activityRouter = ServiceLocator.getService(ActivityRouter.class);
				if(activityRouter != null){
					activityRouter.toJSSupportedWebView(context, href);
				}

			}
		} else if (href.startsWith("channel:")) {
			// substring(8) drops the 8-character "channel:" prefix, so "channel:42" gives "42" and
			// sid 42; if parsing throws, sid stays 0 and is still used.
			long sid = 0;
			String ssid = href.substring(8);
			try {
				sid = ConvertUtils.safeParseLong(ssid);
			} catch (Throwable th) {
				Logger.logThrowable(LOG_TAG, th);
			}
				// The channel opens on activityRef, not on the passed context, and is skipped when
				// no activity is bound; the same sid is passed for both id arguments.
				if (activityRef != null && activityRef.get() != null) {
					LiveRoomNavigator infoProvider = CoreManagerBase.getService(LiveRoomNavigator.class);
					if (infoProvider != null) {
						infoProvider.toChannel(activityRef.get(), sid, sid, null);
					}
				}
		}
	}
	/**
	 * 截取HTML代码里的链接
	 * 将原来的href标签外的文本去掉，只留下链接
	 * @return
	 */
	private static String parseHref(String html) {
        LogInjectManager.info("Inject_BaseLogicHandler", new Object[]{"parseHref",html});
		// Splitting on double quotes isolates the attribute value. For `<a href=\"channel:42\">`
		// the pieces are `<a href=\`, `channel:42\` and `>`; the second piece matches, and its
		// trailing backslash is removed, giving "channel:42".
		String[] strArray = html.split("\"");
		String url = null;
		// 将得到的数组遍历，如果出现http或channel:开头的，就把它赋给url
		if (strArray != null && strArray.length > 0) {
			for (int i = 0; i < strArray.length; i++) {
				// The first matching piece wins, and later links are ignored; when nothing
				// matches, null is returned and toTransUrls does nothing.
				if (strArray[i].startsWith("http") || strArray[i].startsWith("channel:")) {
					url = strArray[i];
					break;
				}
			}
		}
		if(url != null && url.endsWith("\\")){
			url = url.substring(0,url.length()-1);
		}
		return url;
	}
	
	/**
	 * 图片验证码错误时，在当前界面重新弹出图片验证码对话框
	 * @param err
	 */
	public void onPicCodeErr(AuthError err) {
        LogInjectManager.info("Inject_BaseLogicHandler", new Object[]{"onPicCodeErr",err});
		Logger.info(LOG_TAG, "onPicCodeErr() called");

		// The error's picData is decoded here; when it arrived through toAuthError, that is the
		// error message string.
		Bitmap bitmap = ConvertUtils.decodeBitmap(err.picData);
	
		// Uses the visible activity rather than activityRef and builds a fresh DialogManager, so
		// the shared loginDialog field is neither used nor changed.
		Activity activity = CoreApiManager.getInstance().getApi(IBearMainApi.class).getCurrentVisibleActivity();
		if(activity == null){
			return;
		}
		Logger.debug(LOG_TAG, "onDynamicToken current activity: %s, isFinishing: %s", new Object[]{activity, activity.isFinishing()});
		
		BasePicLoginDialogListener basePicLoginDialogListener = new BasePicLoginDialogListener();
		DialogManager loginDialog  = new DialogManager(activity);
		loginDialog.showPicLoginDialog(activity.getString(R.string.hme_str_pic_login_tip), activity.getString(R.string.str_label_cancel),
				activity.getString(R.string.str_label_confirm), true, bitmap, basePicLoginDialogListener);
	}
	
	public void showLoginDialog(boolean kickOffLogout){
        LogInjectManager.info("Inject_BaseLogicHandler", new Object[]{"showLoginDialog",new Boolean(kickOffLogout)});
		if(activityRef != null){
			if(activityRef.get() != null){
				DreamerNavigationUtilApi navigationUtilApi = ServiceLocator.getService(DreamerNavigationUtilApi.class);
				if (navigationUtilApi != null){
					navigationUtilApi.toLogin(activityRef.get(),kickOffLogout,false);
				}

			}
		}
	}
	
	
	public void showLoginDialog(){
        LogInjectManager.info("Inject_BaseLogicHandler", new Object[]{"showLoginDialog"});
		if(activityRef != null){
			if(activityRef.get() != null){
				DreamerNavigationUtilApi navigationUtilApi = ServiceLocator.getService(DreamerNavigationUtilApi.class);
				if (navigationUtilApi != null){
					navigationUtilApi.toLogin(activityRef.get(),false,false);
				}
			}
		}
	}


	/**
	 * Like onPicCodeErr, this shows its dialog on the visible activity with a new DialogManager
	 * and empty title, message and hint.
	 */
	public void onHWTokenErr(AuthError err) {
        LogInjectManager.info("Inject_BaseLogicHandler", new Object[]{"onHWTokenErr",err});
		Logger.info(LOG_TAG, "onHWTokenErr() called");

		Activity activity = CoreApiManager.getInstance().getApi(IBearMainApi.class).getCurrentVisibleActivity();
		if (activity == null) {
			return;
		}
		Logger.debug(LOG_TAG, "onDynamicToken current activity: %s, isFinishing: %s", new Object[]{activity, activity.isFinishing()});

		ConfirmDialogHelper.DynamicTokenListener listener = new ConfirmDialogHelper.DynamicTokenListener() {
			@Override
			public void onOK(String token) {
                LogInjectManager.info("Inject_BaseLogicHandler$2", new Object[]{"onOK",token});
				// 走更新 动态狗的数据到后台
				AuthCoreApi authCoreApi = ServiceLocator.getService(AuthCoreApi.class);
				if (authCoreApi != null) {
					// Always submits with the hardware-token strategy constant, since this
					// callback is reached only for that kind of error, and then posts the wait
					// event.
					authCoreApi.verifyDynamicToken(BinderAuthInfo.STRATEGY_HWTOKEN, token);
				}
				TokenVerifyWaitEvent event = new TokenVerifyWaitEvent();
				AppEventBus.getDefault().post(event);
			}

			@Override
			public void onCancle() {
                LogInjectManager.info("Inject_BaseLogicHandler$2", new Object[]{"onCancle"});
				Logger.info(LOG_TAG, "cancel onDynamicToken");
				AuthCoreApi authCoreApi = ServiceLocator.getService(AuthCoreApi.class);
				if (authCoreApi != null) {
					authCoreApi.logout();
				}
			}
		};
		// 弹出输入动态狗的界面
		new DialogManager(activity).showDynamicTokenLoginDialog("", "", "", true, listener);
	}

	/**
	 * SMS and phone-token errors only show a retry toast; no dialog is shown again.
	 */
	public void onSMSTokenErr(AuthError err) {
        LogInjectManager.info("Inject_BaseLogicHandler", new Object[]{"onSMSTokenErr",err});
		Logger.info(LOG_TAG, "onSMSTokenErr() called");
		ToastUtil.showToast("短信验证码错误，请重试");
	}

	public void onMobTokenErr(AuthError err) {
        LogInjectManager.info("Inject_BaseLogicHandler", new Object[]{"onMobTokenErr",err});
		Logger.info(LOG_TAG, "onMobTokenErr() called");
		ToastUtil.showToast("手机安全中心令牌验证错误，请重试");
	}

	public void onMovedToDisplay(int displayId, Configuration config) {
        LogInjectManager.info("Inject_BaseLogicHandler", new Object[]{"onMovedToDisplay",new Integer(displayId),config});
		Logger.verbose("BaseLogicHandler", "onMovedToDisplay:" + displayId + " config:" + config);
		// Only logs and notifies DisplayChangeHandler; the display id and configuration are not
		// passed on.
		DisplayChangeHandler.onDisplayChanged();
	}

	/**
	 * 登录报错时调用
	 * @param authInfo
	 */
	public void onDynamicToken(BinderAuthInfo authInfo) {
        LogInjectManager.info("Inject_BaseLogicHandler", new Object[]{"onDynamicToken",authInfo});
		// The statistics event is sent for every strategy, before dispatch, and includes the
		// strategy number as error_code.
		Map<String, String> loginStatistics = new HashMap<String, String>();
		loginStatistics.put("lgn_type", "3");
		loginStatistics.put("error_code", authInfo.strategy + "");
		StatisticsService statisticsService = CoreManagerBase.getService(StatisticsService.class);
		if (statisticsService != null) {
			statisticsService.sendEventStatistic("10101", "0006", loginStatistics);
		}

		// Exactly one branch runs per strategy value; a strategy not listed here produces only the
		// statistics event.
		if (authInfo.strategy == BinderAuthInfo.STRATEGY_HWTOKEN) {
			Logger.info(LOG_TAG, "onDynamicToken : ZenroVio.STRATEGY_HWTOKEN");
			ConfirmDialogHelper.DynamicTokenListener listener = new ConfirmDialogHelper.DynamicTokenListener() {
				@Override
				public void onOK(String token) {
                    LogInjectManager.info("Inject_BaseLogicHandler$1", new Object[]{"onOK",token});
					// 走更新 动态狗的数据到后台
					AuthCoreApi authCoreApi = ServiceLocator.getService(AuthCoreApi.class);
					if (authCoreApi != null) {
						authCoreApi.verifyDynamicToken(authInfo.strategy, token);
					}
					TokenVerifyWaitEvent event = new TokenVerifyWaitEvent();
					AppEventBus.getDefault().post(event);
				}

				@Override
				public void onCancle() {
                    LogInjectManager.info("Inject_BaseLogicHandler$1", new Object[]{"onCancle"});
					Logger.info(LOG_TAG, "cancel onDynamicToken");
					LoginService.Provider.get().logout();
				}
			};
			// 弹出输入动态狗的界面
			if (loginDialog == null && activityRef != null && activityRef.get() != null) {
				loginDialog = new DialogManager(activityRef.get());
			}
			if (loginDialog != null) {
				loginDialog.showDynamicTokenLoginDialog(authInfo.title, authInfo.message, authInfo.hint, false, listener);
			}
		} else if (authInfo.strategy == BinderAuthInfo.STRATEGY_MOBTOKEN) {
			if (activityRef != null && activityRef.get() != null) {
				Logger.info(LOG_TAG, "onDynamicToken : ZenroVio.STRATEGY_MOBTOKEN");
				DreamerNavigationUtilApi navigationUtilApi = ServiceLocator.getService(DreamerNavigationUtilApi.class);
				if (navigationUtilApi != null){
					navigationUtilApi.toMobilePhoneAuthTokenActivity(activityRef.get());
				}

			}
		} else if (authInfo.strategy == BinderAuthInfo.STRATEGY_SMS_DOWN) {
			if (activityRef != null && activityRef.get() != null) {
				Logger.info(LOG_TAG, "onDynamicToken : STRATEGY_SMS_DOWN");
				DreamerNavigationUtilApi navigationUtilApi = ServiceLocator.getService(DreamerNavigationUtilApi.class);
				if (navigationUtilApi != null){
					navigationUtilApi.toSMSDownVerificationActivity(activityRef.get());
				}
			}
		} else if (authInfo.strategy == BinderAuthInfo.STRATEGY_SMS_UP) {
			if (activityRef != null && activityRef.get() != null) {
				Logger.info(LOG_TAG, "onDynamicToken : STRATEGY_SMS_UP");
				DreamerNavigationUtilApi navigationUtilApi = ServiceLocator.getService(DreamerNavigationUtilApi.class);
				if (navigationUtilApi != null){
					navigationUtilApi.toSMSUpVerificationActivity(activityRef.get());
				}
			}
		} else if (authInfo.strategy == BinderAuthInfo.STRATEGY_PICCODE) {
			Logger.info(LOG_TAG, "onDynamicToken : STRATEGY_PICCODE");
			// The picture-code branch decodes authInfo.data and does not need a bound activity to
			// reach showPicCodeDialog, though that method shows nothing without one.
			Bitmap bitmap = ConvertUtils.decodeBitmap(authInfo.data);
			showPicCodeDialog(bitmap);
		} else if (authInfo.strategy == BinderAuthInfo.STRATEGY_SLIDE) {
			// Slide handling needs a live activity because toTransUrls only opens web links when
			// given an Activity.
			if (activityRef != null && activityRef.get() != null) {
				handleAuthStrategySlide(authInfo, activityRef.get());
			}
		}
	}

	/*
	 * The base screens hand the login core's verification errors on as ErrorInfo: its message is
	 * the error's description, which for a picture-code error carries the picture.
	 */
	private static AuthError toAuthError(ErrorInfo info) {
		// The message is also copied into picData, so only onPicCodeErr reads it as an image; the
		// other error handlers ignore picData.
		AuthError err = new AuthError(CoreError.Domain.Auth, info.getCode(), info.getMsg());
		err.picData = info.getMsg();
		return err;
	}

	/**
	 * These ErrorInfo overloads convert the error and pass it on, so both entry points behave the
	 * same.
	 */
	public void onMobTokenErr(ErrorInfo info) { onMobTokenErr(toAuthError(info)); }

	public void onHWTokenErr(ErrorInfo info) { onHWTokenErr(toAuthError(info)); }

	public void onSMSTokenErr(ErrorInfo info) { onSMSTokenErr(toAuthError(info)); }

	public void onPicCodeErr(ErrorInfo info) { onPicCodeErr(toAuthError(info)); }

	public void onRefreshPicCode(boolean success, String picCode, int resCode, String message, boolean canLogInAnonymous) {
        LogInjectManager.info("Inject_BaseLogicHandler", new Object[]{"onRefreshPicCode",new Boolean(success),picCode,new Integer(resCode),message,new Boolean(canLogInAnonymous)});
		// success, resCode, message and canLogInAnonymous are ignored; the picture is decoded and
		// shown or refreshed in place, and an error toast appears if decoding yields null.
		Bitmap bitmap = ConvertUtils.decodeBitmap(picCode);
		showPicCodeDialog(bitmap);
	}
}
