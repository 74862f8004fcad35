/*
 * Finds the show-more label in the row's view and assigns it to the holder; unbind clears that
 * reference and throws if the bindings were already cleared.
 */
package com.callebex.terredct.ui.main.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callebex.terredct.R;

public class HomeAdapter$ShowMoreHolder_ViewBinding implements Unbinder {
  private HomeAdapter.ShowMoreHolder target;

  public HomeAdapter$ShowMoreHolder_ViewBinding(HomeAdapter.ShowMoreHolder target, View source) {
    this.target = target;

    // Throws at bind time when the layout lacks tv_show_more.
    target.tvShowMore = Utils.findRequiredViewAsType(source, R.id.tv_show_more, "field 'tvShowMore'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeAdapter.ShowMoreHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShowMore = null;
  }
}
