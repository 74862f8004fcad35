package com.callebex.terredct.view;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

import com.callebex.terredct.App;

/**
 * An EditText in the app font: the bold face when the text style is bold, otherwise the regular one.
 */
public class AvenirEditText extends AppCompatEditText {

    public AvenirEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (isInEditMode() || App.getInstance() == null) {
            return;
        }
        Typeface current = getTypeface();
        boolean bold = current != null && current.isBold();
        setTypeface(App.getInstance().getTypeface(bold ? "AvenirBold" : "AvenirRegular"));
    }
}
