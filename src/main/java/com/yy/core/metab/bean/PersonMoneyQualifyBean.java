/*
 * Holds a response with a status code and a nested QualifyInfo whose single flag decides whether
 * an entrance is shown. The result and msg fields come from BaseEntity and are printed by toString
 * next to data and code.
 */
package com.yy.core.metab.bean;

import androidx.annotation.Keep;

import com.baidu.yy.mobile.pandora.base.LogInjectManager;
import com.yy.core.room.protocol.BaseEntity;

@Keep
public class PersonMoneyQualifyBean extends BaseEntity {

    public QualifyInfo data;
    // 状态码
    public int code;

    @Keep
    public static class QualifyInfo {

        /**
         * Final and assigned only in the constructor, so a QualifyInfo's answer cannot change once
         * it is created.
         */
        private final boolean qualify;

        public QualifyInfo(boolean qualify) {
            this.qualify = qualify;
        }

        /***
         * Indicates if the entrance should show
         * @return true if is qualified, else false.
         */
        public boolean showEntrance() {
            LogInjectManager.info("Inject_PersonMoneyQualifyBean$QualifyInfo", new Object[]{"showEntrance"});
            // Logs the call, then returns the stored flag unchanged. If the outer data field was
            // never set, calling through it throws NullPointerException.
            return qualify;
        }

        @Override
        public String toString() {
            return "QualifyInfo{" +
                    "qualify=" + qualify +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "PersonMoneyQualifyBean{" +
                "data=" + data +
                ", code=" + code +
                ", result=" + result +
                ", msg='" + msg + '\'' +
                '}';
    }
}
