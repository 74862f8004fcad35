/*
 * Plays a burst over any view of an activity. attach2Window finds or adds one full-window overlay
 * on the decor view. bang(view) finds the view's centre in overlay coordinates, pops the view from
 * 30% scale back to full size, and runs a 0-to-1 animator whose value becomes progress. onDraw
 * paints a ring of fading dots while progress is below 1.
 */
package com.callebex.terredct.view.SmallBang;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;

/**
 * A see-through overlay on the activity window that plays a burst on a view: the view pops
 * back to size while a ring of dots spreads out from its centre and fades.
 */
public class SmallBang extends View {

    private static final int[] COLORS = {0xFFFFC107, 0xFFE91E63, 0xFF03A9F4, 0xFF8BC34A};
    /**
     * There are twelve dots at 30-degree steps; the four colours repeat around the ring, so each
     * colour is used by three dots.
     */
    private static final int DOTS = 12;
    private static final long DURATION = 700;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float centerX;
    private float centerY;
    private float radius;
    /**
     * progress starts at 1, so onDraw draws nothing before the first bang.
     */
    private float progress = 1f;

    private SmallBang(Context context) {
        super(context);
    }

    /**
     * Returns the overlay of the activity's window, adding it on first use.
     */
    public static SmallBang attach2Window(Activity activity) {
        ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
        // Reusing an overlay that is already there keeps one overlay per window, however often
        // this is called.
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i) instanceof SmallBang) {
                return (SmallBang) root.getChildAt(i);
            }
        }
        SmallBang smallBang = new SmallBang(activity);
        root.addView(smallBang, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return smallBang;
    }

    public void bang(View view) {
        int[] target = new int[2];
        int[] self = new int[2];
        view.getLocationOnScreen(target);
        getLocationOnScreen(self);
        // Screen coordinates are made relative to the overlay. Example: a 100x60 view at screen
        // position (300, 500), with the overlay at (0, 0), gives the centre (350, 530) and a
        // radius of 80.
        centerX = target[0] - self[0] + view.getWidth() / 2f;
        centerY = target[1] - self[1] + view.getHeight() / 2f;
        radius = Math.max(view.getWidth(), view.getHeight()) * 0.8f;

        // Starting at 30% lets the overshoot interpolator push the view past full size before it
        // settles at 1.
        view.setScaleX(0.3f);
        view.setScaleY(0.3f);
        view.animate().scaleX(1f).scaleY(1f).setDuration(DURATION)
                .setInterpolator(new OvershootInterpolator(4f)).start();

        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (progress >= 1f) {
            return;
        }
        // As progress goes from 0 to 1, the ring grows from half the radius to the full radius
        // while the dots shrink to nothing and fade. Example with radius 80 at progress 0.5:
        // distance 60, dot radius 4, alpha 127.
        float distance = radius * (0.5f + progress / 2f);
        float dotRadius = radius / 10f * (1f - progress);
        for (int i = 0; i < DOTS; i++) {
            double angle = 2 * Math.PI * i / DOTS;
            paint.setColor(COLORS[i % COLORS.length]);
            // Alpha is set after setColor because setColor replaces the alpha with the colour's
            // own.
            paint.setAlpha((int) (255 * (1f - progress)));
            canvas.drawCircle(centerX + (float) (distance * Math.cos(angle)),
                    centerY + (float) (distance * Math.sin(angle)), dotRadius, paint);
        }
    }
}
