/*
 * Draws three dots at the left edge, centre and right edge, vertically centred, and highlights one
 * at a time, stepping left, centre, right every 250 ms. tickRunnable drives the cycle: it requests
 * a redraw, advances frameIndex modulo 3 and re-posts itself while the view is VISIBLE. Attaching,
 * visibility changes and setVisibility restart the chain, and detaching stops it. onDraw reads
 * frameIndex to choose each dot's colour.
 */
package com.yy.peiwan.baseui.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.yy.dreamer.plugin.bratadex.R;
import com.yy.peiwan.util.ResourceUtils;

@Deprecated
public class BoxRunDotView extends View {

    /**
     * 当前动画帧
     */
    private int frameIndex = 0;
    private float dotRadius;
    private int activeColor;
    private int inactiveColor;

    private Paint dotPaint;

    private Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            // The redraw runs after this method returns, so it already sees the advanced index.
            invalidate();
            frameIndex++;
            if (frameIndex >= 3) {
                frameIndex = 0;
            }

            if (getVisibility() == VISIBLE) {
                postDelayed(tickRunnable, 250);
            }
        }
    };

    public BoxRunDotView(Context context) {
        this(context, null);
    }

    public BoxRunDotView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BoxRunDotView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context);
    }

    public static int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds to the nearest pixel, e.g. 3 dp at density 2.75
        // gives 8.25 + 0.5, which truncates to 8.
        return (int) (dp * density + 0.5f);
    }

    private void initView(Context context) {
        dotRadius = dpToPx(context, 3);

        activeColor =  ResourceUtils.getColor(R.color.color_4F80FF);
        inactiveColor =  ResourceUtils.getColor(2131100254);

        dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dotPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Clearing any pending tick before posting keeps a single chain alive; two chains would
        // advance the highlight twice per 250 ms.
        removeCallbacks(tickRunnable);
        post(tickRunnable);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(tickRunnable);

        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // three dots
        float margin = dotRadius;

        // Integer division, so a height of 15 places the centre at y = 7.
        final float circleY = (float) (getHeight() / 2);

        //left
        float circleX = margin;
        dotPaint.setColor( frameIndex == 0 ? activeColor : inactiveColor);
        canvas.drawCircle(circleX, circleY, dotRadius, dotPaint);

        //center
        circleX = getWidth() / 2;
        dotPaint.setColor( frameIndex == 1 ? activeColor : inactiveColor);
        canvas.drawCircle(circleX, circleY, dotRadius, dotPaint);

        //right
        circleX = getWidth() - margin;
        dotPaint.setColor( frameIndex == 2 ? activeColor : inactiveColor);
        canvas.drawCircle(circleX, circleY, dotRadius, dotPaint);
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        removeCallbacks(tickRunnable);

        if (visibility == VISIBLE) {
            post(tickRunnable);
        }

        super.onVisibilityChanged(changedView, visibility);
    }

    @Override
    public void setVisibility(int visibility) {
        removeCallbacks(tickRunnable);

        if (visibility == VISIBLE) {
            // super.setVisibility below also triggers onVisibilityChanged, which removes and posts
            // again, so still only one tick is pending.
            post(tickRunnable);
        }

        super.setVisibility(visibility);
    }
}
