/*
 * A RecyclerView subclass with no added behaviour, built only through its XML-inflation
 * constructor.
 */
package com.callebex.terredct.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * The app's RecyclerView, used from layouts.
 */
public class AvenirRecyclerView extends RecyclerView {

    public AvenirRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
