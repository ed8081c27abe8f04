/*
 * Bundles an int type and count, a text string, an optional NextVerifyInfo payload and a retryable
 * flag, all final.
 */
package app.channel.data;

import teenager.NextVerifyInfo;

import androidx.annotation.Nullable;

public final class MessageEnvelope {
    private final int type;
    private final int count;
    private final String text;
    /**
     * This is the only field marked nullable, and the constructor and getter carry the same
     * annotation, so readers of getPayload must handle a missing value.
     */
    @Nullable
    private final NextVerifyInfo payload;
    private final boolean retryable;

    public MessageEnvelope(int type, int count, String text, @Nullable NextVerifyInfo payload, boolean retryable) {
        this.type = type;
        this.count = count;
        this.text = text;
        this.payload = payload;
        this.retryable = retryable;
    }

    @Nullable
    public NextVerifyInfo getPayload() {
        return payload;
    }

    public int getCount() {
        return count;
    }

    public String getText() {
        return text;
    }

    public boolean isRetryable() {
        return retryable;
    }

    public int getType() {
        return type;
    }
}
