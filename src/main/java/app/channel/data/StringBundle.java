package app.channel.data;

/**
 * Six public String fields with no constructor, each null until assigned.
 */
public final class StringBundle {
    public String segment0;
    public String segment1;
    public String segment2;
    public String segment3;
    public String segment4;
    public String segment5;
}
