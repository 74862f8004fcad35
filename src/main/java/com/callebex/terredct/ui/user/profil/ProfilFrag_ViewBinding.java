/*
 * Binds ProfilFrag's photo, toolbar and four text fields to the views with matching ids in the
 * source view, and nulls them in unbind. Each lookup is required, so a missing view or a wrong
 * type makes the constructor throw, naming the field in the message. unbind may run only once; a
 * second call throws IllegalStateException.
 */
package com.callebex.terredct.ui.user.profil;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.callebex.terredct.R;
import com.callebex.terredct.view.AvenirTextView;

public class ProfilFrag_ViewBinding implements Unbinder {
  private ProfilFrag target;

  /**
   * There is no activity constructor here; the caller passes the inflated root, as ProfilFrag does
   * with ButterKnife.bind(this, view).
   */
  public ProfilFrag_ViewBinding(ProfilFrag target, View source) {
    this.target = target;

    target.sdvProductPhoto = Utils.findRequiredViewAsType(source, R.id.sdvProductPhoto, "field 'sdvProductPhoto'", SimpleDraweeView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvProductDesc = Utils.findRequiredViewAsType(source, R.id.tvProductDesc, "field 'tvProductDesc'", AvenirTextView.class);
    target.tvProductFolder = Utils.findRequiredViewAsType(source, R.id.tvProductFolder, "field 'tvProductFolder'", AvenirTextView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tvProductName, "field 'tvProductName'", TextView.class);
    target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tvProductPrice, "field 'tvProductPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    ProfilFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail fast instead of touching a released
    // fragment.
    this.target = null;

    target.sdvProductPhoto = null;
    target.toolbar = null;
    target.tvProductDesc = null;
    target.tvProductFolder = null;
    target.tvProductName = null;
    target.tvProductPrice = null;
  }
}
