/*
 * Binds UcAct's containerWeb field to the web view with that id and clears it in unbind; a second
 * unbind throws IllegalStateException.
 */
package com.callebex.terredct.ui.user.cu;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callebex.terredct.R;

public class UcAct_ViewBinding implements Unbinder {
  private UcAct target;

  public UcAct_ViewBinding(UcAct target) {
    // For an activity, the search starts at the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public UcAct_ViewBinding(UcAct target, View source) {
    this.target = target;

    target.containerWeb = Utils.findRequiredViewAsType(source, R.id.containerWeb, "field 'containerWeb'", WebView.class);
  }

  @Override
  public void unbind() {
    UcAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerWeb = null;
  }
}
