package com.callebex.terredct.view;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.callebex.terredct.App;

/**
 * A TextView in the app font: the bold face when the text style is bold, otherwise the regular one.
 */
public class AvenirTextView extends AppCompatTextView {

    public AvenirTextView(Context context) {
        super(context);
        applyFont();
    }

    public AvenirTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont();
    }

    private void applyFont() {
        if (isInEditMode() || App.getInstance() == null) {
            return;
        }
        Typeface current = getTypeface();
        boolean bold = current != null && current.isBold();
        setTypeface(App.getInstance().getTypeface(bold ? "AvenirBold" : "AvenirRegular"));
    }
}
