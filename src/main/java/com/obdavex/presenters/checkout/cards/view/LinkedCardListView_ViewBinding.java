/*
 * Binds LinkedCardListView's card RecyclerView and its empty-state view from the source, and
 * releases both on unbind.
 */
package com.obdavex.presenters.checkout.cards.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdavex.R;

public final class LinkedCardListView_ViewBinding implements Unbinder {
  private LinkedCardListView target;

  public LinkedCardListView_ViewBinding(LinkedCardListView target, View source) {
    this.target = target;

    target.rvCards = Utils.findRequiredViewAsType(source, R.id.rvCards, "field 'rvCards'", RecyclerView.class);
    // viewEmpty is looked up as a plain View, so a view of any type with this id is accepted.
    target.viewEmpty = Utils.findRequiredView(source, R.id.viewEmpty, "field 'viewEmpty'");
  }

  @Override
  public void unbind() {
    LinkedCardListView target = this.target;
    // Throws when unbind is called twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCards = null;
    target.viewEmpty = null;
  }
}
