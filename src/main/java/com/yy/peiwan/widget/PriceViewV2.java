/*
 * Lays out a price and its unit as two texts in one horizontal row. initializeView inflates the
 * layout and finds both texts. setValue fills them and hides the price for a sentinel value, and
 * the other setters style each text on its own using color resource ids and sp sizes.
 */
package com.yy.peiwan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;

import com.baidu.yy.mobile.pandora.base.LogInjectManager;
import com.yy.dreamer.plugin.bratadex.R;

/**
 * Price view that shows a price text followed by a unit text.
 */
public class PriceViewV2 extends LinearLayout {

    /**
     * Hidden by setValue when the price is "-1" and shown again for any other value.
     */
    private TextView priceText;
    private TextView unitText;

    public PriceViewV2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initializeView(context);
    }

    public PriceViewV2(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initializeView(context);
    }

    public PriceViewV2(Context context) {
        super(context);
        initializeView(context);
    }

    private void initializeView(Context context) {
        LogInjectManager.info("Inject_PriceViewV2", new Object[]{"initializeView", context});
        setOrientation(HORIZONTAL);
        LayoutInflater.from(context).inflate(R.layout.widget_price_v2, this);
        priceText = findViewById(R.id.main_price_tv);
        unitText = findViewById(R.id.main_unit_tv);
    }

    /**
     * The price must not be null, since price.equals would throw NullPointerException; the match
     * is exact text, so "-1.0" or " -1" are shown as prices.
     */
    public void setValue(String price, String unit) {
        LogInjectManager.info("Inject_PriceViewV2", new Object[]{"setValue", price, unit});
        // "-1" means no price, only the unit is shown
        if (price.equals("-1")) {
            priceText.setVisibility(GONE);
        } else {
            // Visibility is set back explicitly, so a view that was given "-1" before shows its
            // price again.
            priceText.setVisibility(VISIBLE);
            priceText.setText(price);
        }
        // The unit text is updated in both branches, even when the price is hidden.
        unitText.setText(unit);
    }

    /**
     * 设置价格文本颜色
     */
    public void setPriceTextColor(@ColorRes int color) {
        LogInjectManager.info("Inject_PriceViewV2", new Object[]{"setPriceTextColor", new Integer(color)});
        // Takes a color resource id and resolves it through the view's resources.
        priceText.setTextColor(getResources().getColor(color));
    }

    /**
     * 设置不同的文本字大小
     */
    public void setPriceTextSize(int sp) {
        LogInjectManager.info("Inject_PriceViewV2", new Object[]{"setPriceTextSize", new Integer(sp)});
        priceText.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
    }

    /**
     * 设置单位文本颜色
     */
    public void setUnitTextColor(@ColorRes int color) {
        LogInjectManager.info("Inject_PriceViewV2", new Object[]{"setUnitTextColor", new Integer(color)});
        unitText.setTextColor(getResources().getColor(color));
    }

    /**
     * 设置不同的文本字大小
     */
    public void setUnitTextSize(int sp) {
        LogInjectManager.info("Inject_PriceViewV2", new Object[]{"setUnitTextSize", new Integer(sp)});
        // Price and unit sizes are set separately, and both use sp units, so they follow the
        // user's font scale.
        unitText.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
    }

}
