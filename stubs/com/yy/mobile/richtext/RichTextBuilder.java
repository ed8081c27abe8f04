/* Stand-in for the maker's rich-text library (outside code): builds a spannable from text and runs
 * each added filter over it. The requested features name the library's own filters, which are not
 * rebuilt here. */
package com.yy.mobile.richtext;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RichTextBuilder {
    private final List<SpannableFilter> filters = new CopyOnWriteArrayList<>();

    public void addFilter(SpannableFilter filter) {
        filters.add(filter);
    }

    public void clear() {
        filters.clear();
    }

    public void release() {
        filters.clear();
    }

    public Spannable build(Context context, CharSequence text, List<RichTextManager.Feature> features) {
        SpannableStringBuilder spannable = new SpannableStringBuilder(text);
        for (SpannableFilter filter : filters) {
            filter.parseSpannable(context, spannable, 0, null);
        }
        return spannable;
    }
}
