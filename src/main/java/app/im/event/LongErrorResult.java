/*
 * Event pairing a long value with a CoreError, both public fields.
 */
package app.im.event;

import com.garvato.core.CoreError;

public class LongErrorResult {
    public CoreError error;

    public long value;

    public LongErrorResult(long value, CoreError error) {
        this.value = value;
        this.error = error;
    }
}
