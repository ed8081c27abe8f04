/*
 * Alert event of PROTOCOL type identified by two ints. For maxType 3 and minType 7 the detail is
 * "3:7" and the report ends "maxType:3,minType:7".
 */
package com.garvato.core.alertmonitor;

import org.json.JSONException;

public class ProtocolAlertEvent extends AlertEvent {

    private final int maxType;
    private final int minType;

    public ProtocolAlertEvent(final int maxType, final int minType, AlertEventErrorType errorType) {
        super(AlertEventType.PROTOCOL, errorType);
        this.maxType = maxType;
        this.minType = minType;
    }

    @Override
    public String getDetail() {
        return String.valueOf(maxType)+":"+String.valueOf(minType);
    }

    @Override
    protected void appendExtra(StringBuilder builder) throws JSONException {
        final int length = builder.length();
        int item = -1;

        if (length > 0) {
            item = builder.charAt(length - 1);
        }

        // The int item holds the last char, or -1 for an empty builder. A comma is added only if
        // the builder is non-empty and lacks one.
        if (item != -1 && item != ',') {
            builder.append(",");
        }

        builder.append("maxType");
        builder.append(":");
        builder.append(maxType);
        builder.append(",");
        builder.append("minType");
        builder.append(":");
        builder.append(minType);
    }
}
