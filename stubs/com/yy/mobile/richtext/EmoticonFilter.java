/* Stand-in for the maker's rich-text library (outside code): the emoticons it knows, each the text
 * that stands for it in a message ("/{" and a code) and the address of its picture. The library's
 * own table and pictures are not here: this one knows SMILE_COUNT codes without pictures. */
package com.yy.mobile.richtext;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class EmoticonFilter {
    public static final int SMILE_COUNT = 24;

    /** A picture that stands in a message as text. */
    public static class RichTextImage {
        public String text;
        public String url;
    }

    /** An emoticon of the panel, drawn with alphaValue (0 to 255). */
    public static class SmileItemV2 extends RichTextImage {
        public int alphaValue = 255;
    }

    /** The emoticons in panel order. */
    public static List<SmileItemV2> getSmileList(Context context) {
        List<SmileItemV2> list = new ArrayList<>();
        for (int i = 0; i < SMILE_COUNT; i++) {
            SmileItemV2 item = new SmileItemV2();
            item.text = String.format(Locale.ROOT, "/{s%02d", i);
            list.add(item);
        }
        return list;
    }
}
