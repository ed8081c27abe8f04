/*
 * Holds a match result: BaseEntity's result and msg, plus a Data holder with a pairing value and
 * the top and sub channel ids. Each getter and setter first passes a tag, its method name and any
 * new value to LogInjectManager.info, then reads or writes the field. As a result, access through
 * the accessors is logged and direct access is not.
 */
package com.yy.core.profile.bean;

import androidx.annotation.Keep;

import com.baidu.yy.mobile.pandora.base.LogInjectManager;
import com.yy.core.room.protocol.BaseEntity;

@Keep
public class FastMatchBean extends BaseEntity {

    /**
     * Stays null until setData assigns it; getData returns it as it is, with no default put in its
     * place.
     */
    private Data data;

    public Data getData() {
        LogInjectManager.info("Inject_FastMatchBean", new Object[]{"getData"});
        return data;
    }

    public void setData(Data data) {
        LogInjectManager.info("Inject_FastMatchBean", new Object[]{"setData", data});
        this.data = data;
    }

    @Keep
    public static class Data {

        //配对情况
        private int pairing;

        /**
         * Unlike pairing and subSid, this field is public, so code can write it directly and skip
         * the logging in setTopSid.
         */
        public long topSid;

        private long subSid;

        public int getPairing() {
            LogInjectManager.info("Inject_FastMatchBean$Data", new Object[]{"getPairing"});
            return pairing;
        }

        public long getSubSid() {
            LogInjectManager.info("Inject_FastMatchBean$Data", new Object[]{"getSubSid"});
            return subSid;
        }

        public long getTopSid() {
            LogInjectManager.info("Inject_FastMatchBean$Data", new Object[]{"getTopSid"});
            return topSid;
        }

        public void setPairing(int pairing) {
            // Boxes the int so it fits in the Object[] handed to the logger; the long setters
            // below do the same with Long.
            LogInjectManager.info("Inject_FastMatchBean$Data", new Object[]{"setPairing", new Integer(pairing)});
            this.pairing = pairing;
        }

        public void setSubSid(long subSid) {
            LogInjectManager.info("Inject_FastMatchBean$Data", new Object[]{"setSubSid", new Long(subSid)});
            this.subSid = subSid;
        }

        public void setTopSid(long topSid) {
            LogInjectManager.info("Inject_FastMatchBean$Data", new Object[]{"setTopSid", new Long(topSid)});
            this.topSid = topSid;
        }

        @Override
        public String toString() {
            return "Data{" +
                    "pairing=" + pairing +
                    ", topSid=" + topSid +
                    ", subSid=" + subSid +
                    '}';
        }
    }

    @Override
    public String toString() {
        // The nested value prints through Data.toString, or as null when it was never set.
        return "FastMatchBean{" +
                "data=" + data +
                ", result=" + result +
                ", msg='" + msg + '\'' +
                '}';
    }
}
