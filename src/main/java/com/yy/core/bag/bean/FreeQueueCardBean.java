/*
 * Holds a result code, a message and an optional nested queuing-account record. Every getter and
 * setter first writes an info entry through LogInjectManager, tagged with its class name, and only
 * then reads or assigns its field. The nested QueuingAccountBean follows the same pattern with its
 * own tag, and the outer toString embeds the nested toString.
 */
package com.yy.core.bag.bean;

import androidx.annotation.Keep;

import com.baidu.yy.mobile.pandora.base.LogInjectManager;

@Keep
public class FreeQueueCardBean {
    private int result;
    private String msg;
    /**
     * Stays null until setQueuingAccount runs, so a caller of getQueuingAccount must handle null.
     */
    private QueuingAccountBean queuingAccount;

    public String getMsg() {
    LogInjectManager.info("Inject_FreeQueueCardBean", new Object[]{"getMsg"});
        return msg;
    }

    public QueuingAccountBean getQueuingAccount() {
    LogInjectManager.info("Inject_FreeQueueCardBean", new Object[]{"getQueuingAccount"});
        return queuingAccount;
    }

    public int getResult() {
    LogInjectManager.info("Inject_FreeQueueCardBean", new Object[]{"getResult"});
        return result;
    }

    public void setMsg(String msg) {
    LogInjectManager.info("Inject_FreeQueueCardBean", new Object[]{"setMsg", msg});
        this.msg = msg;
    }

    public void setQueuingAccount(QueuingAccountBean queuingAccount) {
    LogInjectManager.info("Inject_FreeQueueCardBean", new Object[]{"setQueuingAccount", queuingAccount});
        this.queuingAccount = queuingAccount;
    }

    public void setResult(int result) {
    // The int is boxed so it can sit in the Object array passed to the logger. Setters log the
    // incoming value, while getters log only their own name.
    LogInjectManager.info("Inject_FreeQueueCardBean", new Object[]{"setResult", new Integer(result)});
        this.result = result;
    }

    @Override
    public String toString() {
        // Reads the fields directly, so unlike the accessors it writes no log entry. A null nested
        // bean prints as "null".
        return "FreeQueueCardBean{" +
                "result=" + result +
                ", msg='" + msg + '\'' +
                ", queuingAccount=" + queuingAccount +
                '}';
    }

    @Keep
    public static class QueuingAccountBean {
        /**
         * Minutes and count are stored as given with no range check, so zero or negative values
         * pass through unchanged.
         */
        private long queueJumpMins;
        private int queueJumpTimes;

        public long getQueueJumpMins() {
        LogInjectManager.info("Inject_FreeQueueCardBean$QueuingAccountBean", new Object[]{"getQueueJumpMins"});
            return queueJumpMins;
        }

        public int getQueueJumpTimes() {
        LogInjectManager.info("Inject_FreeQueueCardBean$QueuingAccountBean", new Object[]{"getQueueJumpTimes"});
            return queueJumpTimes;
        }

        public void setQueueJumpMins(long queueJumpMins) {
        LogInjectManager.info("Inject_FreeQueueCardBean$QueuingAccountBean", new Object[]{"setQueueJumpMins", new Long(queueJumpMins)});
            this.queueJumpMins = queueJumpMins;
        }

        public void setQueueJumpTimes(int queueJumpTimes) {
        LogInjectManager.info("Inject_FreeQueueCardBean$QueuingAccountBean", new Object[]{"setQueueJumpTimes", new Integer(queueJumpTimes)});
            this.queueJumpTimes = queueJumpTimes;
        }

        @Override
        public String toString() {
            return "QueuingAccountBean{" +
                    "queueJumpMins=" + queueJumpMins +
                    ", queueJumpTimes=" + queueJumpTimes +
                    '}';
        }
    }
}
