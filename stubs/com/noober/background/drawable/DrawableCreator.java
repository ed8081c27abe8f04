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

        /** Radii of the top-left, top-right, bottom-left and bottom-right corners, in pixels. */
        public Builder setCornersRadius(float topLeft, float topRight, float bottomLeft, float bottomRight) {
            drawable.setCornerRadii(new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft});
            return this;
        }

        public Builder setSolidColor(int color) {
            return __L(color);
        }

        public Drawable build() {
            return drawable;
        }
    }
}
