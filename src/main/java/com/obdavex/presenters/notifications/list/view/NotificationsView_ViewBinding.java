/*
 * Finds the notifications fragment's views by id in the given root view and stores them in its
 * fields. unbind clears them again. The list, title and greeting are typed lookups, and the other
 * views are fetched as plain View. Each lookup is required, so a layout missing one of these ids
 * fails at bind time. unbind works once for each binding object.
 */
package com.obdavex.presenters.notifications.list.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdavex.R;

public class NotificationsView_ViewBinding implements Unbinder {
  private NotificationsView target;

  public NotificationsView_ViewBinding(NotificationsView target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.list, "field 'rvList'", RecyclerView.class);
    target.viewEmpty = Utils.findRequiredView(source, R.id.viewEmpty, "field 'viewEmpty'");
    target.tvLetsGetStarted = Utils.findRequiredViewAsType(source, R.id.tvLetsGetStarted, "field 'tvLetsGetStarted'", TextView.class);
    target.vVerification = Utils.findRequiredView(source, R.id.vVerification, "field 'vVerification'");
    target.vOrderCard = Utils.findRequiredView(source, R.id.vOrderCard, "field 'vOrderCard'");
    target.vAddBtc = Utils.findRequiredView(source, R.id.vAddBtc, "field 'vAddBtc'");
    // The field titleChooseText is filled from the tvReady id, not from an id named after the
    // field.
    target.titleChooseText = Utils.findRequiredViewAsType(source, R.id.tvReady, "field 'titleChooseText'", TextView.class);
  }

  @Override
  public void unbind() {
    NotificationsView target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.viewEmpty = null;
    target.tvLetsGetStarted = null;
    target.vVerification = null;
    target.vOrderCard = null;
    target.vAddBtc = null;
    target.titleChooseText = null;
  }
}
