/*
 * Alert event of FUNCTION type tied to one UgcFunction, whose name serves both as the detail in
 * the unique key and as the last report field.
 */
package com.garvato.core.alertmonitor;

import org.json.JSONException;

public class FuncAlertEvent extends AlertEvent {

    public static enum UgcFunction{
        RECORD_VIDEO,PLAY_VIDEO,PRIVATE_MSG,UPLOAD_VIDEO,EDIT_VIDEO,RECORD_AUDIO,UPLOAD_LOG;
    }

    private UgcFunction function;

    public FuncAlertEvent(final UgcFunction function, final AlertEventErrorType errorType) {
        super(AlertEventType.FUNCTION, errorType);
        this.function = function;
    }

    @Override
    public String getDetail() {
        return function.name();
    }

    @Override
    protected void appendExtra(StringBuilder builder) throws JSONException {
        final int length = builder.length();
        int item = -1;

        if (length > 0) {
            item = builder.charAt(length - 1);
        }

        // A separator is added only when the builder is non-empty and doesn't already end in a
        // comma. Output from toReportString always ends in ',', so none is added there.
        if (item != -1 && item != ',') {
            builder.append(",");
        }

        builder.append("function");
        builder.append(":");
        builder.append(function.name());
    }

}
