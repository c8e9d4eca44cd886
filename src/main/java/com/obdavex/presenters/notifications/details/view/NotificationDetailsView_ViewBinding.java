/*
 * Binds the list field of NotificationDetailsView to the RecyclerView with id list, and clears
 * that field on unbind.
 */
package com.obdavex.presenters.notifications.details.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdavex.R;

public class NotificationDetailsView_ViewBinding implements Unbinder {
  private NotificationDetailsView view;

  public NotificationDetailsView_ViewBinding(NotificationDetailsView target, View source) {
    this.view = target;

    // This lookup is required: ButterKnife throws if the layout lacks this id or if the view is
    // not a RecyclerView.
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NotificationDetailsView target = this.view;
    // Unbinding twice throws, since the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.view = null;

    target.list = null;
  }
}
