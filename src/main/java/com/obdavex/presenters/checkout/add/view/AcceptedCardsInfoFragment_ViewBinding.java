/*
 * Binds the fragment's Next view and secure-note text view from the given root view when
 * constructed, and sets both fields back to null on unbind. An instance serves one target.
 */
package com.obdavex.presenters.checkout.add.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obdavex.R;

public final class AcceptedCardsInfoFragment_ViewBinding implements Unbinder {
  private AcceptedCardsInfoFragment target;

  public AcceptedCardsInfoFragment_ViewBinding(AcceptedCardsInfoFragment target, View source) {
    this.target = target;

    target.vNext = butterknife.internal.Utils.findRequiredView(source, R.id.next, "field 'vNext'");
    target.tvSecureNote = butterknife.internal.Utils.b(source, R.id.tvSecure, "field 'tvSecureNote'", TextView.class);
  }

  @Override
  public void unbind() {
    AcceptedCardsInfoFragment target = this.target;
    // The target reference is cleared before the fields are reset, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vNext = null;
    target.tvSecureNote = null;
  }
}
