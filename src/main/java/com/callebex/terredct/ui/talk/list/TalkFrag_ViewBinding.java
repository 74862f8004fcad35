/*
 * Looks up TalkFrag's list, toolbar and swipe layout in the inflated view by id and type, and
 * clears those fields again on unbind.
 */
package com.callebex.terredct.ui.talk.list;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callebex.terredct.R;

public class TalkFrag_ViewBinding implements Unbinder {
  private TalkFrag target;

  @UiThread
  public TalkFrag_ViewBinding(TalkFrag target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, so a constructed
    // binding leaves all three fields set.
    target.rvTalk = Utils.findRequiredViewAsType(source, R.id.rv_talk, "field 'rvTalk'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipeContainer, "field 'swipeContainer'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TalkFrag target = this.target;
    // unbind works only once: target is nulled on the first call, so a second call throws. The
    // fragment's view fields are also nulled, so they stop referring to the old view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTalk = null;
    target.toolbar = null;
    target.swipeContainer = null;
  }
}
