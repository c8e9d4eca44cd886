/*
 * Looks up the fragment's RecyclerView in the inflated layout and stores it in the fragment's list
 * field when the binding is constructed. unbind later clears that field again.
 */
package com.obdavex.presenters.topup.dialog;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdavex.R;

public final class TopUpWithDialogFragment_ViewBinding implements Unbinder {
  private TopUpWithDialogFragment target;

  public TopUpWithDialogFragment_ViewBinding(TopUpWithDialogFragment target, View source) {
    this.target = target;

    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TopUpWithDialogFragment target = this.target;
    // A second unbind fails here, because the first one already cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
  }
}
