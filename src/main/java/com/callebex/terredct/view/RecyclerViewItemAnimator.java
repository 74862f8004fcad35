package com.callebex.terredct.view;

import android.support.v7.widget.DefaultItemAnimator;

/**
 * Fades rows in and out more slowly than the default and leaves changed rows in place
 * instead of cross-fading them.
 */
public class RecyclerViewItemAnimator extends DefaultItemAnimator {

    public RecyclerViewItemAnimator() {
        setAddDuration(400);
        setRemoveDuration(300);
        setSupportsChangeAnimations(false);
    }
}
