/*
 * Connects IntroAct's pager and progress button to their views and routes clicks on the button to
 * tvProgressClick. The one-argument constructor uses the window's decor view as the search root.
 * unbind clears both fields and removes the click listener. The button view is kept in
 * tvProgressView only so that the listener can be detached.
 */
package com.callebex.terredct.ui.intro;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callebex.terredct.R;
import com.callebex.terredct.view.AvenirTextView;

public class IntroAct_ViewBinding implements Unbinder {
  private IntroAct target;

  private View tvProgressView;

  public IntroAct_ViewBinding(IntroAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public IntroAct_ViewBinding(final IntroAct target, View source) {
    this.target = target;

    View view;
    target.introPager = Utils.findRequiredViewAsType(source, R.id.container, "field 'introPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_progress, "field 'tvProgress' and method 'tvProgressClick'");
    target.tvProgress = Utils.castView(view, R.id.tv_progress, "field 'tvProgress'", AvenirTextView.class);
    tvProgressView = view;
    // DebouncingOnClickListener collapses rapid repeated taps, so one burst of taps does not
    // advance several pages at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvProgressClick();
      }
    });
  }

  @Override
  public void unbind() {
    IntroAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.introPager = null;
    target.tvProgress = null;

    tvProgressView.setOnClickListener(null);
    tvProgressView = null;
  }
}
