/*
 * Shows a numeric level badge: a rounded pill holding a level icon and a small coloured circle
 * with the number. initView reads the size variant once from the XML attributes. It then sizes the
 * outer row and, for the large variant, the icon. setLevel picks the icon and builds both rounded
 * backgrounds from two parallel nine-entry colour tables. It also sizes the circle and the text
 * for the same variant. Values outside 1 to 9 hide the badge entirely, so nothing level-specific
 * appears until setLevel is called with a valid level.
 */
package com.yy.peiwan.baseui.widget.view;

import resources.Resources2;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.baidu.yy.mobile.pandora.base.LogInjectManager;
import com.yy.dreamer.plugin.bratadex.R;
import com.yy.mobile.image.RecycleImageView;
import com.yy.mobile.ui.utils.DensityUtils;
import com.yy.peiwan.item.FontType;
import com.yy.peiwan.util.ColorUtil;
import com.yy.peiwan.util.TypefaceUtils;

public class GradeView extends LinearLayout {

    /**
     * These are the two values gradeType can match; for any other value, both initView and
     * setLevel leave the inflated sizes untouched.
     */
    public static final int TYPE_SMALL = 0;
    public static final int TYPE_LARGE = 1;
    private LinearLayout gradeLayout;
    private LinearLayout gradeBgLayout;
    private RecycleImageView gradeImage;
    private TextView gradeNumText;
    /**
     * Set once at construction; setLevel reads it again to choose circle size and text size, so
     * both methods rely on the same two variants.
     */
    private int gradeType;

    public GradeView(Context context) {
        super(context);
        initView(context, null);
    }

    public GradeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public GradeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * Shared by all three constructors; the one-argument constructor passes null attrs, which
     * yields the attribute default and therefore TYPE_SMALL.
     */
    private void initView(Context context, AttributeSet attrs) {
        LogInjectManager.info("Inject_GradeView", new Object[]{"initializeView", context, attrs});
        setOrientation(LinearLayout.HORIZONTAL);
        // Inflating with this as root attaches the layout's children directly, so the findViewById
        // calls below search this view.
        LayoutInflater.from(context).inflate(R.layout.widget_grade, this);
        gradeLayout = (LinearLayout) findViewById(R.id.grade_ll);
        gradeBgLayout = (LinearLayout) findViewById(R.id.grade_img_bg);
        gradeImage = (RecycleImageView) findViewById(R.id.grade_img_iv);
        gradeNumText = (TextView) findViewById(R.id.grade_num_tv);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, Resources2.Styleable.GradeView);
        // Reads index 0 of the GradeView styleable; the default of 0 means an absent attribute
        // gives TYPE_SMALL. The array is recycled right after this single read.
        gradeType = typedArray.getInt(0, 0);
        typedArray.recycle();
        if (gradeType == TYPE_SMALL) {
            LinearLayout.LayoutParams gradeLayoutParams = new LinearLayout.LayoutParams(DensityUtils.dp2px(getContext(), 31),
                    DensityUtils.dp2px(getContext(), 16));
            gradeLayout.setLayoutParams(gradeLayoutParams);
        } else if (gradeType == TYPE_LARGE) {
            LinearLayout.LayoutParams gradeLayoutParams = new LinearLayout.LayoutParams(DensityUtils.dp2px(getContext(), 26),
                    DensityUtils.dp2px(getContext(), 13));
            gradeLayout.setLayoutParams(gradeLayoutParams);
            LinearLayout.LayoutParams gradeBgLayoutParams = new LinearLayout.LayoutParams(DensityUtils.dp2px(getContext(), 13),
                    DensityUtils.dp2px(getContext(), 13));
            gradeImage.setLayoutParams(gradeBgLayoutParams);
        }

        // The number text gets its font once here; setLevel only changes its size and content.
        Typeface typeface = TypefaceUtils.getTypeface(FontType.Engschrift2005);
        gradeNumText.setTypeface(typeface);
    }

    public void setLevel(int level) {
        LogInjectManager.info("Inject_GradeView", new Object[]{"setLevel", level});
        // This guard keeps level - 1 within 0..8 for the colour arrays below; for example, level 0
        // or 10 sets GONE and returns before any indexing.
        if (level < 1 || level > 9) {
            setVisibility(View.GONE);
            return;
        }
        setVisibility(View.VISIBLE);
        // Levels 1 to 3 share one icon and 4 to 6 share another, so within those ranges only the
        // colours below tell levels apart; levels 7, 8 and 9 each have their own icon.
        switch (level) {
            case 1: //1级,2级,3级   //1~3级外形一样，颜色不一样
            case 2:
            case 3: {
                gradeImage.setImageResource(R.drawable.icon_grade_32px_0_3);
                break;
            }
            case 4: //4级,5级,6级  //4~6级外形一样，颜色不一样
            case 5:
            case 6: {
                gradeImage.setImageResource(R.drawable.icon_grade_32px_4_6);
                break;
            }
            case 7: {
                gradeImage.setImageResource(R.drawable.icon_grade_7);
                break;
            }
            case 8: {
                gradeImage.setImageResource(R.drawable.icon_grade_8);
                break;
            }
            case 9: {
                gradeImage.setImageResource(R.drawable.icon_grade_9);
                break;
            }
            default: {
                break;
            }
        }

        // Parallel arrays indexed by level - 1: the first colours the whole badge background and
        // the second the circle behind the number. Level 5 uses index 4 in both.
        String[] gradeBgColors = new String[]{"#309bff", "#39d3ff", "#38d9b3", "#8dd346", "#ff9d03", "#fe7dca", "#ff456d", "#d100ff", "#e5bd6e"};
        String[] gradeBgBorderColors = new String[]{"#007cf7", "#00b4ff", "#00be86", "#4eaf00", "#ff6214", "#f0008d", "#ce002c", "#8800cb", "#bf7218"};

        // New drawables are built on every call, both with a 12 dp corner radius, which fully
        // rounds the ends at the 13 and 16 dp heights used here.
        int bgRadius = DensityUtils.dp2px(getContext(), 12);
        int bgColor = ColorUtil.parseColor(gradeBgColors[level - 1]);
        GradientDrawable bgDrawable = new GradientDrawable();
        bgDrawable.setColor(bgColor);
        bgDrawable.setCornerRadius(bgRadius);

        // setBackground exists only from API 16, so older devices use setBackgroundDrawable
        // instead.
        if (Build.VERSION.SDK_INT < 16) {
            setBackgroundDrawable(bgDrawable);
        } else {
            setBackground(bgDrawable);
        }

        int radius = DensityUtils.dp2px(getContext(), 12);
        int color = ColorUtil.parseColor(gradeBgBorderColors[level - 1]);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(radius);
        if (Build.VERSION.SDK_INT < 16) {
            gradeBgLayout.setBackgroundDrawable(drawable);
        } else {
            gradeBgLayout.setBackground(drawable);
        }

        // Small gives a 16 dp circle with 12 sp text; large gives a 13 dp circle with 10 sp text,
        // matching the 16 dp and 13 dp row heights set in initView.
        if (gradeType == TYPE_SMALL) {
            gradeNumText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            LinearLayout.LayoutParams gradeBgLayoutParams = new LinearLayout.LayoutParams(DensityUtils.dp2px(getContext(), 16),
                    DensityUtils.dp2px(getContext(), 16));
            gradeBgLayout.setLayoutParams(gradeBgLayoutParams);
        } else if (gradeType == TYPE_LARGE) {
            gradeNumText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            LinearLayout.LayoutParams gradeBgLayoutParams = new LinearLayout.LayoutParams(DensityUtils.dp2px(getContext(), 13),
                    DensityUtils.dp2px(getContext(), 13));
            gradeBgLayout.setLayoutParams(gradeBgLayoutParams);
        }
        // Concatenation turns the int into its decimal text, so level 7 shows "7".
        gradeNumText.setText(level + "");
    }
}
