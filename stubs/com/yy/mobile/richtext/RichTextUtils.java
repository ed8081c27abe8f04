/* Stand-in for the maker's rich-text library (outside code): a message is rich text when it holds
 * markup tags; parsing keeps the text between them. */
package com.yy.mobile.richtext;

import java.util.regex.Pattern;

public final class RichTextUtils {
    private static final Pattern TAG = Pattern.compile("<[A-Za-z/][^<>]*>");

    private RichTextUtils() {
    }

    public static boolean containsRichText(String text) {
        return text != null && TAG.matcher(text).find();
    }

    public static ParsedMessage parse(String text) {
        if (text == null) {
            return null;
        }
        return new ParsedMessage(TAG.matcher(text).replaceAll(""));
    }
}
