/*
 * Wraps one context string, set once and read back through its getter.
 */
package app.channel.data;

public final class ContextHolder {
    private final String context;

    public ContextHolder(String context) {
        this.context = context;
    }

    public String getContext() {
        return context;
    }
}
