/*
 * Shows each string of an array in turn in this text view, one every frameDuration milliseconds,
 * repeating forever. setTexts stores the array and rebuilds a linear ValueAnimator whose update
 * listener turns the animated integer into an array index and calls setText. start and stop drive
 * that animator, and detaching from the window cancels and drops it. setTexts must be given a
 * non-empty array before start, because the animator is built from the array's length.
 */
package com.yy.peiwan.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.yy.mobile.util.log.Logger;

public class FadeInTextView extends androidx.appcompat.widget.AppCompatTextView {

    private static final String TAG = "FadeInTextView";

    private ValueAnimator animator;
    private Rect bounds = new Rect();
    private int currentIndex = -1;

    /**
     * Time each string stays on screen, in milliseconds; the full cycle lasts texts.length times
     * this.
     */
    private int frameDuration = 400;
    private String[] texts;

    public FadeInTextView(Context context) {
        this(context, null);
    }

    public FadeInTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Baseline puts the font's top-to-bottom box in the middle of the padded area: with top 0,
     * bottom 100, fontMetrics.top -30 and bottom 8, baseline is (100 - 8 + 30) / 2 = 61, so the
     * text spans 31 to 69, centred on 50.
     */
    private void drawCentered(Canvas canvas, String text) {
        bounds.left = getPaddingLeft();
        bounds.top = getPaddingTop();
        bounds.right = getWidth() - getPaddingRight();
        bounds.bottom = getHeight() - getPaddingBottom();
        Paint.FontMetricsInt fontMetrics = getPaint().getFontMetricsInt();
        int baseline = (bounds.bottom + bounds.top - fontMetrics.bottom - fontMetrics.top) / 2;
        canvas.drawText(text, getPaddingLeft(), baseline, getPaint());
    }

    private void createAnimator() {
        // The animated value runs from 0 up to and including texts.length, so the listener takes
        // it modulo the length: with 3 texts, 3 maps back to index 0.
        animator = ValueAnimator.ofInt(0, texts.length);
        animator.setDuration(texts.length * frameDuration);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                Logger.debug(TAG, "-----index=" + value);
                setText(texts[value % texts.length]);
            }
        });
    }


    public FadeInTextView setTexts(String[] texts) {
        if (texts != null && texts.length > 0) {
            // Keeps the running state so that swapping the texts during playback restarts the new
            // cycle at once; a null or empty array is ignored and the old texts stay.
            boolean running = animator != null && animator.isRunning();
            if (animator != null) {
                animator.cancel();
            }
            this.texts = texts;
            createAnimator();
            if (running) {
                animator.start();
            }
        }
        return this;
    }

    public FadeInTextView start() {
        if (animator == null) {
            createAnimator();
        }
        // Creates the animator only on first use or after stop or detach, so texts must already be
        // set here.
        currentIndex = -1;
        animator.start();
        return this;
    }

    public FadeInTextView stop() {
        if (animator != null) {
            // end() jumps to the final value, so the listener runs once more and leaves texts[0]
            // on screen before the animator is dropped.
            animator.end();
            animator = null;
        }
        return this;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels so no setText runs on a detached view; a later start() builds a new animator.
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }
}
