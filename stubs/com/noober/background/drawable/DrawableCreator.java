// Stand-in for the background library's drawable builder (outside code, not served by Maven
// Central): the two settings its callers chain, a corner radius and a solid colour.
package com.noober.background.drawable;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

public class DrawableCreator {
    public static class Builder {
        private final GradientDrawable drawable = new GradientDrawable();

        /** Corner radius in pixels. */
        public Builder __g(float radius) {
            drawable.setCornerRadius(radius);
            return this;
        }

        /** Solid fill colour. */
        public Builder __L(int color) {
            drawable.setColor(color);
            return this;
        }

        public Drawable build() {
            return drawable;
        }
    }
}
