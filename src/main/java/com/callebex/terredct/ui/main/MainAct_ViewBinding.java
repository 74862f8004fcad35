/*
 * Finds MainAct's two drawer panels and its DrawerLayout under the given root and assigns them to
 * the activity, failing on a missing or wrongly typed view. unbind clears them once and throws if
 * called again.
 */
package com.callebex.terredct.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callebex.terredct.R;

public class MainAct_ViewBinding implements Unbinder {
  private MainAct target;

  @UiThread
  public MainAct_ViewBinding(MainAct target) {
    // Uses the window's decor view as the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainAct_ViewBinding(MainAct target, View source) {
    this.target = target;

    target.drawerNoti = Utils.findRequiredViewAsType(source, R.id.drawerNoti, "field 'drawerNoti'", RelativeLayout.class);
    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer, "field 'drawer'", RelativeLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainAct target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawerNoti = null;
    target.drawer = null;
    target.drawerLayout = null;
  }
}
