/*
 * Shows an identity badge whose background and K/D text depend on a ratio string. setIdentity
 * hides the badge when identity is empty. Otherwise it parses kdRatio. A positive ratio gets the
 * has-value background and a "K/D" label; anything else gets the no-value background and empty
 * text.
 */
package com.yy.peiwan.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.baidu.yy.mobile.pandora.base.LogInjectManager;
import com.yy.dreamer.plugin.bratadex.R;

public class GodIdentityView extends LinearLayout
{
    private RelativeLayout identityLayout;
    private TextView identityText;

    public GodIdentityView(Context context)
    {
        super(context);
        initView(context);
    }

    public GodIdentityView(Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
        initView(context);
    }

    public GodIdentityView(Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * All three constructors pass only the context, so this view reads no XML attributes.
     */
    private void initView(Context context)
    {
        LogInjectManager.info("Inject_GodIdentityView", new Object[]{"initializeView", context});
        LayoutInflater.from(context).inflate(R.layout.widget_god_identity, this);

        identityLayout = findViewById(R.id.identity_rly);
        identityText = findViewById(R.id.identity_tv);
    }

    public void setIdentity(String identity, String kdRatio)
    {
        LogInjectManager.info("Inject_GodIdentityView", new Object[]{"setGodIdentityView", identity, kdRatio});
        // Only whether identity is empty matters here; this method does not display its text.
        if (TextUtils.isEmpty(identity)) {
            identityLayout.setVisibility(View.GONE);
        } else {
            identityLayout.setVisibility(View.VISIBLE);
            // Cleared first so a label from an earlier positive ratio does not remain when this
            // call ends with the no-value background.
            identityText.setText("");
            if (!TextUtils.isEmpty(kdRatio)) {
                // Non-numeric text is treated as no value. "NaN" parses, but
                // fails the > 0 test, so it gets the no-value background.
                double kdRatioValue = 0;
                try {
                    kdRatioValue = Double.parseDouble(kdRatio);
                } catch (NumberFormatException e) {
                    kdRatioValue = 0;
                }
                // For "1.5" the test passes and the label reads "K/D 1.5", using the original
                // string rather than the parsed number; "0", "-2" or "abc" take the no-value
                // branch.
                if (kdRatioValue > 0) {
                    identityLayout.setBackgroundResource(R.drawable.identity_has_value);
                    identityText.setText("K/D " + kdRatio);
                } else {
                    identityLayout.setBackgroundResource(R.drawable.identity_no_value);
                }
            } else {
                identityLayout.setBackgroundResource(R.drawable.identity_no_value);
            }
        }
    }
}
