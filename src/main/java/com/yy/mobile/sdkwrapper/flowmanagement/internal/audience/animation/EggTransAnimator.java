/*
 * Moves a view sideways with translationX after resizing it once through FrameLayout layout
 * params. On its first call, startAnim resizes the view, derives a pixels-per-millisecond speed
 * from the scale factor, half the view width and the scale time, and posts a 500 ms wait before
 * the first translation; later calls translate at once. Each translation cancels the running one
 * and starts from lastTransX, which the update listener keeps at the view's actual offset, so the
 * duration grows with the distance at a constant speed. reset restores the offset, a full-size
 * layout and all state, and the registered listener receives the animator's callbacks.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import com.yy.mobile.util.log.Logger;

public class EggTransAnimator {
    private static final String TAG = "AnimationHandlerUnder7";

    private View animView;
    /**
     * Offset the next translation starts from; after a cancel it holds the last animated value
     * rather than the old target.
     */
    private float lastTransX = 0;
    private ObjectAnimator transAnimator;
    private Animator.AnimatorListener transAnimListener;
    /**
     * Pending post-resize wait, kept so reset can remove it from the view's message queue.
     */
    private Runnable scaleWaitRunnable;
    /**
     * Set once the layout resize has been applied; only reset clears it.
     */
    private boolean hasDoScale;
    /**
     * Guards doTranslation: it turns true after the 500 ms wait or in startTransAnimDirectly, so
     * translation requests made during the wait are ignored.
     */
    private boolean hasFinishScale;
    private float transWidthDenominator;//横向位移距离基数
    private float transSpeed;//横向位移速度


    public EggTransAnimator(View animView) {
        Logger.info(TAG, "constructor called with: animView = " + animView);
        this.animView = animView;
    }

    /**
     * 执行缩放动画
     *
     * @param percent      缩放系数
     * @param scaleAniTime 初始缩小过程的时间
     */
    private void doScale(float percent, long scaleAniTime) {
        // Example with width 400, height 300, percent 0.2: dW is 480, dH is 360 and dispWidth is
        // -40, so the margins are -40 left and right and -60 bottom, keeping the view centred
        // horizontally while the top margin of 0 keeps its top edge in place.
        int sW = animView.getWidth();
        int sH = animView.getHeight();

        int dW = (int) (sW * (1 + percent));
        int dH = (int) (sH * (1 + percent));
        int dispWidth = (sW - dW) / 2;

        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(dW, dH);
        lp.setMargins(dispWidth, 0, dispWidth, sH - dH);
        animView.setLayoutParams(lp);
        hasDoScale = true;

        // sW / 2 is integer division before widening to float, and it overwrites any value given
        // to setTransWidthDenominator; with the numbers above and 500 ms, the denominator is 200
        // and the speed is 0.2 * 200 / 500 = 0.08 px per ms.
        transSpeed = percent * (transWidthDenominator = sW / 2) / scaleAniTime;
        Logger.debug(TAG, "doScale: speed:%f, disW:%d, transDuration:%d, denominator:%f",
                transSpeed, dispWidth, scaleAniTime, transWidthDenominator);
    }

    /**
     * 执行位移动画
     *
     * @param currentTransPercent 本次位移占横向距离的百分比
     */
    private void doTranslation(float currentTransPercent) {
        if (!hasFinishScale) {
            Logger.info(TAG, "doTranslation: hasFinishScale false");
            return;
        }
        if (transAnimator != null) {
            transAnimator.cancel();
        }
        // The previous animator is cancelled first, so lastTransX already holds the point where it
        // stopped. Example: speed 0.08 and percent 0.5 give toX 100, so a move from 0 covers 100
        // px over 1250 ms.
        float fromX = lastTransX;
        float toX = currentTransPercent * transWidthDenominator;
        float disX = Math.abs(fromX - toX);
        lastTransX = toX;
        long transDuration = (long) (disX / transSpeed);
        Logger.debug(TAG, "doTranslation: fromX:%f, toX:%f, disX:%f, duration:%d", fromX, toX, disX, transDuration);
        startTransAnimInner(fromX, toX, transDuration);
    }

    /**
     * 执行位移动画的核心方法
     */
    private void startTransAnimInner(float fromX, float toX, long duration) {
        Logger.info(TAG, "startTransAnimInner called with: fromX = " + fromX + ", toX = " + toX + ", duration = " + duration);
        transAnimator = ObjectAnimator.ofFloat(animView, "translationX", fromX, toX);
        transAnimator.setDuration(duration);
        transAnimator.setInterpolator(new LinearInterpolator());
        // Runs on every frame, so lastTransX follows the live offset.
        transAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                lastTransX = (float) animation.getAnimatedValue();
                Logger.verbose(TAG, "onAnimationUpdate: lastX:%f", lastTransX);
            }
        });
        // Forwards end, cancel and repeat to whatever transAnimListener is at callback time, so
        // clearing or replacing the listener also affects an animation already running.
        transAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                //do nothing
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (transAnimListener != null) {
                    transAnimListener.onAnimationEnd(animation);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                if (transAnimListener != null) {
                    transAnimListener.onAnimationCancel(animation);
                }
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                if (transAnimListener != null) {
                    transAnimListener.onAnimationRepeat(animation);
                }
            }
        });
        if (transAnimListener != null) {
            // The listener's start callback receives null instead of the animator and runs before
            // start().
            transAnimListener.onAnimationStart(null);
        }
        transAnimator.start();
    }

    public void reset() {
        Logger.info(TAG, "reset: ");
        hasDoScale = false;
        hasFinishScale = false;
        transWidthDenominator = 0;
        lastTransX = 0;
        transSpeed = 0;
        // Cancelling before transAnimListener is cleared below means the current listener still
        // receives the cancel and end callbacks.
        if (transAnimator != null) {
            transAnimator.cancel();
        }
        if (scaleWaitRunnable != null) {
            animView.removeCallbacks(scaleWaitRunnable);
            scaleWaitRunnable = null;
        }
        transAnimListener = null;

        //重置缩放和位移效果
        ObjectAnimator.ofFloat(animView, "translationX", 0f).setDuration(0).start();
        // MATCH_PARENT undoes the fixed size and margins set by doScale.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        animView.setLayoutParams(lp);
    }

    /**
     * 快速回到最初位置
     *
     * @param duration 仅用于日志输出
     */
    public void resetTransAnim(long duration) {
        Logger.debug(TAG, "resetTransAnim: duration:%d", duration);
        // Only the animator and the view offset are touched; lastTransX and the scale flags keep
        // their values.
        if (transAnimator != null) {
            transAnimator.cancel();
        }
        //重置位移动画效果
        ObjectAnimator.ofFloat(animView, "translationX", 0f).setDuration(0).start();
    }

    public void setTransAnimListener(Animator.AnimatorListener transAnimListener) {
        Logger.debug(TAG, "setTransAnimListener: listener:%s", transAnimListener);
        this.transAnimListener = transAnimListener;
    }

    /**
     * startAnim's first call overwrites this in doScale; startTransAnimDirectly uses whatever
     * value is current.
     */
    public void setTransWidthDenominator(float transWidthDenominator) {
        Logger.debug(TAG, "setTransWidthDenominator: %f", transWidthDenominator);
        this.transWidthDenominator = transWidthDenominator;
    }

    public void startAnim(float maxScale, float currentPercent, long scaleDuration, long transDuration) {
        Logger.debug(TAG, "startAnim: hasDoScale:%b, maxTransPercent:%f, currentTransPercent:%f,transDuration:%d",
                hasDoScale, maxScale, currentPercent, scaleDuration);
        // The resize takes effect immediately; the translation then waits 500 ms whatever
        // scaleDuration is.
        if (!hasDoScale) {
            doScale(maxScale, scaleDuration);
            //等待缩放动画完成
            scaleWaitRunnable = new Runnable() {
                @Override
                public void run() {
                    hasFinishScale = true;
                    // Uses the percent captured from the first call.
                    doTranslation(currentPercent);
                }
            };
            animView.postDelayed(scaleWaitRunnable, 500);
        } else {
            doTranslation(currentPercent);
        }
    }

    /**
     * 跳过缩放，按给定时长计算位移速度后直接执行位移动画
     */
    public void startTransAnimDirectly(float maxScale, float currentPercent, long transDuration) {
        Logger.info(TAG, "startTransAnimDirectly: ");
        hasFinishScale = true;
        // The speed makes a move across the full maxScale span take exactly transDuration; with
        // denominator 200, maxScale 0.2 and 400 ms it is 0.1 px per ms. No layout change is made
        // on this path.
        transSpeed = maxScale * transWidthDenominator / transDuration;
        doTranslation(currentPercent);
    }
}
