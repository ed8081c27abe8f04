/*
 * Drives a two-stage swipe animation on one view. On the first startAnim call the view scales from
 * 1 to 1 + maxTransPercent around its top centre, and when that ends it slides horizontally to
 * currentTransPercent times the width denominator. Later calls slide straight from the current
 * offset, at a constant speed fixed by the first call's maximum distance and duration.
 * setTransWidthDenominator must supply a non-zero width first, otherwise the start methods log and
 * return. Frame values go to AnimationUpdateListener objects, slide lifecycle events go to one
 * optional AnimatorListener, and reset clears all derived state.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.yy.mobile.util.log.Logger;

import java.util.LinkedHashSet;
import java.util.Set;

public class AnimationHandler {
    //一起缩小动画的目标比例
    private float scaleTarget;
    /**
     * startTransAnim multiplies this by transWidthDenominator to get the target translationX.
     */
    private float currentTransPercent;//滑动百分比*位移动画最大值 0.1*3=0.3, 0.1 是用户滑动的百分比，3是移动动画最大值的百分比，实际开发中，用户滑动百分比*位移动画最大百分比，就能得到最终进行位移实际的百分比
    /**
     * The hashCode suffix tells log lines from several handlers apart.
     */
    private final String tag = "AnimationHandler" + hashCode();
    private ObjectAnimator transAnimator;
    private Animator.AnimatorListener transListener;
    /**
     * Starts as an empty set so isRunning and cancel can be called before any scale run.
     * startScaleAnim replaces it on each run.
     */
    private AnimatorSet scaleAnimatorSet = new AnimatorSet();
    /**
     * Stays false until a start method records initX. It decides whether startAnim runs the scale
     * stage first.
     */
    private boolean initialized = false;
    /**
     * Distance per millisecond of animator duration, fixed by setMaxTransAndDuration.
     */
    private float speed;
    /**
     * View x recorded at initialisation. startTransAnim subtracts it from getX to get the current
     * translation offset.
     */
    private float initX;
    private float transWidthDenominator;//位置动画分母：position * mContentView.getWidth()，这里的位置动画分母就等价于 mContentView.getWidth()，我的直播间，滑动一整个屏幕是进行一次切换的，所以滑动对应的分母，就是屏幕宽度
    /**
     * Once true, speed and scaleTarget stay fixed until reset, and later max and duration
     * arguments are ignored.
     */
    private boolean maxTransSet = false;
    /**
     * Insertion-ordered set: callbacks follow registration order, and registering the same
     * listener twice has no effect.
     */
    private Set<AnimationUpdateListener> listeners = new LinkedHashSet<>();
    private View animView;

    public AnimationHandler(View animView) {
        Logger.info(tag, "AnimationHandler constructor called with: animView = " + animView);
        this.animView = animView;
    }

    /**
     * .
     * <p>
     *      横向位移动画取消.
     * </p>
     */
    private void cancelTransAnim() {
        Logger.info(tag, "cancelTransAnim called");
        if (transAnimator != null) {
            transAnimator.cancel();
        }
    }


    /**
     * Example: maxTransPercent 0.3, denominator 2400 and duration 300 give a max of 720, a speed
     * of 2.4 and a scaleTarget of 1.3. A zero denominator returns before maxTransSet is set, so a
     * later call can still do the setup.
     */
    private void setMaxTransAndDuration(float maxTransPercent, long transDuration) {
        if (maxTransSet) {
            return;
        }
        float denominator = transWidthDenominator;
        if (denominator == 0) {
            Logger.error(tag, "setMaxTransAndDuration failed, mTransWidthDenominator is 0");
            return;
        }
        maxTransSet = true;
        float max = maxTransPercent * denominator; // 0.3 * 2400 = 720
        this.scaleTarget = 1 + maxTransPercent;
        speed = max / (transDuration * 1.0f);
        Logger.info(tag, "======setMaxTransAndDuration called with: maxTransPercent = " + maxTransPercent + ", duration" +
                " = " + transDuration + ", speed: " + speed + ", maxTransX" + ":" + max + ", halfWidth:" + denominator);
    }

    /**
     * .
     * <p>
     *     缩小动画.
     * </p>
     * @param scaleTo 动画结束的缩放值
     * @param scaleDuration 动画持续时间
     */
    private void startScaleAnim(float scaleTo, long scaleDuration) {
        Logger.infoFormat(tag, "startScaleAnim called, scaleTo: %f, duration: %d", scaleTo, scaleDuration);
        // Top edge, horizontal centre as the pivot, so the view scales toward its top middle.
        this.animView.setPivotY(0);
        this.animView.setPivotX(this.animView.getWidth() / 2);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(this.animView, "scaleX", 1f, scaleTo);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(this.animView, "scaleY", 1f, scaleTo);
        // Only scaleX reports frames. scaleY runs together with it over the same range and
        // interpolator, so the value stands for both.
        scaleX.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                for(AnimationUpdateListener listener : listeners) {
                    listener.onScaleAnimUpdate((float)valueAnimator.getAnimatedValue());
                }
            }
        });
        // A fresh set on each run, so startAnim's isRunning check always refers to the latest
        // scale run.
        scaleAnimatorSet = new AnimatorSet();
        scaleAnimatorSet.playTogether(scaleX, scaleY);
        scaleAnimatorSet.setInterpolator(new LinearInterpolator());
        scaleAnimatorSet.setDuration(scaleDuration);
        scaleAnimatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                Logger.info(tag, "scale start x: " + animView.getX());
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                Logger.info(tag, "scale end: " + animView.getX());
                // currentTransPercent is read when this fires, so the last value that startAnim
                // stored during scaling becomes the slide target.
                startTransAnim();
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                Logger.info(tag, "scale cancel x: " + animView.getX());
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
                Logger.info(tag, "scale repeat: " + animView.getX());
            }
        });
        scaleAnimatorSet.start();
    }

    /**
     * .
     * <p>
     *     开始横向移动动画.
     * </p>
     */
    private void startTransAnim () { //直接开始位移动画
        // Stops any slide in progress where it is, so the new slide starts from that point.
        cancelTransAnim();
        // Current offset from the recorded start x. It serves as the translationX starting value,
        // so the motion continues without a jump.
        float fromX = animView.getX() - initX;
        // 目标位置为当前位移百分比乘以位移分母
        float toX = currentTransPercent * transWidthDenominator;
        // Duration grows with distance to keep the speed constant. For example, going from 240 to
        // 720 at speed 2.4 takes 200 ms.
        long duration = (long)(Math.abs(toX - fromX) / speed);
        startTransAnimInner(fromX, toX, duration);
    }

    private void startTransAnimInner(float fromX, float toX, long transDuration) {
        Logger.info(tag, "startTransAnimInner called with: fromX = " + fromX + ", toX = " + toX + ", duration = " + transDuration);
        // transListener receives one start callback with a null animator per slide, before the
        // animator exists. Its end, cancel and repeat callbacks come from the animator's listener
        // below.
        if (transListener != null) {
            transListener.onAnimationStart(null);
        }
        // Replaces the previous animator, which startTransAnim has already cancelled.
        transAnimator = ObjectAnimator.ofFloat(this.animView, "translationX",fromX, toX);
        transAnimator.setDuration(transDuration);
        transAnimator.setInterpolator(new LinearInterpolator());
        transAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                for(AnimationUpdateListener listener : listeners) {
                    listener.onTransAnimUpdate((float)valueAnimator.getAnimatedValue());
                }
            }
        });
        transAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                Logger.info(tag, "trans start x: " + animView.getX());
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                Logger.info(tag, "trans end x: " + animView.getX());
                if (transListener != null) {
                    transListener.onAnimationEnd(animator);
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                Logger.info(tag, "trans cancel, x: " + animView.getX());
                if (transListener != null) {
                    // Under Android's Animator contract a cancel is followed by onAnimationEnd, so
                    // transListener sees both calls when a new slide or reset interrupts this one.
                    transListener.onAnimationCancel(animator);
                }
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
                Logger.info(tag, "trans repeat");
                if (transListener != null) {
                    transListener.onAnimationRepeat(animator);
                }
            }
        });
        transAnimator.start();
    }

    public void addAnimListener(AnimationUpdateListener listener) {
        Logger.info(tag, "addAnimListeners called with: listener = " + listener);
        if (listener != null) {
            listeners.add(listener);
        }
    }

    public void removeAnimListener(AnimationUpdateListener listener) {
        Logger.info(tag, "removeAnimListeners called with: listener = " + listener);
        if (listener != null) {
            listeners.remove(listener);
        }
    }

    /**
     * Cancels both animations, sets scale back to 1 and reports that to listeners, and moves
     * translationX to 0 with a zero-length animator. It then clears the derived values so the next
     * start re-records initX and startAnim scales again.
     */
    public void reset() { // 重置容器的缩放比例和位移距离
        Logger.info(tag, "========reset called");
        scaleAnimatorSet.cancel();
        cancelTransAnim();
        animView.setScaleX(1f);
        animView.setScaleY(1f);
        for (AnimationUpdateListener listener : listeners) {
            listener.onScaleAnimUpdate(1f);
        }
        // This animator has no update listener, so AnimationUpdateListener gets no translation
        // frame for the jump back to 0.
        ObjectAnimator teleReset = ObjectAnimator.ofFloat(this.animView, "translationX", 0);
        teleReset.setDuration(0);
        teleReset.start();
        scaleTarget = 0;
        // With the denominator at 0, both start methods return early until
        // setTransWidthDenominator gives a non-zero value again.
        transWidthDenominator = 0f;
        speed = 0;
        currentTransPercent = 0;
        initialized = false;
        initX = 0;
        maxTransSet = false;
    }

    /**
     * Slides back to translation 0 over the given duration and leaves scale, initialized, speed
     * and initX unchanged, so the next startAnim takes the slide branch without scaling. No
     * translation frames reach AnimationUpdateListener during this slide.
     */
    public void resetTransAnim(long duration) {
        Logger.info(tag, "resetTransAnim called with: duration = " + duration);
        cancelTransAnim();
        ObjectAnimator teleReset = ObjectAnimator.ofFloat(this.animView, "translationX", 0);
        teleReset.setDuration(duration);
        teleReset.start();
        //进行横向位移动画，回到原点位置即可
    }

    public void setTransAnimListener(Animator.AnimatorListener listener) {
        Logger.info(tag, "setTransAnimListener called with: listener = " + listener);
        // Single slot: a new listener replaces the old one, and null stops forwarding.
        transListener = listener;
    }

    /**
     * .
     * <p>
     *     设置位移的分母，位移动画分母：position * mContentView.getWidth()，
     *     这里的位置动画分母就等价于 mContentView.getWidth()，
     *     我的直播间，滑动一整个屏幕是进行一次切换的，所以滑动对应的分母，就是屏幕宽度.
     * </p>
     * @param transWidthDenominator 位移动画的分母
     */
    public void setTransWidthDenominator(float transWidthDenominator) {
        Logger.infoFormat(tag, "setTransWidthDenominator called with: transWidthDenominator from: %f to %f",
                this.transWidthDenominator, transWidthDenominator);
        // Speed is not recomputed after setup because maxTransSet stays true, so a new width only
        // changes the targets of later slides.
        this.transWidthDenominator = transWidthDenominator;
    }

    /**
     * .
     * <p>
     *     //maxTransPercent: 一整个版本维度只需要取一次传进来，后续滑动起来，这个是不变的.
     * </p>
     * @param maxTransPercent 横向位移最大百分比
     * @param currentTransPercent 横向位移，跟随手指移动，具体的百分比
     * @param transDuration 设置横向位移动画一个时长，为了保证合理的动画效果，一整个版本周期只需要传一次，后续滑动结束都是按照这个时长滑动
     * @param scaleDuration 设置缩小动画时长，为了保证合理的动画效果，一整个版本周期只需要设置一次，后续滑动结束都是按照这个时长进行缩小动画
     */
    public void startAnim(float maxTransPercent, float currentTransPercent, long transDuration, long scaleDuration) {
        Logger.info(tag, "startAnim called with: maxTransPercent = " + maxTransPercent + ", currentTransPercent = " + currentTransPercent + ", transDuration = " + transDuration + ", scaleDuration = " + scaleDuration);
        // The bound is compared in absolute terms, so a max of 0.3 accepts values from -0.3 to
        // 0.3. A value outside that range drops the call without storing it.
        if (Math.abs(currentTransPercent) > Math.abs(maxTransPercent)) {
            Logger.warnFormat(tag, "startAnim failed, currentTransPercent is greater than maxTransPercent, cur: %f, max: %f", currentTransPercent, maxTransPercent);
            return;
        }
        if (transWidthDenominator == 0) {
            Logger.error(tag, "startAnim failed, mTransWidthDenominator is 0");
            return;
        }
        // Has no effect after the first successful call until reset.
        setMaxTransAndDuration(maxTransPercent, transDuration);
        // Stored before the branch choice, so even a call that arrives while scaling is running
        // updates the target of the slide that follows.
        this.currentTransPercent = currentTransPercent;

        if (!initialized) { // 第一次滑动的时候，即初始化的时候，直接进行缩小动画，缩小动画结束之后会进行横向位移动画
            // Recorded before scaling starts, so later offsets are measured from the position the
            // view had before it scaled.
            this.initX = animView.getX();
            Logger.infoFormat(tag, "=======start scale anim directly, initX: %f", this.initX);
            startScaleAnim(scaleTarget, scaleDuration);
            initialized = true;
        } else if (scaleAnimatorSet.isRunning()) {// 当缩小动画正在执行的时候，滑动出现的百分比就暂时不处理了，目前是把这部分滑动的百分比给丢弃了
            Logger.info(tag, "scale anim is running, do trans anim later");
        } else if (!scaleAnimatorSet.isRunning()) { // 缩小动画执行完毕后，后续的滑动是直接会进行横向移动的逻辑，
            startTransAnim();
        } else {
            Logger.error(tag, "start anim to unknown branch, do nothing");
        }
    }

    /**
     * Same guards and one-time setup as startAnim, but without the scale stage: every call slides
     * straight to transPagePercent times the denominator. Because this marks the handler as
     * initialised, a startAnim call that follows does not scale until reset.
     */
    public void startTransAnimDirectly(float maxTransPercent, float transPagePercent, long transDuration) {
        if (Math.abs(transPagePercent) > Math.abs(maxTransPercent)) {
            Logger.warnFormat(tag, "startTransAnimDirectly failed, currentTransPercent is greater than maxTransPercent, cur: %f, max: %f", transPagePercent, maxTransPercent);
            return;
        }
        Logger.info(tag, "startTransAnimDirectly called with: maxTransPercent = " + maxTransPercent + ", currentTransPercent = " + transPagePercent + ", transDuration = " + transDuration);
        if (transWidthDenominator == 0f) {
            Logger.error(tag, "startTransAnimDirectly failed, mTransWidthDenominator is 0");
            return;
        }
        setMaxTransAndDuration(maxTransPercent, transDuration);
        currentTransPercent = transPagePercent;
        if (!initialized) {
            this.initX = animView.getX();
            Logger.infoFormat(tag, "init start trans anim, initX: %f", this.initX);
            initialized = true;
        }
        startTransAnim();
    }

    public void setAnimView(View view) {
        // Only the target reference changes. initX stays as recorded, and animators already
        // created keep animating the previous view.
        this.animView = view;
    }
}
