/*
 * Reacts to a kick-off or ban notice from the login layer. Based on the numeric reason it shows a
 * plain ban dialog, a rewritten kick-off dialog or a timed-ban dialog built from JSON, or hands
 * the case to a LoginPromptListener. It logs the user out for every reason except that hand-off.
 * Dialogs go through the DialogLinkManager fetched from ServiceLocator, and their buttons lead to
 * the login page, to auto-login or to exiting the app. When the static tipProvider is set it
 * supplies replacement texts for some reasons; while it is null, reason texts are shown unchanged.
 */
package com.yy.mobile.login.utils;

import loginevent.ProcessAutoLoginEvent;

import wellato.WellatoChannelSession;

import loginapi.LoginPromptListener;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.yy.dreamer.plugin.bratadex.R;
import com.yy.mobile.EventBus;
import com.yy.mobile.bizmodel.login.AuthCore;
import com.yy.mobile.login.LoginTipTexts;
import com.yy.mobile.plugin.homepage.ui.utils.dialog.OkListener;
import com.yy.mobile.plugin.homepage.ui.utils.dialog.HomepageDialogInfo;
import com.yy.mobile.sdkwrapper.login.baidu.IPassLogin;
import com.yy.mobile.ui.dialog.ButtonItem;
import com.yy.mobile.ui.dialog.DialogLinkManager;
import com.yy.mobile.ui.dialog.IDialogLinkManagerCore;
import com.yy.mobile.util.ConvertUtils;
import com.yy.mobile.util.log.Logger;
import com.yy.mobile.util.pref.PreferenceHelper;
import com.yy.mobile.ylink.bridge.CoreApiManager;
import com.yy.mobile.ylink.bridge.coreapi.NavigationUtilApi;
import com.garvato.core.CoreManagerBase;

import app.logupload.LogUploadManager;

import locator.ServiceLocator;

import statistics.StatisticsService;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class KickOffUtils {
    private static final String TAG = "KickOffUtils";
    /**
     * Public and mutable, and read on every showKickoffDialog call, so setting it changes the
     * texts of dialogs shown after that point.
     */
    public static LoginTipTexts tipProvider;

    /** 异地登录 */
    public static final int KICK_OUT_REASON = 0x0A;

    public static final int TEXT_REPLACE_REASON = 0x0C;

    /** 按时间封禁 */
    public static final int LOGOUT_REASON = 0x0D;

    /** 弹框提示被封 */
    public static final int POPUP_REASON = 0x0B;

    /**
     * Same value as POPUP_REASON, so both names match the same reason code in showKickoffDialog.
     */
    public static final int SOFT_BLOCK_REASON = 0x0B;

    /**
     * Filled lazily on the first isBlockedCode call and not changed after that.
     */
    private static String[] blockedCodes;

    /**
     * Returns true if any listed code occurs anywhere inside the given text, not only when the
     * text equals one; for example "err F004 x" matches while "F00" does not. A null text throws.
     */
    private static boolean isBlockedCode(String code) {
        if (blockedCodes == null) {
            blockedCodes = new String[] {"Y001", "Y002", "Y003", "F001", "F004", "F005",
                    "X101", "X104"};
        }
        for (String s : blockedCodes) {
            if (code.contains(s)) {
                return true;
            }
        }
        return false;
    }
    /**
     * Routes by uReason. A value of 0 shows the ban dialog, and TEXT_REPLACE_REASON shows the
     * kick-off dialog only when bindingYYAccount is false. KICK_OUT_REASON goes to the
     * LoginPromptListener service, and LOGOUT_REASON logs out first and then shows the timed-ban
     * dialog. Any other value shows the kick-off dialog. Except on the two early returns, logout
     * runs after the dialog is queued. reasonBuf is decoded with the platform default charset.
     */
    public static void handleKickOff(final Context context, final byte[] reasonBuf, final int uReason,
                                     final long uid, final boolean bindingYYAccount, final boolean kickoffBack2Main, final boolean autoFinish) {
        Logger.info(TAG, "dokickoff,bindingYYAccount:%s  uReason:%s kickoffBack2Main:%s autoFinish:%s context:%s",new Object[]{
                bindingYYAccount, uReason, kickoffBack2Main, autoFinish, context
        });
        if (uReason == 0) {
            String banedstr = new String(reasonBuf);
            showBanDialog(context, banedstr);
        } else if (uReason == TEXT_REPLACE_REASON) {
            if (!bindingYYAccount) {
                String reason = new String(reasonBuf);
                showKickoffDialog(context, uReason, reason);
            }
        } else if (uReason == KICK_OUT_REASON) {
            // This branch returns before the shared logout below, so ending the session is left to
            // the listener.
            LoginPromptListener loginPromptListener = CoreManagerBase.getService(LoginPromptListener.class);
            if (loginPromptListener != null) {
                loginPromptListener.onKickOut(context, uid, kickoffBack2Main, autoFinish);
            } else {
                Logger.error(TAG, "The ILoginPromtUnionCore core is null.");
            }
            return;
        } else {
            // Logout happens before the dialog here and the method returns, so the shared logout
            // at the end is not reached a second time.
            if (uReason == LOGOUT_REASON) {
                ServiceLocator.get(AuthCore.class).logout();
                String reason = new String(reasonBuf);
                showTimedBanDialog(context, reason);
                return;
            } else {
                String reason = new String(reasonBuf);
                showKickoffDialog(context, uReason, reason);
            }
        }
        // Reached for reason 0, for TEXT_REPLACE_REASON (even when no dialog was shown) and for
        // any unlisted reason.
        ServiceLocator.get(AuthCore.class).logout();
    }

    /**
     * Every dialog in this class is shown through this lookup, so the IDialogLinkManagerCore
     * service must be registered before any of them is shown.
     */
    public static DialogLinkManager getDialogLinkManager(){
        IDialogLinkManagerCore dialogManagerCore = ServiceLocator.get(IDialogLinkManagerCore.class);
        return dialogManagerCore.getDialogLinkManager();
    }

    /**
     * The channel session is optional, but LogUploadManager is assumed to be registered.
     */
    private static void leaveChannelAndCancelUpload() {
        WellatoChannelSession channelSession = ServiceLocator.get(WellatoChannelSession.class);
        if (channelSession != null) {
            channelSession.leaveChannel();
        }
        ServiceLocator.get(LogUploadManager.class).cancelUpload();
    }

    /**
     * 异地登录被封处理
     *
     */
    public static void showBanDialog(Context context, String banstr) {
        // When ConvertUtils reports the text as empty, the fixed default message is shown instead.
        if (ConvertUtils.isEmpty(banstr)) {
            banstr = "你的帐号由于多次输错验证码，已被封禁";
        }
        final HomepageDialogInfo dialog = new HomepageDialogInfo(banstr, true, false, false, null);
        getDialogLinkManager().showDialog(dialog);
    }

    /**
     * 异地登录处理
     *
     * @param context
     */
    public static void showKickoffPopup(final Context context, final long uid,
                                        final boolean bindingYYAccount, final boolean finishActivity) {
        // Shows a popup with relogin and change-account buttons plus a quit button passed as the
        // cancel item. The statistics event is sent when the popup is shown, not on any click.
        // context must be an Activity whenever finishActivity or bindingYYAccount is true, or when
        // quit is pressed, because those handlers cast it.
        Logger.info(TAG, "popupKickoff:%s", new Object[]{context});
        ButtonItem.OnClickListener retrylistener = new ButtonItem.OnClickListener() {
            @Override
            public void onClick() {
                // The preference is cleared before autoLogin is requested, so it already reads
                // false while that login runs.
                PreferenceHelper.getPreferences().putBoolean(
                        "has_been_kickoff", false);
                ServiceLocator.get(AuthCore.class).autoLogin();
            }
        };
        final ButtonItem retryItem = new ButtonItem(
                context.getString(R.string.str_relogin), retrylistener);
        ButtonItem.OnClickListener relogListener = new ButtonItem.OnClickListener() {
            @Override
            public void onClick() {
                if (finishActivity) {
                    ((Activity) context).finish();
                }
                // With bindingYYAccount set, navigation needs the NavigationUtilApi bridge and
                // does nothing if it is absent; otherwise the simple login route is used.
                if (bindingYYAccount) {
                    if(CoreApiManager.getInstance().getApi(NavigationUtilApi.class) != null) {
                        CoreApiManager.getInstance().getApi(NavigationUtilApi.class).toLoginAndMain(
                                (Activity) context,
                                new Intent(
                                        context,
                                        ServiceLocator.get(AuthCore.class).getLoginActivityClass()),
                                true);
                    }
                } else {
                    NavigationUtils.toLoginSimple(context, true, true);
                }
                return;
            }
        };
        final ButtonItem reloginItem = new ButtonItem(
                context.getString(R.string.str_change_account), relogListener);

        List<ButtonItem> buttons = new ArrayList<ButtonItem>();
        buttons.add(retryItem);
        buttons.add(reloginItem);
        ButtonItem.OnClickListener canclelistener = new ButtonItem.OnClickListener() {
            @Override
            public void onClick() {
                ServiceLocator.get(AuthCore.class).logout();
                // The channel session and upload manager are looked up in ServiceLocator before
                // ServiceLocator.reset() is called.
                leaveChannelAndCancelUpload();
                ServiceLocator.reset();
                // Exit navigation and onTerminal run only when the NavigationUtilApi bridge is
                // available; otherwise the session is still ended but no navigation happens.
                if(CoreApiManager.getInstance().getApi(NavigationUtilApi.class) != null) {
                    CoreApiManager.getInstance().getApi(NavigationUtilApi.class).toMainExit(
                            (Activity) context, true);
                    CoreApiManager.getInstance().getApi(NavigationUtilApi.class).onTerminal();
                }
            }
        };
        final ButtonItem cancleItem = new ButtonItem(
                context.getString(R.string.str_quit_yy), canclelistener);

        String kickoffTips = context
                .getString(R.string.str_kickoff_tip);
        getDialogLinkManager().showCommonPopupDialog(
                POPUP_REASON, kickoffTips, buttons,
                cancleItem, false, false);
        ServiceLocator.get(StatisticsService.class).sendEventStatistic(uid,"51402", "0002");
    }

    /**
     * 异地登录处理
     * @param reason
     */
    private static void showKickoffDialog(final Context context, final int uReason, String reason) {
        // Without tipProvider, the server text is shown as received for every reason.
        if (tipProvider != null) {
            if (uReason == POPUP_REASON) {
                // 判断是否是软封禁，显示不同消息提示
                if (isBlockedCode(reason)) {
                    reason = tipProvider.softBlockTip();
                } else {
                    reason = tipProvider.hardBlockTip();
                }
            } else if (uReason == TEXT_REPLACE_REASON) {
                // Every occurrence of both substrings is replaced with logoTip(), first the one
                // and then the other.
                reason = (reason.replace("YY", tipProvider.logoTip()))
                        .replace("歪歪", tipProvider.logoTip());
            }
        }
        final HomepageDialogInfo dialog = new HomepageDialogInfo(reason, true, false, false, new OkListener() {
            @Override
            public void onOk() {
                // Posts ProcessAutoLoginEvent before navigating to login, then finishes the
                // IPassLogin activity only if that service is registered.
                EventBus.getDefault().post(new ProcessAutoLoginEvent());
                NavigationUtils.toLoginSimple(context, true, true);
                if (ServiceLocator.get(IPassLogin.class) != null){
                    ServiceLocator.get(IPassLogin.class).finishActivity(context);
                }
            }
        });
        getDialogLinkManager().showDialog(dialog);
    }

    /**
     * 根据时间封禁处理
     * @param context
     * @param bans   封禁信息 JSON，含 ban、unban、reason、comment
     */
    private static void showTimedBanDialog(final Context context, final String bans) {
        // Expects bans to be JSON with string fields ban, unban, reason and comment. All four must
        // be present, because getString throws on a missing key, even though ban is read and
        // discarded. On any parse failure the raw text is shown instead.
        Logger.info(TAG, "popupKickoff3 content=:%s context:%s", new Object[]{bans, context});
        String tips = bans;
        try {
            JSONObject jo = new JSONObject(bans);
            jo.getString("ban");
            String unban = jo.getString("unban");
            String reason = jo.getString("reason");
            String comment = jo.getString("comment");
            // For {"ban":"a","unban":"b","reason":"r","comment":"c"} the text names reason r and
            // retry time b, then shows c after the <p/> break.
            tips = "您因[ " + reason + " ]被系统暂时禁封，请于[ "
                    + unban + " ]之后再尝试登录YY。<p/>" + comment;
        } catch (Exception e) {
            Logger.error(context, e);
        }
        // Only an empty result, such as an empty bans string that also failed to parse, falls back
        // to the fixed message.
        String str = ConvertUtils.isEmpty(tips) ? "你的帐号已被封禁,请联系客服或登录安全中心了解被封禁的原因" : tips;

        final HomepageDialogInfo dialog = new HomepageDialogInfo(
                str, true, false, false, null);
        getDialogLinkManager().showDialog(dialog);
    }
}
