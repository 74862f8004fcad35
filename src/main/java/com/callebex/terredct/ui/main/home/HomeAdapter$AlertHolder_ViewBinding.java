/*
 * Looks up the three text views of an alert row and stores them in the holder's fields, and unbind
 * nulls those fields again. findRequiredViewAsType throws at bind time if an id is missing from
 * the layout or its view has another type.
 */
package com.callebex.terredct.ui.main.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callebex.terredct.R;
import com.callebex.terredct.view.AvenirTextView;

public class HomeAdapter$AlertHolder_ViewBinding implements Unbinder {
  private HomeAdapter.AlertHolder target;

  public HomeAdapter$AlertHolder_ViewBinding(HomeAdapter.AlertHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", AvenirTextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", AvenirTextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", AvenirTextView.class);
  }

  @Override
  public void unbind() {
    HomeAdapter.AlertHolder target = this.target;
    // Target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvSubTitle = null;
    target.tvDesc = null;
  }
}
