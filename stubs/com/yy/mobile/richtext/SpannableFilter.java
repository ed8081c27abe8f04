/* Stand-in for the maker's rich-text library (outside code): a filter that decorates a spannable
 * in place, for example with emotion pictures. */
package com.yy.mobile.richtext;

import android.content.Context;
import android.text.Spannable;

public abstract class SpannableFilter {
    public abstract void parseSpannable(Context context, Spannable spannable, int color);

    public abstract void parseSpannable(Context context, Spannable spannable, int color, Object richTextManager);
}
