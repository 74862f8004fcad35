/*
 * Finds the two text views by id in a source view and stores them in the SplashAct fields; unbind
 * clears them and can run only once.
 */
package com.callebex.terredct.ui.splash;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callebex.terredct.R;
import com.callebex.terredct.view.AvenirTextView;

public class SplashAct_ViewBinding implements Unbinder {
  private SplashAct target;

  public SplashAct_ViewBinding(SplashAct target) {
    // Without an explicit source, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public SplashAct_ViewBinding(SplashAct target, View source) {
    this.target = target;

    // The lookup is the required variant, so an id that is missing or has another view type fails
    // here.
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tvProgress, "field 'tvProgress'", AvenirTextView.class);
    target.tvBuildVersion = Utils.findRequiredViewAsType(source, R.id.tv_build_bersion, "field 'tvBuildVersion'", AvenirTextView.class);
  }

  @Override
  public void unbind() {
    SplashAct target = this.target;
    // Clearing target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProgress = null;
    target.tvBuildVersion = null;
  }
}
