// Stand-in for the vendor's screen transition library (outside code, no public Maven, a
// renderer): a plain stand-in. The shared-element transition runs only when the caller started
// the screen with one; Factory.create answers null otherwise, and here no caller does, so
// screens take their path without a transition.
package com.mivavik.fast.transition;

import android.app.Activity;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class TransitionHelper {
    public static final String EXTRA_TRANSITION = "fast_transition_rect";

    private TransitionHelper() {
    }

    public void startEnter(long duration, boolean fade, long timeout, Function0<Float> scale,
                           Function0<Unit> onStart, Function0<Unit> onEnd, Object extra1, Object extra2) {
        onStart.invoke();
        onEnd.invoke();
    }

    public void setTransitionView(long duration, View view) {
    }

    public void onTransitionReady() {
    }

    public void restoreScale(float scale) {
    }

    public void stop() {
    }

    public static final class Factory {
        private Factory() {
        }

        public static TransitionHelper create(Activity activity) {
            return activity.getIntent().hasExtra(EXTRA_TRANSITION) ? new TransitionHelper() : null;
        }
    }
}
