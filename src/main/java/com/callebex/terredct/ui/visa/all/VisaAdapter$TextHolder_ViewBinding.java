/*
 * Binds and releases the text view of a VisaAdapter.TextHolder. The constructor finds tvText in
 * the row view and stores it on the holder, and unbind sets it back to null. Because unbind clears
 * its target first, a second call throws IllegalStateException.
 */
package com.callebex.terredct.ui.visa.all;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callebex.terredct.R;
import com.callebex.terredct.view.AvenirTextView;

public class VisaAdapter$TextHolder_ViewBinding implements Unbinder {
  private VisaAdapter.TextHolder target;

  @UiThread
  public VisaAdapter$TextHolder_ViewBinding(VisaAdapter.TextHolder target, View source) {
    this.target = target;

    // The lookup fails at once if the id is missing or the view is not an AvenirTextView.
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tvText, "field 'tvText'", AvenirTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VisaAdapter.TextHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvText = null;
  }
}
