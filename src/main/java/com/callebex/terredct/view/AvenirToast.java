/*
 * Builds a custom toast view: white centred 14sp text with padding, the app's regular font when
 * the App instance exists, and a rounded background whose colour depends on the type.
 */
package com.callebex.terredct.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.callebex.terredct.App;

/**
 * A toast in the app font, coloured by its type.
 */
public class AvenirToast {

    public static final int INFO = 1;
    public static final int ERROR = 2;

    /**
     * duration is in milliseconds: more than 2000 shows the long toast, otherwise the short one.
     */
    public static Toast makeText(Context context, String text, int duration, int type) {
        float density = context.getResources().getDisplayMetrics().density;
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        view.setGravity(Gravity.CENTER);
        // Padding scales with density: at density 2 it is 24 px at the top and bottom and 48 px at
        // the left and right.
        int padding = (int) (12 * density);
        view.setPadding(2 * padding, padding, 2 * padding, padding);
        if (App.getInstance() != null) {
            view.setTypeface(App.getInstance().getTypeface("AvenirRegular"));
        }
        GradientDrawable background = new GradientDrawable();
        // Only ERROR selects the first colour; INFO and any other value get the second.
        background.setColor(type == ERROR ? 0xFFD32F2F : 0xFF323232);
        background.setCornerRadius(24 * density);
        view.setBackground(background);

        Toast toast = new Toast(context.getApplicationContext());
        toast.setView(view);
        // Example: 3000 gives LENGTH_LONG and 2000 gives LENGTH_SHORT; the exact millisecond value
        // is not kept.
        toast.setDuration(duration > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        return toast;
    }
}
