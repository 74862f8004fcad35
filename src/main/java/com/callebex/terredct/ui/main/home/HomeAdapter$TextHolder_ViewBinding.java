/*
 * Assigns the single text view of a text row to its holder and clears it on unbind; a second
 * unbind throws IllegalStateException rather than passing silently.
 */
package com.callebex.terredct.ui.main.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callebex.terredct.R;
import com.callebex.terredct.view.AvenirTextView;

public class HomeAdapter$TextHolder_ViewBinding implements Unbinder {
  private HomeAdapter.TextHolder target;

  public HomeAdapter$TextHolder_ViewBinding(HomeAdapter.TextHolder target, View source) {
    this.target = target;

    // The found view must be an AvenirTextView, or binding fails.
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tvText, "field 'tvText'", AvenirTextView.class);
  }

  @Override
  public void unbind() {
    HomeAdapter.TextHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvText = null;
  }
}
