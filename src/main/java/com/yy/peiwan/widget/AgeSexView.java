/*
 * Shows an age label next to a sex icon on a tinted background. initView inflates the layout and
 * keeps references to its parts. setFemaleView or setMaleView then swaps the background and icon
 * and sets the age text in one call, so the last call made decides the look.
 */
package com.yy.peiwan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.yy.mobile.pandora.base.LogInjectManager;
import com.yy.dreamer.plugin.bratadex.R;

public class AgeSexView extends RelativeLayout {

    private TextView ageText;
    private ImageView sexImage;
    private RelativeLayout ageBgLayout;
    private Context viewContext;

    public AgeSexView(Context context) {
        this(context, null);
    }

    public AgeSexView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors chain here, so initView runs once per instance.
     */
    public AgeSexView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void initView(Context context) {
        LogInjectManager.info("Inject_AgeSexView", new Object[]{"initView", context});
        viewContext = context;
        // Inflating with a null root returns a detached tree whose root layout_* attributes are
        // ignored; addView then attaches it with default params.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_age_sex, null);
        ageText = view.findViewById(R.id.age_tv);
        sexImage = view.findViewById(R.id.sex_iv);
        ageBgLayout = view.findViewById(R.id.age_bg_rl);
        addView(view);
    }

    /**
     * The age string is shown as given; the two setters differ only in the background and icon
     * resources they apply.
     */
    public void setFemaleView(String age) {
        LogInjectManager.info("Inject_AgeSexView", new Object[]{"setFemaleView", age});
        ageBgLayout.setBackgroundResource(R.drawable.bg_female_age);
        sexImage.setImageResource(R.drawable.p_girl_whight);
        ageText.setText(age);
    }

    public void setMaleView(String age) {
        LogInjectManager.info("Inject_AgeSexView", new Object[]{"setMaleView", age});
        ageBgLayout.setBackgroundResource(R.drawable.bg_male_age);
        sexImage.setImageResource(R.drawable.p_boy_whight);
        ageText.setText(age);
    }

}
