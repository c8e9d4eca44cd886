/*
 * Fills WaitingListView's progressView with the view whose id is
 * fragment_content_loading_progress, typed as a plain View, and throws if that id is missing.
 * unbind clears the field and drops the target, so a second call throws IllegalStateException.
 */
package com.obdavex.presenters.waitingList.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdavex.R;

public final class WaitingListView_ViewBinding implements Unbinder {
  private WaitingListView target;

  public WaitingListView_ViewBinding(WaitingListView target, View source) {
    this.target = target;

    target.progressView = Utils.findRequiredView(source, R.id.fragment_content_loading_progress, "field 'progressView'");
  }

  @Override
  public void unbind() {
    WaitingListView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressView = null;
  }
}
