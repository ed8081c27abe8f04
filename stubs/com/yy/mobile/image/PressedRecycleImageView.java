/* Stand-in for the maker's image widget (outside code): an image view that dims while pressed. */
package com.yy.mobile.image;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PressedRecycleImageView extends AppCompatImageView {
    public PressedRecycleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        setAlpha(pressed ? 0.6f : 1f);
    }
}
