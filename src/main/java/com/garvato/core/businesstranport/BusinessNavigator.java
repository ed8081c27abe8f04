package com.garvato.core.businesstranport;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.yy.mobile.ui.BaseLinkFragment;
import com.yy.mobile.ylink.bridge.coreapi.IWebViewEventListener;
import com.yy.mobile.ylink.bridge.coreapi.IWebViewFragmentInterface;
import com.yy.mobile.ylink.bridge.coreapi.IWebViewTitleFragmentInterface;

import org.jetbrains.annotations.NotNull;

/**
 * 该接口为业务层路由，请提供针对业务层的路由跳转。
 */
public interface BusinessNavigator {


    /**
     * 我的聊天页面 我的聊天，聊天详情 ,我的提醒 好友邀请链接进入此页面。
     *
     * @param mainActivity
     * @param fromNotEntView 是否来自非横版首页
     */
    void navToMyChatActivity(Activity mainActivity, boolean fromNotEntView, long chatRoomId, long prevTag);

    /**
     * 直播间管理
     *
     * @param activity
     * @param uid
     * @param sid
     */
    void navToLiveRoomManage(Activity activity, long uid, long sid);

    /**
     * Overload that also takes canLiveRoomAdjunct; the three-argument form has no such flag, so
     * its implementation picks that value itself.
     */
    void navToLiveRoomManage(Activity activity, long uid, long sid, boolean canLiveRoomAdjunct);

    /**
     * 直播间设置
     *
     * @param activity
     * @param uid
     * @param sid
     */
    void navToLiveRoomSetting(Activity activity, long uid, long sid);

    /**
     * 新的意见反馈(需要上传日志)
     *
     * @param context       上下文
     * @param feedTitle     反馈标题
     * @param feedDetail    反馈详细信息
     * @param imgPath       底层本地截图
     * @param uploadLogPath 日志文件路径
     */
    void sendNewLogUploadFeedback(Context context, String feedTitle, String feedDetail, String imgPath, String uploadLogPath, String invitationCode, String deviceOaid);

    /**
     * Help:注意调用该接口的Activity必须设置android:configChanges="orientation|keyboardHidden|screenSize"
     * Step：
     * 1.在AndroilManifest.xml的Activity中添加属性：android:theme="@style/PopupWebViewDialog"
     * 2.在该Activity中定义方法 onCreate(Bundle savedInstanceState),中添加如下代码：
     * <p>
     * getLineProgressBar().setVisibility(View.GONE);
     * getTitleProgressBar().setVisibility(View.GONE);
     * 3.实现IWebViewEventListener定义如下接口：
     * onPageStarted(String url, Bitmap favicon)  //开始加载URL
     * onPageFinished(String url)                //加载完毕
     * onError(String message)                     //加载失败
     * onDialogCloseBefore()                       //在关闭webview对话框之前
     * onDialogCloseAfter()                        //在关闭webview之后
     *
     * @param iWebViewEventListener:web view事件监听，不能为null
     */
    void showPopupWebDialog(FragmentActivity activity, String URL, int gravity, int bottomMargin, boolean hasWeChat, @NotNull IWebViewEventListener iWebViewEventListener);

    /**
     * 获得一个新的webview fragment类，必须实现IWebViewFragmentInterface 接口。
     */
    BaseLinkFragment createWebViewFragment(String url, boolean showTitle);

    /**
     * 获得一个带事件监听的webview fragment
     */
    BaseLinkFragment createWebViewFragment(String url, boolean showTitle, IWebViewEventListener listener, boolean isTransparent, boolean isFullScreen);

    /**
     * 获取一个webview实例化后的实例
     *
     * @param fragment
     * @return
     */
    IWebViewFragmentInterface getWebViewFragmentMethod(BaseLinkFragment fragment);

    /**
     * 获取一个webview 带有标题的实例
     *
     * @param fragment
     * @return
     */
    IWebViewTitleFragmentInterface getWebViewTitleFragmentMethod(BaseLinkFragment fragment);

    /**
     * 创建一个带有标题的WebViewFragment的实例
     *
     * @return
     */
    BaseLinkFragment createWebViewTitleFragment();


    /**
     * 举报
     *
     * @param activity
     * @param uid      用户的uid值
     * @param sid      用户所在的sid
     */
    void showReport(FragmentActivity activity, Long uid, Long sid);

    /**
     * Unlike showReport, this takes only the anchor uid and no sid. The uid is a boxed Long, so a
     * null argument throws NullPointerException if the implementation unboxes it.
     */
    void showSoundReport(FragmentActivity activity, Long anchorUid);

    /**
     * Returns void, so any result of this call reaches callers through another channel and never
     * as a return value.
     */
    void onLivePushList(long topSid, int focusMode, int startChannelId);

    /**
     * Takes a plain Activity, while showReport and showPopupWebDialog require a FragmentActivity.
     */
    void showLoginDialog(Activity activity);

    /**
     * Returns void, so the preview count is not handed back to the caller. Both the top sid and
     * the sub sid are required.
     */
    void queryChannelPreviewCount(long topSid,long subSid);
}
