/*
 * Wires an AboutFrag to its layout: the constructor finds the toolbar and version text in the
 * source view, and gives the contact view a debounced click handler that calls onClickContact.
 * unbind undoes all of this and may run only once; a second call throws IllegalStateException.
 */
package com.callebex.terredct.ui.user.about;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callebex.terredct.R;
import com.callebex.terredct.view.AvenirTextView;

public class AboutFrag_ViewBinding implements Unbinder {
  private AboutFrag target;

  /**
   * Kept so that unbind can detach the click listener it set.
   */
  private View view2131231087;

  public AboutFrag_ViewBinding(final AboutFrag target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", AvenirTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_contact, "method 'onClickContact'");
    view2131231087 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickContact();
      }
    });
  }

  @Override
  public void unbind() {
    AboutFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvVersion = null;

    // Removing the listener drops the anonymous handler's reference to the fragment.
    view2131231087.setOnClickListener(null);
    view2131231087 = null;
  }
}
