/*
 * Fills CardItemView's payment system icon, card title and delete button from the source view, and
 * clears them again on unbind.
 */
package com.obdavex.presenters.checkout.cards.view;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdavex.R;

public final class CardItemView_ViewBinding implements Unbinder {
  private CardItemView target;

  public CardItemView_ViewBinding(CardItemView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted field
    // name appears in that error.
    target.ivPaymentSystem = Utils.findRequiredViewAsType(source, R.id.iv_payment_system, "field 'ivPaymentSystem'", ImageView.class);
    target.tvCardTitle = Utils.findRequiredViewAsType(source, R.id.tv_card_title, "field 'tvCardTitle'", TextView.class);
    target.ibDelete = Utils.findRequiredViewAsType(source, R.id.ib_delete, "field 'ibDelete'", ImageButton.class);
  }

  @Override
  public void unbind() {
    CardItemView target = this.target;
    // A second unbind fails here because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPaymentSystem = null;
    target.tvCardTitle = null;
    target.ibDelete = null;
  }
}
