/*
 * Fills the fragment's RecyclerView and SwipeRefreshLayout fields from its inflated view by id,
 * and nulls them on unbind. Both lookups are required, so the layout must contain rvNotif and
 * swipeContainer, and a second unbind throws IllegalStateException.
 */
package com.callebex.terredct.ui.notif.all;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callebex.terredct.R;

public class NotifsFrag_ViewBinding implements Unbinder {
  private NotifsFrag target;

  @UiThread
  public NotifsFrag_ViewBinding(NotifsFrag target, View source) {
    this.target = target;

    target.rvNotif = Utils.findRequiredViewAsType(source, R.id.rvNotif, "field 'rvNotif'", RecyclerView.class);
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipeContainer, "field 'swipeContainer'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NotifsFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvNotif = null;
    target.swipeContainer = null;
  }
}
