package com.callebex.terredct.view;

import android.support.v7.widget.LinearLayoutManager;

import com.callebex.terredct.App;

/**
 * A vertical list layout made without a context at hand.
 */
public class AvenirLayoutManager extends LinearLayoutManager {

    public AvenirLayoutManager() {
        super(App.getInstance(), VERTICAL, false);
    }
}
