/*
 * Plugin service contract for recharge requests. Every method returns void, so results are not
 * handed back from the calls themselves.
 */
package app.recharge.api;

import service.PluginService;

import com.yy.core.yyp.base.SizedPacket;

import java.util.List;

/**
 * 充值业务的api
 */
public interface RechargeApi extends PluginService {
    /**
     * 请求充值列表
     */
    void getChargeList(long token, int chargeType);

    void sendRequest(SizedPacket packet);

    /**
     * 获取充值订单状态
     */
    void getChargeOrderStatusRequest(long token, String orderId, int uid);

    /**
     * There are two overloads; the longer one adds regionSid and sid arguments ahead of uid.
     */
    void getFirstRechargeBannerConfig(long l, int uid, List<Integer> versions);

    void getFirstRechargeBannerConfig(long l, long regionSid, long sid, int uid, List<Integer> versions);

    /**
     * The two charge overloads differ only in their parameter lists, and callers select one by
     * argument types and count.
     */
    void charge(long uid,long productId,int productType,String userData,String payToken,String productName,String billMoney
            ,String billId,String appData,String appKey,String reserve1,String reserve2,long expenseContext,long ts);

    void charge(long token, int uid, String token2, String billId, String type, String billMoney, String billId2, String appData, String merchant, String extra, String payTool, long expType, long expContext);
}
