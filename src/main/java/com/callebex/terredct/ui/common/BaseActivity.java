package com.callebex.terredct.ui.common;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

/**
 * Sets the layout from getLayout, binds the @BindView fields, then hands over to setDataToView.
 */
public abstract class BaseActivity extends AppCompatActivity {

    public abstract int getLayout();

    public abstract void setDataToView(Bundle savedInstanceState);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout());
        ButterKnife.bind(this);
        setDataToView(savedInstanceState);
    }
}
