/*
 * Declares the same VPN acceleration plugin service as VpnManager without the deprecation mark,
 * adding init and isPluginActive ahead of the lifecycle hooks. The remaining methods repeat
 * VpnManager's one for one: server selection popup, VPN start and stop, release, account and
 * spare-id setters, and connection queries by package.
 */
package app.vpn;

import service.PluginService;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import com.yy.core.vpn.bean.GameServerInfo;

import java.util.List;

/**
 * vpn管理对外接口
 */
public interface VpnPluginManager extends PluginService {

    void init();

    boolean isPluginActive();


    void onResume();

    void onCreate(Activity activity);

    void onVPNPermissionResult(int requestCode, int resultCode, Intent data);

    void onDestroy();

    /**
     * 打开游戏界面，启动游戏
     */
    void performLaunchApp();

    /**
     * 显示游戏加速界面
     */
    void performShowSelectGameServerPopup(Context context,
                                          FragmentManager fragmentManager,
                                          String packageName,
                                          List<GameServerInfo> serverInfoList);

    /**
     * Free times and region are boxed Long, so either may arrive as null.
     */
    void performStartVpn(Long freeTimes, String serverIp, String packageName, Long region);


    /**
     * 设置用户的账号
     *
     * @param accountNum 用户账号
     * @param openId     游戏openId
     */
    void setQQAccountNum(String accountNum, String openId);

    /**
     * 释放加速线路
     */
    void performStopVPN();

    /**
     * 释放加速资源
     */
    void performRelease(Activity activity);

    /**
     * 设置游戏备用id
     */
    void setGameSpareId(String gameSpareId);
    /**
     * 是否有vpn连接正在工作
     */
    boolean isVPNActive();


    void toVPNGameList(Activity activity);

    boolean isConnectedVPN(String pkg);

    /**
     * Returns a String, not a boolean, despite its is-prefix.
     */
    String isConnectedAndGetPackageName();

    GameServerInfo getLastPlayGameServerInfo(String pkg);
}
