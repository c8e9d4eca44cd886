/*
 * Finds the RecyclerView in the inflated layout and stores it in the view's listCoins field;
 * unbind clears it again.
 */
package com.obdavex.presenters.topup.shapeshift.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdavex.R;

public final class TopUpPickCryptoView_ViewBinding implements Unbinder {
  private TopUpPickCryptoView target;

  public TopUpPickCryptoView_ViewBinding(TopUpPickCryptoView target, View source) {
    this.target = target;

    // listCoins is found under the id list, the same id that TopUpWithDialogFragment_ViewBinding
    // uses for its field.
    target.listCoins = Utils.findRequiredViewAsType(source, R.id.list, "field 'listCoins'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TopUpPickCryptoView target = this.target;
    // The target is read and cleared before the field is nulled, so a repeated unbind throws
    // instead of touching the view again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listCoins = null;
  }
}
