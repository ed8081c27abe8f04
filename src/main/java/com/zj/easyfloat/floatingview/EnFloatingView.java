/*
 * A FloatingMagnetView whose content comes from a layout, en_floating_view by default, or from a
 * given View, with setIconImage changing the image of the child whose id is icon.
 */
package com.zj.easyfloat.floatingview;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.yy.dreamer.plugin.bratadex.R;

public class EnFloatingView extends FloatingMagnetView {

    private final ImageView iconView;

    public EnFloatingView(@NonNull Context context) {
        this(context, R.layout.en_floating_view);
    }

    public EnFloatingView(@NonNull Context context, @LayoutRes int layoutId) {
        super(context, null);
        inflate(context, layoutId, this);
        iconView = findViewById(R.id.icon);
    }

    /**
     * setIconImage needs the supplied view to contain an ImageView with id icon; otherwise
     * findViewById gives null here.
     */
    public EnFloatingView(@NonNull Context context, View view) {
        super(context, null);
        addView(view);
        iconView = findViewById(R.id.icon);
    }

    public void setIconImage(@DrawableRes int resId) {
        iconView.setImageResource(resId);
    }
}
