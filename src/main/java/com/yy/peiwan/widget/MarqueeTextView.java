/*
 * Scrolls a single-line text horizontally once it is wider than the view, using a linear Scroller
 * handed to TextView so the framework moves the content. startScroll measures the text, works out
 * the distance still to travel from scrollX, and starts the Scroller, on the first run after a
 * delay posted to a main-thread Handler. computeScroll notices when a scroll has finished and
 * either starts the next loop from 0 without the delay or, in once mode, returns to the start.
 * pause saves the current position so the next startScroll continues from there, while stopScroll
 * and reset go back to 0. paused, scrollX and useFirstDelay are the state these methods share.
 */
package com.yy.peiwan.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;
import android.widget.TextView;

import com.yy.dreamer.plugin.bratadex.R;

@SuppressLint("AppCompatCustomView")
public class MarqueeTextView extends TextView {

    public static final int MODE_LOOP = 100;
    //仅一次
    public static final int MODE_ONCE = 101;
    /**
     * Layout width used when measuring, wide enough that ordinary single-line text does not wrap.
     */
    private static final int MAX_TEXT_WIDTH = 10000;
    private static final int DEFAULT_SCROLL_FIRST_DELAY = 1000;

    private Scroller scroller;
    private int scrollX = 0;
    /**
     * Time in milliseconds to scroll one full text width; a partial distance gets the same share
     * of it.
     */
    private int rndDuration;//整段循环时长
    private int scrollMode;
    private int scrollFirstDelay;//第一次循环延迟
    /**
     * True whenever no scroll is running; startScroll does nothing unless it is true.
     */
    private boolean paused = true;
    /**
     * Only the first run waits for scrollFirstDelay; loops started from computeScroll clear it.
     */
    private boolean useFirstDelay = true;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public MarqueeTextView(Context context) {
        this(context, null);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs, defStyleAttr);
    }

    /**
     * Measures the ink bounds of the plain string, which can differ from the advance width used by
     * the layout.
     */
    @Deprecated
    private int measureTextWidth() {
        TextPaint textPaint = getPaint();
        Rect rect = new Rect();
        String text = getText().toString();
        textPaint.getTextBounds(text, 0, text.length(), rect);
        return rect.width();
    }

    /**
     * Adds up every line's width so text that does wrap at MAX_TEXT_WIDTH still gives its full
     * length.
     */
    private int measureLayoutWidth() {
        TextPaint textPaint = getPaint();
        StaticLayout layout = new StaticLayout(getText(), textPaint, MAX_TEXT_WIDTH, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);
        float textWidth = 0.0F;
        int lineCount = layout.getLineCount();
        for (int line = 0; line < lineCount; line++) {
            textWidth += layout.getLineWidth(line);
        }
        return (int) textWidth;
    }

    /**
     * Defaults when an attribute is absent are 10000 ms per loop, loop mode and a 1000 ms first
     * delay.
     */
    private void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MarqueeTextView);
        rndDuration = typedArray.getInt(R.styleable.MarqueeTextView_srndv_duration, 10000);
        scrollMode = typedArray.getInt(R.styleable.MarqueeTextView_srndv_mode, MODE_LOOP);
        scrollFirstDelay = typedArray.getInt(R.styleable.MarqueeTextView_srndv_first_delay,DEFAULT_SCROLL_FIRST_DELAY);
        typedArray.recycle();
        // Single line with no ellipsis so the whole text is drawn and can be scrolled into view.
        setSingleLine();
        setEllipsize(null);
    }

    public boolean isPaused() {
        return paused;
    }

    public void pause() {
        // Drops any pending delayed start, even if scrolling never began.
        handler.removeCallbacksAndMessages(null);
        if (scroller == null || paused) {
            return;
        }
        paused = true;
        // Saves the position before abortAnimation so the next startScroll resumes from it.
        scrollX = scroller.getCurrX();
        scroller.abortAnimation();
    }

    /**
     * 开始滚动,无需暂停再开,会自动断点
     */
    public void startScroll() {
        if (!paused) {
            return;
        }

        int textWidth = measureLayoutWidth();
        // Text width 800, scrollX 200 and view width 300 give distance 600, which is enough to
        // scroll; with a duration of 10000 this takes 10000 * 600 / 800 = 7500 ms.
        int distance = textWidth - scrollX;
        // If the remaining text is narrower than the view, it does not scroll at all.
        if (distance < getWidth()) {
            return;
        }
        setHorizontallyScrolling(true);
        if (scroller == null) {
            scroller = new Scroller(getContext(), new LinearInterpolator());
            setScroller(scroller);
        }
        final int duration = Double.valueOf(rndDuration * distance * 1D / textWidth).intValue();
        if(useFirstDelay) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    scroller.startScroll(scrollX, 0, distance, 0, duration);
                    invalidate();
                    paused = false;
                }
            }, scrollFirstDelay);
        } else {
            scroller.startScroll(scrollX, 0, distance, 0, duration);
            invalidate();
            paused = false;
        }
    }

    public void reset() {
        scrollX = 0;
        // Sets paused so that startScroll does not return early, and restores the first delay.
        paused = true;
        useFirstDelay = true;
        startScroll();
    }

    /**
     * 完全停止滚动
     */
    public void stopScroll() {
        handler.removeCallbacksAndMessages(null);
        if (scroller == null) {
            return;
        }
        paused = true;
        scrollX = 0;
        // A zero-length, zero-duration scroll to x = 0, which TextView applies on its next
        // computeScroll, puts the text back at the start.
        scroller.startScroll(0, 0, 0, 0, 0);
    }

    @Override
    public void computeScroll() {
        // super advances the Scroller and applies its position before the finish check below.
        super.computeScroll();
        if (scroller == null) {
            return;
        }
        // paused guards against restarting after pause or stop, since the Scroller is also
        // finished then.
        if (scroller.isFinished() && !paused) {
            if (scrollMode == MODE_ONCE) {
                stopScroll();
            } else {
                paused = true;
                scrollX = 0;
                useFirstDelay = false;
                startScroll();
            }

        }
    }

    public int getRndDuration() {
        return rndDuration;
    }

    public int getScrollFirstDelay() {
        return scrollFirstDelay;
    }

    public int getScrollMode() {
        return scrollMode;
    }

    public void setRndDuration(int rndDuration) {
        this.rndDuration = rndDuration;
    }

    public void setScrollFirstDelay(int scrollFirstDelay) {
        this.scrollFirstDelay = scrollFirstDelay;
    }

    public void setScrollMode(int scrollMode) {
        this.scrollMode = scrollMode;
    }
}
