/*
 * Event carrying the outcome of a charge-currency config lookup: a success flag, the currency type
 * and the list of ChargeCurrencyInfo entries. All three fields are public and mutable, and
 * toString prints them in that order.
 */
package app.charge;

import com.yy.core.revenue.bean.ChargeCurrencyInfo;

import java.util.List;

public class GetChargeCurrencyConfigEvent {
    public List<ChargeCurrencyInfo> chargeCurrencyInfoList;
    public int currencyType;
    public boolean success;

    public GetChargeCurrencyConfigEvent(boolean success, int currencyType, List<ChargeCurrencyInfo> chargeCurrencyInfoList) {
        this.success = success;
        this.currencyType = currencyType;
        this.chargeCurrencyInfoList = chargeCurrencyInfoList;
    }

    @Override
    public String toString() {
        return "GetChargeCurrencyConfigEvent{success=" + this.success + ", currencyType=" + this.currencyType + ", chargeCurrencyInfoList=" + this.chargeCurrencyInfoList + '}';
    }
}
