package com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.report;

/**
 * Whether a report asks an unbound user to bind a phone first; an int flag from the config centre.
 */
public class ReportShowBindPhoneConfig {
    private int showBindIfNot;

    public int isShowBindIfNot() {
        return showBindIfNot;
    }

    public void setShowBindIfNot(int showBindIfNot) {
        this.showBindIfNot = showBindIfNot;
    }

    @Override
    public String toString() {
        return "ReportShowBindPhoneConfig{showBindIfNot=" + showBindIfNot + '}';
    }
}
