/*
 * Binds a visa row's flag image, name and description views into the holder by id and type. On
 * unbind it nulls its own target first and then the views, so a repeated unbind throws.
 */
package com.callebex.terredct.ui.main.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.callebex.terredct.R;
import com.callebex.terredct.view.AvenirTextView;

public class HomeAdapter$VisaHolder_ViewBinding implements Unbinder {
  private HomeAdapter.VisaHolder target;

  public HomeAdapter$VisaHolder_ViewBinding(HomeAdapter.VisaHolder target, View source) {
    this.target = target;

    // sdv_visa must be a SimpleDraweeView because bindVisa later sets a Fresco controller on it.
    target.sdvVisa = Utils.findRequiredViewAsType(source, R.id.sdv_visa, "field 'sdvVisa'", SimpleDraweeView.class);
    target.tvVisaName = Utils.findRequiredViewAsType(source, R.id.tv_visa_name, "field 'tvVisaName'", AvenirTextView.class);
    target.tvVisaDesc = Utils.findRequiredViewAsType(source, R.id.tv_visa_desc, "field 'tvVisaDesc'", AvenirTextView.class);
  }

  @Override
  public void unbind() {
    HomeAdapter.VisaHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdvVisa = null;
    target.tvVisaName = null;
    target.tvVisaDesc = null;
  }
}
