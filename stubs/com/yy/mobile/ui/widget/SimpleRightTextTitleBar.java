/* Stand-in for the maker's UI kit (outside code): a title bar with a left icon button and a
 * centred title. */
package com.yy.mobile.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class SimpleRightTextTitleBar extends FrameLayout {
    private final ImageView leftIcon;
    private final TextView title;

    public SimpleRightTextTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        leftIcon = new ImageView(context);
        addView(leftIcon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT,
                Gravity.START | Gravity.CENTER_VERTICAL));
        title = new TextView(context);
        title.setTextSize(17);
        addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setTitlte(String text) {
        title.setText(text);
    }

    public void setLeftIcon(int resId, View.OnClickListener listener) {
        leftIcon.setImageResource(resId);
        leftIcon.setOnClickListener(listener);
    }

}
