/*
 * Binds the activity's progress bar field by id, and fails if the view is missing. unbind nulls
 * it, and it may be called only once.
 */
package com.obdavex.presenters.orderCard.view;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdavex.R;

public final class OrderCardFlowActivity_ViewBinding implements Unbinder {
  private OrderCardFlowActivity target;

  public OrderCardFlowActivity_ViewBinding(OrderCardFlowActivity target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    OrderCardFlowActivity target = this.target;
    // The target is cleared first, so any later unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
