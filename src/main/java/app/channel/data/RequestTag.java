/*
 * Holds four values, a name, an int level, a source and a context, each fixed at construction.
 */
package app.channel.data;

public final class RequestTag {
    private final String name;
    private final int level;
    private final String source;
    private final String context;

    /**
     * Three parameters are strings, so the compiler cannot catch a swap among name, source and
     * context; keep this order.
     */
    public RequestTag(String name, int level, String source, String context) {
        this.name = name;
        this.level = level;
        this.source = source;
        this.context = context;
    }

    public int getLevel() {
        return level;
    }

    public String getSource() {
        return source;
    }

    public String getName() {
        return name;
    }

    public String getContext() {
        return context;
    }
}
