/*
 * Binds the card-type picker's fields to its layout. These are the card frame, the currency list,
 * a compound-button group with its virtual and plastic toggle buttons, a continue button, a
 * preloader and an international label. Each lookup is required and, except for root, checked
 * against its declared type. unbind nulls the same set of fields, and a second call throws.
 */
package com.obdavex.presenters.orderCard.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dd.processbutton.FlatButton;
import com.obdavex.R;
import com.obdavex.utils.view.CompoundButtonsGroup;

public final class PickCardTypeView_ViewBinding implements Unbinder {
  private PickCardTypeView target;

  public PickCardTypeView_ViewBinding(PickCardTypeView target, View source) {
    this.target = target;

    target.cardFrame = Utils.findRequiredViewAsType(source, R.id.card_frame, "field 'cardFrame'", FrameLayout.class);
    target.rvCardCurrencies = Utils.findRequiredViewAsType(source, R.id.rvCardCurrencies, "field 'rvCardCurrencies'", RecyclerView.class);
    target.typeRadioGroup = Utils.findRequiredViewAsType(source, R.id.order_card_type_radio_group, "field 'typeRadioGroup'", CompoundButtonsGroup.class);
    // The two toggle buttons are bound as separate fields in addition to the group that holds
    // them.
    target.virtualCardButton = Utils.findRequiredViewAsType(source, R.id.order_card_virtual_radio_button, "field 'virtualCardButton'", ToggleButton.class);
    target.plasticCardButton = Utils.findRequiredViewAsType(source, R.id.order_card_plastic_radio_button, "field 'plasticCardButton'", ToggleButton.class);
    target.btnContinue = Utils.findRequiredViewAsType(source, R.id.continueButton, "field 'btnContinue'", FlatButton.class);
    target.pbPreLoader = Utils.findRequiredViewAsType(source, R.id.pbPreLoader, "field 'pbPreLoader'", ProgressBar.class);
    target.tvInternational = Utils.findRequiredViewAsType(source, R.id.tvInternational, "field 'tvInternational'", TextView.class);
    // root is looked up without a type cast, so any View with that id is accepted.
    target.root = Utils.findRequiredView(source, R.id.root, "field 'root'");
  }

  @Override
  public void unbind() {
    PickCardTypeView target = this.target;
    // The target field doubles as the bound flag; once cleared, a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardFrame = null;
    target.rvCardCurrencies = null;
    target.typeRadioGroup = null;
    target.virtualCardButton = null;
    target.plasticCardButton = null;
    target.btnContinue = null;
    target.pbPreLoader = null;
    target.tvInternational = null;
    target.root = null;
  }
}
