/*
 * Carries a result code, a message and an optional nested timing-account record that holds four
 * minute totals. Each accessor, in both the outer and the nested class, logs an info entry through
 * LogInjectManager before touching its field. The entry has a tag naming the class and an array
 * holding the method name plus, for setters, the new value. The outer toString calls the nested
 * toString, so one call prints the whole tree without logging anything.
 */
package com.yy.core.bag.bean;

import androidx.annotation.Keep;

import com.baidu.yy.mobile.pandora.base.LogInjectManager;

@Keep
public class GameFreeTimeBean {
    private int result;
    private String msg;
    /**
     * Null until setTimingAccount runs. getTimingAccount returns this same reference, so changes
     * made through it are seen by this bean.
     */
    private TimingAccountBean timingAccount;

    public String getMsg() {
    LogInjectManager.info("Inject_GameFreeTimeBean", new Object[]{"getMsg"});
        return msg;
    }

    public int getResult() {
    LogInjectManager.info("Inject_GameFreeTimeBean", new Object[]{"getResult"});
        return result;
    }

    public TimingAccountBean getTimingAccount() {
    LogInjectManager.info("Inject_GameFreeTimeBean", new Object[]{"getTimingAccount"});
        return timingAccount;
    }

    public void setMsg(String msg) {
    LogInjectManager.info("Inject_GameFreeTimeBean", new Object[]{"setMsg", msg});
        this.msg = msg;
    }

    public void setResult(int result) {
    // Boxing the primitive lets it sit in the Object array given to the logger. The stored field
    // stays a plain int.
    LogInjectManager.info("Inject_GameFreeTimeBean", new Object[]{"setResult", new Integer(result)});
        this.result = result;
    }

    public void setTimingAccount(TimingAccountBean timingAccount) {
    LogInjectManager.info("Inject_GameFreeTimeBean", new Object[]{"setTimingAccount", timingAccount});
        this.timingAccount = timingAccount;
    }

    @Override
    public String toString() {
        // msg is wrapped in single quotes, so an empty message shows as '' and a null one as
        // 'null'.
        return "GameFreeTimeBean{" +
                "result=" + result +
                ", msg='" + msg + '\'' +
                ", timingAccount=" + timingAccount +
                '}';
    }

    /**
     * Uses the tag "Inject_GameFreeTimeBean$TimingAccountBean", which matches the nested class's
     * binary name, so its log lines can be told apart from the outer bean's.
     */
    @Keep
    public static class TimingAccountBean {
        /**
         * All four totals are long and independent of one another. Nothing here ties
         * restFreeTimeMins to totalFreeTimeMins, so rest may exceed total, or be negative, if it
         * is set that way.
         */
        private long timingCardMins;
        private long totalFreeTimeMins;
        private long restFreeTimeMins;
        private long permanentTimeMins;

        /**
         * Like every getter here, it logs on each call, so reading the value in a loop adds one
         * log entry per read.
         */
        public long getPermanentTimeMins() {
        LogInjectManager.info("Inject_GameFreeTimeBean$TimingAccountBean", new Object[]{"getPermanentTimeMins"});
            return permanentTimeMins;
        }

        public long getRestFreeTimeMins() {
        LogInjectManager.info("Inject_GameFreeTimeBean$TimingAccountBean", new Object[]{"getRestFreeTimeMins"});
            return restFreeTimeMins;
        }

        public long getTimingCardMins() {
        LogInjectManager.info("Inject_GameFreeTimeBean$TimingAccountBean", new Object[]{"getTimingCardMins"});
            return timingCardMins;
        }

        public long getTotalFreeTimeMins() {
        LogInjectManager.info("Inject_GameFreeTimeBean$TimingAccountBean", new Object[]{"getTotalFreeTimeMins"});
            return totalFreeTimeMins;
        }

        public void setPermanentTimeMins(long permanentTimeMins) {
        LogInjectManager.info("Inject_GameFreeTimeBean$TimingAccountBean", new Object[]{"setPermanentTimeMins", new Long(permanentTimeMins)});
            this.permanentTimeMins = permanentTimeMins;
        }

        public void setRestFreeTimeMins(long restFreeTimeMins) {
        LogInjectManager.info("Inject_GameFreeTimeBean$TimingAccountBean", new Object[]{"setRestFreeTimeMins", new Long(restFreeTimeMins)});
            this.restFreeTimeMins = restFreeTimeMins;
        }

        public void setTimingCardMins(long timingCardMins) {
        LogInjectManager.info("Inject_GameFreeTimeBean$TimingAccountBean", new Object[]{"setTimingCardMins", new Long(timingCardMins)});
            this.timingCardMins = timingCardMins;
        }

        /**
         * Stores the value as given without comparing it against restFreeTimeMins or
         * timingCardMins.
         */
        public void setTotalFreeTimeMins(long totalFreeTimeMins) {
        LogInjectManager.info("Inject_GameFreeTimeBean$TimingAccountBean", new Object[]{"setTotalFreeTimeMins", new Long(totalFreeTimeMins)});
            this.totalFreeTimeMins = totalFreeTimeMins;
        }

        @Override
        public String toString() {
            // Prints the four totals in declaration order. For example, timingCardMins 30 with the
            // rest left at zero prints as "timingCardMins=30, totalFreeTimeMins=0,
            // restFreeTimeMins=0, permanentTimeMins=0".
            return "TimingAccountBean{" +
                    "timingCardMins=" + timingCardMins +
                    ", totalFreeTimeMins=" + totalFreeTimeMins +
                    ", restFreeTimeMins=" + restFreeTimeMins +
                    ", permanentTimeMins=" + permanentTimeMins +
                    '}';
        }
    }
}
