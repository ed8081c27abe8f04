/*
 * Mutable holder for the settings of one share action, which callers fill by writing its public
 * fields directly. Defaults are applied at construction: DisplayUtil supplies the black-mode flag,
 * and the static DEFAULT_ICON supplies the notification icon. toString prints only a subset of the
 * fields, for logging.
 */
package com.yy.mobile.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.yy.mobile.util.DisplayUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShareRequest {

    /**
     * Read only by the notificationIcon initializer, so it must be set before a request is
     * created. Changing it later leaves existing requests alone, and it is 0 if never assigned.
     */
    public static int DEFAULT_ICON;

    public OnekeyViewListener onekeyViewListener;   // 用来一键分享时，设置回调接口

    @Deprecated
    public Context context = null;

    @Deprecated
    public Bitmap imageData = null;

    @Deprecated
    public View viewToShare = null;

    public boolean isShowCopy = true;

    /**
     * Sampled once when the request is constructed, so it does not track later display mode
     * changes.
     */
    public boolean isBlackMode = DisplayUtil.isBlackMode();

    public long aid;
    public long sid;
    public long ssid;
    public long userId;
    public long timestamp;

    public boolean silent = false;
    public int notificationIcon = DEFAULT_ICON;
    public String notificationTitle = "示例应用";

    public String title = "示例应用";
    public String titleUrl = "";
    public String text = "";
    public String imagePath = "";
    public String imageUrl = "";
    public String url = "";
    public String filePath = "";
    public String site = "示例应用";
    public String siteUrl = "https://www.share-site.example/";
    public boolean showText = true;
    public BaseCopyClickListener copyClickListener;
    public ShareClickIntercept shareClickIntercept;
    /**
     * hiddenPlatform, platformsShowIcon and platformShowSort start as null, while customerLogos
     * starts as an empty list.
     */
    public List<String> hiddenPlatform;
    public HashMap<SharePlatform,Integer> platformsShowIcon;
    public SharePlatform plateform;
    public ArrayList<SharePlatform> platformShowSort;
    public View.OnClickListener shareMomentClickListener; // 点击某些视图，调起分享朋友圈功能
    public View.OnClickListener customerClickListener;
    public ArrayList<BaseCustomerLogo> customerLogos = new ArrayList<>();
    public boolean userShareFromGalraTra = false; // 判断用户是否执行从频道页分享入口上进行的分享操作。
    public boolean isEditPageDialogMode = true; //分享编辑面板展示模式
    public boolean disableSSO = false; //取消默认使用的SSO方式
    public String musicUrl = "";//音乐连接
    /**
     * Latitude and longitude start at Float.MAX_VALUE, which lies outside any coordinate range, so
     * a real 0,0 position differs from the default.
     */
    public float latitude = Float.MAX_VALUE;
    public float longitude = Float.MAX_VALUE;
    public int shareType = Integer.MIN_VALUE;
    public ShareTab shareTab = ShareTab.NORMAL;
    public boolean withDefaultPlatformActionListener = true; // 是否添加默认的回调。
    public String specifyDialogTitle; // 制定分享弹窗的标题。
    public View customCancelView;

    @Override
    public String toString() {
        // Omits ids, listeners other than copyClickListener, and many flags. String fields are
        // wrapped in single quotes, while context and imageData print through their own toString.
        return "ShareRequest{" + "silent=" + silent
                + ", notificationIcon=" + notificationIcon
                + ", notificationTitle='" + notificationTitle + '\''
                + ", title='" + title + '\''
                + ", titleUrl='" + titleUrl + '\''
                + ", context=" + context
                + ", text='" + text + '\''
                + ", imagePath='" + imagePath + '\''
                + ", imageUrl='" + imageUrl + '\''
                + ", imageData=" + imageData
                + ", url='" + url + '\''
                + ", filePath='" + filePath + '\''
                + ", site='" + site + '\''
                + ", siteUrl='" + siteUrl + '\''
                + ", showText=" + showText
                + ", copyClickListener=" + copyClickListener
                + ", plateform='" + plateform + '\'' + '}';
    }

    public enum ShareTab {
        NORMAL, REPLAY, SHORTVIDEO, LIVE
    }
}
