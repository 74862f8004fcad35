/*
 * An Animation that sets a view's layout height on each frame and puts back the view's original
 * layout height at the end.
 */
package com.callebex.terredct.view.anim;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Grows a view from startHeight to startHeight + extraHeight, then gives it back the layout
 * height it had before.
 */
public class HeightAnimation extends Animation {

    private final View view;
    private final int startHeight;
    private final int extraHeight;
    private final int layoutHeight;

    public HeightAnimation(View view, int startHeight, int extraHeight) {
        this.view = view;
        this.startHeight = startHeight;
        this.extraHeight = extraHeight;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // The height is saved before any frame runs so that the end can restore it; a view with no
        // layout params gets WRAP_CONTENT.
        this.layoutHeight = params != null ? params.height : ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            return;
        }
        // Example: a start of 100 and an extra of 50 give 120 px at time 0.4; at time 1 the saved
        // layout height is restored, not 150.
        params.height = interpolatedTime >= 1f ? layoutHeight : (int) (startHeight + extraHeight * interpolatedTime);
        view.requestLayout();
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
