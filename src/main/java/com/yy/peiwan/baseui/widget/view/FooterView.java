/*
 * Load-more footer: showAnim makes it visible and plays a looping frame animation, and stopAnim
 * halts it and hides the footer. Detaching from the window also calls stopAnim. The animation is
 * built lazily on the first showAnim from drawables loading_0 to loading_13, looked up by name,
 * and then reused. The image view comes from the layout inflated in the constructor, which
 * loadFrames depends on.
 */
package com.yy.peiwan.baseui.widget.view;

import loadmore.LoadMoreAnim;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.yy.dreamer.plugin.bratadex.R;
import com.yy.mobile.image.RecycleImageView;

/**
 * @Desciption 加载更多动画
 */

public class FooterView extends RelativeLayout implements LoadMoreAnim {
    RecycleImageView imageView;//陪玩动画View
    AnimationDrawable frameAnimation;

    /**
     * Fourteen frames at 150 ms each give one loop of 2.1 s.
     */
    static final int  FRAME_DURATION_MS = 150;

    public FooterView(Context context) {
        this(context, null, 0);
    }

    public FooterView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FooterView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void loadFrames() {
        // Frames are built only once, so later showAnim calls restart the same drawable.
        if (frameAnimation == null) {
            frameAnimation = new AnimationDrawable();
            for (int i = 0; i < 14; i++) {
                // Each name must exist in the app's drawables; getIdentifier returns 0 otherwise,
                // and the drawable lookup for id 0 fails.
                int id = getResources().getIdentifier("loading_" + i, "drawable", getContext().getPackageName());
                Drawable drawable = ContextCompat.getDrawable(getContext(), id);
                frameAnimation.addFrame(drawable, FRAME_DURATION_MS);
            }
            imageView.setImageDrawable(frameAnimation);
            // Not one-shot, so the frames repeat until stopAnim is called.
            frameAnimation.setOneShot(false);
        }
    }

    private void initView(Context context) {
        inflate(context, R.layout.pei_load_more_footer, this);
        imageView = findViewById(R.id.iv_buddy);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnim();
    }

    @Override
    public void showAnim() {
        setVisibility(VISIBLE);

        loadFrames();
        frameAnimation.start();
    }

    @Override
    public void stopAnim() {
        // The animation is null if stopAnim runs, for example on detach, before any showAnim.
        if (frameAnimation != null) {
            frameAnimation.stop();
        }

        setVisibility(GONE);
    }
}
