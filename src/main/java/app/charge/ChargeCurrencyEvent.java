/*
 * Event carrying a success flag and a pay order info; toString prints both, labelling the order
 * field as mPayOrderInfo rather than its real name.
 */
package app.charge;

import com.yy.core.revenue.bean.YYPayOrderInfo;

public class ChargeCurrencyEvent {
    public YYPayOrderInfo payOrderInfo;
    public boolean success;

    public ChargeCurrencyEvent(boolean success, YYPayOrderInfo payOrderInfo) {
        this.success = success;
        this.payOrderInfo = payOrderInfo;
    }

    @Override
    public String toString() {
        return "ChargeCurrencyEvent{success=" + this.success + ", mPayOrderInfo=" + this.payOrderInfo + '}';
    }
}
