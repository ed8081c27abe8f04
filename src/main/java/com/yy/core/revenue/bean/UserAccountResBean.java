/*
 * Response to a user account query: it holds cmd, uid, seq, appId, usedChannel and a result code,
 * and lists per-currency balances as AccountListBean entries. The outer bean and its static nested
 * entry class both rely on implicit no-arg constructors and setters, and both are marked @Keep so
 * minification does not remove them. Every getter logs its name through LogInjectManager.info, and
 * every setter logs its name and the new value; the nested class uses the tag
 * Inject_UserAccountResBean$AccountListBean.
 */
package com.yy.core.revenue.bean;

import androidx.annotation.Keep;

import com.baidu.yy.mobile.pandora.base.LogInjectManager;

import java.util.List;

/**
 * 用户类
 */
@Keep
public class UserAccountResBean {

    private int cmd;
    /**
     * uid is a long here, while appId and usedChannel are ints. The fields with the same names in
     * UserAccountReqBean are longs.
     */
    private long uid;
    private String seq;
    private int result;
    private int appId;
    private int usedChannel;
    /**
     * Null until setAccountList runs; no empty list is created as a default.
     */
    private List<AccountListBean> accountList;

    @Override
    public String toString() {
        // accountList is printed through List.toString, which calls each entry's toString. For
        // example: accountList=[AccountListBean{currencyType=1, amount=100, freezed=0,
        // expireAmount=0}]. A null list prints as null.
        return "UserAccountResBean{" +
            "cmd=" + cmd +
            ", uid=" + uid +
            ", seq='" + seq + '\'' +
            ", result=" + result +
            ", appId=" + appId +
            ", usedChannel=" + usedChannel +
            ", accountList=" + accountList +
            '}';
    }


    /**
     * Returns the stored list itself, so any changes the caller makes to it show up in this bean.
     */
    public List<AccountListBean> getAccountList() {
        LogInjectManager.info("Inject_UserAccountResBean", new Object[]{"getAccountList"});
        return accountList;
    }


    public int getAppId() {
        LogInjectManager.info("Inject_UserAccountResBean", new Object[]{"getAppId"});
        return appId;
    }


    public int getCmd() {
        LogInjectManager.info("Inject_UserAccountResBean", new Object[]{"getCmd"});
        return cmd;
    }


    /**
     * Defaults to 0 when never set, which cannot be told apart from an explicit 0.
     */
    public int getResult() {
        LogInjectManager.info("Inject_UserAccountResBean", new Object[]{"getResult"});
        return result;
    }


    public String getSeq() {
        LogInjectManager.info("Inject_UserAccountResBean", new Object[]{"getSeq"});
        return seq;
    }


    public long getUid() {
        LogInjectManager.info("Inject_UserAccountResBean", new Object[]{"getUid"});
        return uid;
    }


    public int getUsedChannel() {
        LogInjectManager.info("Inject_UserAccountResBean", new Object[]{"getUsedChannel"});
        return usedChannel;
    }


    /**
     * Stores the given reference without copying it, so later changes to that list are visible
     * here.
     */
    public void setAccountList(List<AccountListBean> accountList) {
        LogInjectManager.info("Inject_UserAccountResBean", new Object[]{"setAccountList", accountList});
        this.accountList = accountList;
    }


    public void setAppId(int appId) {
        LogInjectManager.info("Inject_UserAccountResBean", new Object[]{"setAppId", new Integer(appId)});
        this.appId = appId;
    }


    public void setCmd(int cmd) {
        LogInjectManager.info("Inject_UserAccountResBean", new Object[]{"setCmd", new Integer(cmd)});
        this.cmd = cmd;
    }


    public void setResult(int result) {
        LogInjectManager.info("Inject_UserAccountResBean", new Object[]{"setResult", new Integer(result)});
        this.result = result;
    }


    public void setSeq(String seq) {
        LogInjectManager.info("Inject_UserAccountResBean", new Object[]{"setSeq", seq});
        this.seq = seq;
    }


    public void setUid(long uid) {
        LogInjectManager.info("Inject_UserAccountResBean", new Object[]{"setUid", new Long(uid)});
        this.uid = uid;
    }


    public void setUsedChannel(int usedChannel) {
        LogInjectManager.info("Inject_UserAccountResBean", new Object[]{"setUsedChannel", new Integer(usedChannel)});
        this.usedChannel = usedChannel;
    }


    /**
     * Static, so entries can be created without an enclosing UserAccountResBean instance.
     */
    @Keep
    public static class AccountListBean {

        private int currencyType;
        /**
         * amount and freezed are longs, while expireAmount is an int, so expireAmount tops out at
         * 2,147,483,647.
         */
        private long amount;
        private long freezed;
        private int expireAmount;


        public long getAmount() {
            LogInjectManager.info("Inject_UserAccountResBean$AccountListBean", new Object[]{"getAmount"});
            return amount;
        }


        public int getCurrencyType() {
            LogInjectManager.info("Inject_UserAccountResBean$AccountListBean", new Object[]{"getCurrencyType"});
            return currencyType;
        }


        public int getExpireAmount() {
            LogInjectManager.info("Inject_UserAccountResBean$AccountListBean", new Object[]{"getExpireAmount"});
            return expireAmount;
        }


        public long getFreezed() {
            LogInjectManager.info("Inject_UserAccountResBean$AccountListBean", new Object[]{"getFreezed"});
            return freezed;
        }


        public void setAmount(long amount) {
            LogInjectManager.info("Inject_UserAccountResBean$AccountListBean", new Object[]{"setAmount", new Long(amount)});
            this.amount = amount;
        }


        public void setCurrencyType(int currencyType) {
            LogInjectManager.info("Inject_UserAccountResBean$AccountListBean", new Object[]{"setCurrencyType", new Integer(currencyType)});
            this.currencyType = currencyType;
        }


        public void setExpireAmount(int expireAmount) {
            LogInjectManager.info("Inject_UserAccountResBean$AccountListBean", new Object[]{"setExpireAmount", new Integer(expireAmount)});
            this.expireAmount = expireAmount;
        }


        public void setFreezed(long freezed) {
            LogInjectManager.info("Inject_UserAccountResBean$AccountListBean", new Object[]{"setFreezed", new Long(freezed)});
            this.freezed = freezed;
        }


        @Override
        public String toString() {
            // All four fields are primitives, so nothing here prints as null; unset fields show as
            // 0.
            return "AccountListBean{" +
                "currencyType=" + currencyType +
                ", amount=" + amount +
                ", freezed=" + freezed +
                ", expireAmount=" + expireAmount +
                '}';
        }
    }
}
