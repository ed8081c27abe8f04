/*
 * Describes one purchasable currency option: the amount paid (srcAmount), the amount of currency
 * received (destAmount), and offer details such as rate, type, tips and an activity flag. It
 * extends PriceProvider, and getPrice turns srcAmount into the price string that PriceProvider
 * exposes. The @SerializedName on the offers flag maps it to the JSON key offers_currency_same
 * when Gson reads or writes the class, and @Keep stops minification from removing the class. Every
 * getter logs its name through LogInjectManager.info under Inject_ChargeCurrencyInfo, and every
 * setter logs its name and the new value.
 */
package com.yy.core.revenue.bean;

import androidx.annotation.Keep;

import com.baidu.yy.mobile.pandora.base.LogInjectManager;
import com.google.gson.annotations.SerializedName;

/**
 * 货币信息
 */
@Keep
public class ChargeCurrencyInfo extends PriceProvider {

    private int cid;
    private int destAmount;             //货币数量
    private int offersRate;             //优惠
    /**
     * Without this annotation, Gson would use the key mOffersCurrencySame; the m prefix never
     * appears in the JSON.
     */
    @SerializedName("offers_currency_same")
    private boolean mOffersCurrencySame;  // offers货币是否相同
    private int offersType;
    private String name;
    private boolean hasAct;
    private int chargeRate;
    /**
     * Amount paid, held as a double so fractional prices fit; getPrice reads only this field.
     */
    private double srcAmount;
    private String offersTips;
    private String productId;

    /**
     * chargeRate is an int, and this class applies no unit or scale to it.
     */
    public int getChargeRate() {
        LogInjectManager.info("Inject_ChargeCurrencyInfo", new Object[]{"getChargeRate"});
        return chargeRate;
    }


    public int getCid() {
        LogInjectManager.info("Inject_ChargeCurrencyInfo", new Object[]{"getCid"});
        return cid;
    }


    public int getDestAmount() {
        LogInjectManager.info("Inject_ChargeCurrencyInfo", new Object[]{"getDestAmount"});
        return destAmount;
    }


    public String getName() {
        LogInjectManager.info("Inject_ChargeCurrencyInfo", new Object[]{"getName"});
        return name;
    }


    public int getOffersRate() {
        LogInjectManager.info("Inject_ChargeCurrencyInfo", new Object[]{"getOffersRate"});
        return offersRate;
    }


    public String getOffersTips() {
        LogInjectManager.info("Inject_ChargeCurrencyInfo", new Object[]{"getOffersTips"});
        return offersTips;
    }


    public int getOffersType() {
        LogInjectManager.info("Inject_ChargeCurrencyInfo", new Object[]{"getOffersType"});
        return offersType;
    }


    @Override
    public String getPrice() {
        LogInjectManager.info("Inject_ChargeCurrencyInfo", new Object[]{"getPrice"});
        // The concatenation goes through Double.toString. For example, 6 gives "6.0" and 0.99
        // gives "0.99", while values of 10,000,000 or more switch to exponent form, such as
        // "1.0E7". No rounding is done and no currency symbol is added.
        return srcAmount + "";
    }


    public String getProductId() {
        LogInjectManager.info("Inject_ChargeCurrencyInfo", new Object[]{"getProductId"});
        return productId;
    }


    /**
     * Returns the raw double, whereas getPrice returns its string form.
     */
    public double getSrcAmount() {
        LogInjectManager.info("Inject_ChargeCurrencyInfo", new Object[]{"getSrcAmount"});
        return srcAmount;
    }


    public boolean isHasAct() {
        LogInjectManager.info("Inject_ChargeCurrencyInfo", new Object[]{"isHasAct"});
        return hasAct;
    }


    /**
     * Named for the property offersCurrencySame even though the field itself carries the m prefix.
     */
    public boolean isOffersCurrencySame() {
        LogInjectManager.info("Inject_ChargeCurrencyInfo", new Object[]{"isOffersCurrencySame"});
        return mOffersCurrencySame;
    }


    public void setChargeRate(int chargeRate) {
        LogInjectManager.info("Inject_ChargeCurrencyInfo", new Object[]{"setChargeRate", new Integer(chargeRate)});
        this.chargeRate = chargeRate;
    }


    public void setCid(int cid) {
        LogInjectManager.info("Inject_ChargeCurrencyInfo", new Object[]{"setCid", new Integer(cid)});
        this.cid = cid;
    }


    public void setDestAmount(int destAmount) {
        LogInjectManager.info("Inject_ChargeCurrencyInfo", new Object[]{"setDestAmount", new Integer(destAmount)});
        this.destAmount = destAmount;
    }


    public void setHasAct(boolean hasAct) {
        LogInjectManager.info("Inject_ChargeCurrencyInfo", new Object[]{"setHasAct", new Boolean(hasAct)});
        this.hasAct = hasAct;
    }


    public void setName(String name) {
        LogInjectManager.info("Inject_ChargeCurrencyInfo", new Object[]{"setName", name});
        this.name = name;
    }


    /**
     * Writes the m-prefixed field, which Gson serializes under the key offers_currency_same.
     */
    public void setOffersCurrencySame(boolean offersCurrencySame) {
        LogInjectManager.info("Inject_ChargeCurrencyInfo", new Object[]{"setOffersCurrencySame", new Boolean(offersCurrencySame)});
        mOffersCurrencySame = offersCurrencySame;
    }


    public void setOffersRate(int offersRate) {
        LogInjectManager.info("Inject_ChargeCurrencyInfo", new Object[]{"setOffersRate", new Integer(offersRate)});
        this.offersRate = offersRate;
    }


    public void setOffersTips(String offersTips) {
        LogInjectManager.info("Inject_ChargeCurrencyInfo", new Object[]{"setOffersTips", offersTips});
        this.offersTips = offersTips;
    }


    public void setOffersType(int offersType) {
        LogInjectManager.info("Inject_ChargeCurrencyInfo", new Object[]{"setOffersType", new Integer(offersType)});
        this.offersType = offersType;
    }


    public void setProductId(String productId) {
        LogInjectManager.info("Inject_ChargeCurrencyInfo", new Object[]{"setProductId", productId});
        this.productId = productId;
    }


    public void setSrcAmount(double srcAmount) {
        LogInjectManager.info("Inject_ChargeCurrencyInfo", new Object[]{"setSrcAmount", new Double(srcAmount)});
        this.srcAmount = srcAmount;
    }


    @Override
    public String toString() {
        // Lists the fields in a different order from their declarations, with cid near the end.
        // String fields are wrapped in single quotes, so a null name prints as name='null'.
        return "ChargeCurrencyInfo{" +
            "destAmount=" + destAmount +
            ", offersRate=" + offersRate +
            ", mOffersCurrencySame=" + mOffersCurrencySame +
            ", offersType=" + offersType +
            ", name='" + name + '\'' +
            ", hasAct=" + hasAct +
            ", chargeRate=" + chargeRate +
            ", srcAmount=" + srcAmount +
            ", offersTips='" + offersTips + '\'' +
            ", cid=" + cid +
            ", productId='" + productId + '\'' +
            '}';
    }
}
