// Stand-in for BackgroundLibrary's DrawableCreator (JavaNoober BackgroundLibrary, not served here).
package com.noober.background.drawable;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

public class DrawableCreator {
    /** Builds a rectangle GradientDrawable with a solid colour and rounded corners. */
    public static class Builder {
        private Float cornersRadius;
        private float cornersBottomLeftRadius;
        private float cornersBottomRightRadius;
        private float cornersTopLeftRadius;
        private float cornersTopRightRadius;
        private Integer solidColor;

        /** The same radius on all four corners. */
        public Builder setCornersRadius(float cornersRadius) {
            this.cornersRadius = cornersRadius;
            return this;
        }

        /** A radius per corner, in the order bottom-left, bottom-right, top-left, top-right. */
        public Builder setCornersRadius(float cornersBottomLeftRadius, float cornersBottomRightRadius,
                                        float cornersTopLeftRadius, float cornersTopRightRadius) {
            this.cornersRadius = null;
            this.cornersBottomLeftRadius = cornersBottomLeftRadius;
            this.cornersBottomRightRadius = cornersBottomRightRadius;
            this.cornersTopLeftRadius = cornersTopLeftRadius;
            this.cornersTopRightRadius = cornersTopRightRadius;
            return this;
        }

        public Builder setSolidColor(int solidColor) {
            this.solidColor = solidColor;
            return this;
        }

        public Drawable build() {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.RECTANGLE);
            if (cornersRadius != null) {
                drawable.setCornerRadius(cornersRadius);
            } else {
                // GradientDrawable takes x/y pairs clockwise from the top-left corner.
                drawable.setCornerRadii(new float[]{
                        cornersTopLeftRadius, cornersTopLeftRadius,
                        cornersTopRightRadius, cornersTopRightRadius,
                        cornersBottomRightRadius, cornersBottomRightRadius,
                        cornersBottomLeftRadius, cornersBottomLeftRadius});
            }
            if (solidColor != null) {
                drawable.setColor(solidColor);
            }
            return drawable;
        }
    }
}
