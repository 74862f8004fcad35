/*
 * Connects MessagesFrag's layout to its fields and the send button to onClickSend. The constructor
 * looks up four required views by id, failing if any is missing or of the wrong class, and keeps
 * the send view so that unbind can detach its listener. unbind clears the fields, removes the
 * click listener, and may run only once.
 */
package com.callebex.terredct.ui.message.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callebex.terredct.R;
import com.callebex.terredct.view.AvenirEditText;

public class MessagesFrag_ViewBinding implements Unbinder {
  private MessagesFrag target;

  private View tvSendMessageView;

  @UiThread
  public MessagesFrag_ViewBinding(final MessagesFrag target, View source) {
    this.target = target;

    View view;
    target.rvMessages = Utils.findRequiredViewAsType(source, R.id.rvMessages, "field 'rvMessages'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipeContainer, "field 'swipeContainer'", SwipeRefreshLayout.class);
    target.etMessageBody = Utils.findRequiredViewAsType(source, R.id.et_message_body, "field 'etMessageBody'", AvenirEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send_message, "method 'onClickSend'");
    tvSendMessageView = view;
    // Clicks pass through DebouncingOnClickListener, which ignores further clicks until it
    // re-enables itself after the first, so a rapid double tap calls onClickSend only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSend();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MessagesFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMessages = null;
    target.toolbar = null;
    target.swipeContainer = null;
    target.etMessageBody = null;

    // Removing the listener drops the anonymous class's reference to the fragment, so the released
    // view no longer reaches it.
    tvSendMessageView.setOnClickListener(null);
    tvSendMessageView = null;
  }
}
