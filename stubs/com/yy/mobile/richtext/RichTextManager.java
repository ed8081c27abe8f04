/* Stand-in for the maker's rich-text library (outside code): the features a caller asks the
 * builder for. */
package com.yy.mobile.richtext;

public final class RichTextManager {
    private RichTextManager() {
    }

    public enum Feature {
        CHANNELAIRTICKET, EMOTICON, GROUPTICKET, NOBLEEMOTION, NOBLEGIFEMOTION
    }
}
