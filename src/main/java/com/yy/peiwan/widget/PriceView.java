/*
 * Shows a price as a text with an optional currency icon before it, and offers static helpers that
 * scale values by ten. initializeView inflates the layout and hides the icon. setValue then picks
 * the icon drawable from the type and size constants and decides whether the icon shows. The other
 * setters only restyle the price text or change its margins, so the icon stays hidden until
 * setValue is called.
 */
package com.yy.peiwan.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;

import com.baidu.yy.mobile.pandora.base.LogInjectManager;
import com.yy.dreamer.plugin.bratadex.R;

public class PriceView extends LinearLayout {

    /**
     * Price types accepted by setValue: the first two pick an icon, and TYPE_YUAN shows a text
     * prefix instead.
     */
    public static final int TYPE_LANBEI = 10;
    public static final int TYPE_JINBEI = 11;
    public static final int TYPE_YUAN = 12;

    /**
     * Icon sizes used with the two icon types; any other value leaves the icon drawable unchanged.
     */
    public static final int SIZE_SMALL = 20;
    public static final int SIZE_BIG = 21;

    private ImageView icon;
    private TextView priceText;

    public PriceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initializeView(context);
    }

    public PriceView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initializeView(context);
    }

    public PriceView(Context context) {
        super(context);
        initializeView(context);
    }

    /**
     * Multiplies by ten; for example, 1.5 becomes 15.0.
     */
    public static double doubleToLanBei(double value) {
        LogInjectManager.info("Inject_PriceView", new Object[]{"double2LanBei", new Double(value)});
        return value * 10;
    }

    public static float floatToLanBei(float value) {
        LogInjectManager.info("Inject_PriceView", new Object[]{"float2LanBei", new Float(value)});
        return value * 10;
    }

    /**
     * Parses as a whole int, so "12" gives "120", while "1.5", an empty string or null throw
     * NumberFormatException; products beyond int range wrap around.
     */
    public static String strToLanBei(String str) {
        LogInjectManager.info("Inject_PriceView", new Object[]{"str2LanBei", str});
        return (Integer.parseInt(str) * 10) + "";
    }

    private void initializeView(Context context) {
        LogInjectManager.info("Inject_PriceView", new Object[]{"initializeView", context});
        setOrientation(HORIZONTAL);
        LayoutInflater.from(context).inflate(R.layout.widget_price, this);
        icon = findViewById(R.id.iv_price_icon);
        priceText = findViewById(R.id.tv_price);
        // Stays hidden until setValue chooses a type that uses it.
        icon.setVisibility(GONE);
    }

    /**
     * 设置价格类型、图标大小和价格文本
     */
    public void setValue(int type, int size, String price) {
        LogInjectManager.info("Inject_PriceView", new Object[]{"setValue", new Integer(type), new Integer(size), price});
        // Only the drawable is chosen here, and visibility and text follow below, so a size other
        // than SIZE_SMALL or SIZE_BIG keeps whatever drawable was set before.
        switch (type) {
            case TYPE_LANBEI:
                if (size == SIZE_SMALL) {
                    icon.setImageResource(R.drawable.ic_lanbei_small);
                } else if (size == SIZE_BIG) {
                    icon.setImageResource(R.drawable.ic_lanbei_big);
                }
                break;
            case TYPE_JINBEI:
                if (size == SIZE_SMALL) {
                    icon.setImageResource(R.drawable.ic_jinbei_small);
                } else if (size == SIZE_BIG) {
                    icon.setImageResource(R.drawable.ic_jinbei_big);
                }
                break;
            case TYPE_YUAN:
                break;
        }
        // Any type other than TYPE_YUAN, including values outside the three constants, shows the
        // icon and the raw price; setValue(TYPE_YUAN, SIZE_SMALL, "30") shows "¥ 30" with no icon.
        if (type == PriceView.TYPE_YUAN) {
            priceText.setText("¥ " + price);
            icon.setVisibility(GONE);
        } else {
            priceText.setText(price);
            icon.setVisibility(VISIBLE);
        }
    }

    /**
     * 设置价格文本颜色
     */
    public void setPriceTextColor(@ColorRes int color) {
        LogInjectManager.info("Inject_PriceView", new Object[]{"setPriceTextColor", new Integer(color)});
        // The argument is a color resource id, which is resolved through the view's resources, not
        // a packed color value.
        priceText.setTextColor(getResources().getColor(color));
    }

    /**
     * 设置加粗
     */
    public void setPriceTextBold() {
        LogInjectManager.info("Inject_PriceView", new Object[]{"setPriceTextBold"});
        // Uses fake bold on the paint of the current typeface instead of switching to a bold
        // typeface.
        priceText.getPaint().setFakeBoldText(true);
    }

    /**
     * 设置文本字体
     */
    public void setPriceTextTypeface(Typeface typeface) {
        LogInjectManager.info("Inject_PriceView", new Object[]{"setPriceTextTypeface", typeface});
        priceText.setTypeface(typeface);
    }

    /**
     * 设置不同的文本字大小
     */
    public void setPriceTextSize(int sp) {
        LogInjectManager.info("Inject_PriceView", new Object[]{"setPriceTextSize", new Integer(sp)});
        priceText.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
    }

    /**
     * 设置价格文本的左边距和下边距
     */
    public void setMargin(int leftMargin, int bottomMargin) {
        LogInjectManager.info("Inject_PriceView", new Object[]{"setMargin", new Integer(leftMargin), new Integer(bottomMargin)});
        // Replaces the text's layout parameters with fresh wrap_content ones, so any size,
        // gravity, weight or margins from the inflated layout are dropped on each call.
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.setMargins(leftMargin, 0, 0, bottomMargin);
        priceText.setLayoutParams(lp);
    }

}
