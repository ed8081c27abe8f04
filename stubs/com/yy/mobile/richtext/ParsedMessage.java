/* Stand-in for the maker's rich-text library (outside code): a rich-text message with its markup
 * taken out. */
package com.yy.mobile.richtext;

public class ParsedMessage {
    public String content;

    public ParsedMessage(String content) {
        this.content = content;
    }
}
