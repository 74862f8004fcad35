/*
 * Looks up the drawer fragment's three views by id in the given root view and stores them in the
 * fragment's fields, then clears those fields on unbind. Each lookup uses findRequiredViewAsType,
 * which fails if the id is absent or the view has another type.
 */
package com.callebex.terredct.ui.drawer;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.callebex.terredct.R;
import com.callebex.terredct.view.AvenirRecyclerView;
import com.callebex.terredct.view.AvenirTextView;

public class DrawerFrag_ViewBinding implements Unbinder {
  private DrawerFrag target;

  public DrawerFrag_ViewBinding(DrawerFrag target, View source) {
    this.target = target;

    target.rvDrawer = Utils.findRequiredViewAsType(source, R.id.rvDrawer, "field 'rvDrawer'", AvenirRecyclerView.class);
    target.sdvUserPicture = Utils.findRequiredViewAsType(source, R.id.sdvUserPicture, "field 'sdvUserPicture'", SimpleDraweeView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", AvenirTextView.class);
  }

  @Override
  public void unbind() {
    DrawerFrag target = this.target;
    // unbind may run only once: the target is nulled first, so a second call throws instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDrawer = null;
    target.sdvUserPicture = null;
    target.tvUserName = null;
  }
}
