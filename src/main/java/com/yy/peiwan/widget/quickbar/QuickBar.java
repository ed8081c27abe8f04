/*
 * Builds a vertical index strip of the letters A–Z plus "#", one fixed-size row each, and reports
 * taps on a row to a registered listener. Each row is a horizontal LinearLayout tagged with its
 * letter and wrapping a centered TextView. All rows share one click listener, which reads the tag,
 * stores it as the selected letter and forwards it. A tap does not rebuild the rows, so the
 * highlight moves only when setSelectedLetter discards and recreates every row.
 */
package com.yy.peiwan.widget.quickbar;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.yy.mobile.pandora.base.LogInjectManager;
import com.yy.dreamer.plugin.bratadex.R;
import com.yy.mobile.util.DisplayUtil;
import com.yy.peiwan.util.ColorUtil;

public class QuickBar extends LinearLayout {
    /**
     * Array order is the top-to-bottom row order, and each entry is also the tag the click
     * listener reports.
     */
    public static String[] INDEX_LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    private OnTouchingLetterChangedListener listener;
    private int selectedIndex = -1;
    private Paint paint = new Paint();

    /**
     * Pixel size of 15dp, used as both the width and height of each letter cell and as the row
     * height, so 27 rows stack to 405dp.
     */
    int itemSize;
    private Context context;
    /**
     * Compared case-insensitively against each letter; while null, no row is highlighted.
     */
    private String selectedLetter;
    private TextView hintView;

    public QuickBar(Context context) {
        this(context, null);
    }

    public QuickBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuickBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LogInjectManager.info("Inject_QuickBar", new Object[]{"init", context});
        this.context = context;
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        itemSize = DisplayUtil.getInstance().dp2px(15);
        buildLetterViews();
    }

    private void buildLetterViews() {
        LogInjectManager.info("Inject_QuickBar", new Object[]{"setView"});
        this.measure(DisplayUtil.getInstance().dp2px(30), 0);
        // Clears the old rows first, so each rebuild leaves exactly one row per letter instead of
        // appending another 27.
        removeAllViews();

        LinearLayout.LayoutParams textLp = new LinearLayout.LayoutParams(itemSize
                , itemSize);
        // Rows are 28dp wide, wider than the 15dp cell, which row gravity centers horizontally.
        LinearLayout.LayoutParams layoutLp = new LinearLayout.LayoutParams(DisplayUtil.getInstance().dp2px(28)
                , itemSize);
        for (int i = 0; i < INDEX_LETTERS.length; i++) {
            LinearLayout layout = new LinearLayout(context);
            layout.setLayoutParams(layoutLp);
            TextView textView = new TextView(context);
            textView.setLayoutParams(textLp);
            textView.setTextColor(ColorUtil.getColor(R.color.title_bg));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            textView.setGravity(Gravity.CENTER);
            // A value of "b" highlights the "B" row, and null matches nothing because
            // equalsIgnoreCase returns false.
            if (INDEX_LETTERS[i].equalsIgnoreCase(selectedLetter)) {
                textView.setTextColor(ColorUtil.getColor(R.color.white));
                textView.setBackgroundResource(R.drawable.bg_circle_blue);
            }
            textView.setText(INDEX_LETTERS[i]);
            layout.setTag(INDEX_LETTERS[i]);
            layout.setHorizontalGravity(Gravity.CENTER_HORIZONTAL);
            layout.addView(textView);
            layout.setOnClickListener(itemClickListener);
            addView(layout);
        }
    }

    OnClickListener itemClickListener = new OnClickListener() {
        @Override
        public void onClick(View view) {
            LogInjectManager.info("Inject_QuickBar$1", new Object[]{"onClick", view});
            // Every row built here gets a tag, so this only guards against views without one.
            if (view.getTag() != null) {
                // The stored letter is not redrawn here; it shows as highlighted only after the
                // next rebuild.
                selectedLetter = (String) view.getTag();
                // With no listener registered, a tap only updates the stored letter.
                if (listener != null) {
                    listener.onTouchingLetterChanged(selectedLetter);
                }
            }
        }
    };

    public void setOnTouchingLetterChangedListener(
            OnTouchingLetterChangedListener onTouchingLetterChangedListener) {
        LogInjectManager.info("Inject_QuickBar", new Object[]{"setOnTouchingLetterChangedListener", onTouchingLetterChangedListener});
        this.listener = onTouchingLetterChangedListener;
    }

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }

    public void setSelectedLetter(String selectedLetter) {
        LogInjectManager.info("Inject_QuickBar", new Object[]{"setSelectedLetter", selectedLetter});
        this.selectedLetter = selectedLetter;
        // Rebuilds all rows so that only the new letter gets the white-on-blue circle style.
        buildLetterViews();
    }
}
