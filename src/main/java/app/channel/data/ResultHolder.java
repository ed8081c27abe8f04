/*
 * Wraps one OperationStatus, stored as passed with no null check.
 */
package app.channel.data;

import operation.OperationStatus;

public final class ResultHolder {
    private final OperationStatus result;

    public ResultHolder(OperationStatus result) {
        this.result = result;
    }

    public OperationStatus getResult() {
        return result;
    }
}
