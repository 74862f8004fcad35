/*
 * Fills the image, name and description fields of a VisaAdapter.VisaHolder from its row view and
 * clears them again in unbind. Every lookup is required, so a missing id or a view of the wrong
 * class fails when the holder is created, not when it is bound. The target is dropped before its
 * fields are nulled, which makes a repeated unbind throw.
 */
package com.callebex.terredct.ui.visa.all;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.callebex.terredct.R;
import com.callebex.terredct.view.AvenirTextView;

public class VisaAdapter$VisaHolder_ViewBinding implements Unbinder {
  private VisaAdapter.VisaHolder target;

  @UiThread
  public VisaAdapter$VisaHolder_ViewBinding(VisaAdapter.VisaHolder target, View source) {
    this.target = target;

    // The image is stored as a SimpleDraweeView so that bindVisa can attach a Fresco controller to
    // it.
    target.sdvVisa = Utils.findRequiredViewAsType(source, R.id.sdv_visa, "field 'sdvVisa'", SimpleDraweeView.class);
    target.tvVisaName = Utils.findRequiredViewAsType(source, R.id.tv_visa_name, "field 'tvVisaName'", AvenirTextView.class);
    target.tvVisaDesc = Utils.findRequiredViewAsType(source, R.id.tv_visa_desc, "field 'tvVisaDesc'", AvenirTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VisaAdapter.VisaHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdvVisa = null;
    target.tvVisaName = null;
    target.tvVisaDesc = null;
  }
}
