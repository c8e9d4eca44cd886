/*
 * Binds the eighteen layout views of DeliveryView into its package-visible fields and sets them
 * all back to null on unbind. The constructor must run against an inflated view that contains
 * every listed id. After unbind, DeliveryView relies on these null fields: submitOrder checks
 * addressView, and onSaveInstanceState checks the address group. unbind may run only once per
 * binding.
 */
package com.obdavex.presenters.orderCard.view.delivery;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dd.processbutton.FlatButton;
import com.obdavex.R;
import com.obdavex.presenters.profile.common.view.AddressView;
import com.obdavex.utils.view.CompoundButtonsGroup;

public class DeliveryView_ViewBinding implements Unbinder {
  private DeliveryView target;

  /**
   * findRequiredViewAsType looks each id up in source and checks it against the expected class. It
   * fails, quoting the field name, when a view is missing or has another type, so the layout and
   * these ids must change together.
   */
  public DeliveryView_ViewBinding(DeliveryView target, View source) {
    this.target = target;

    target.orderCardDeliveryTypeSection = Utils.findRequiredViewAsType(source, R.id.order_card_delivery_type_section, "field 'orderCardDeliveryTypeSection'", TextView.class);
    target.orderCardStandardRadioButton = Utils.findRequiredViewAsType(source, R.id.order_card_standard_radio_button, "field 'orderCardStandardRadioButton'", ToggleButton.class);
    target.orderCardExpediteRadioButton = Utils.findRequiredViewAsType(source, R.id.order_card_expedite_radio_button, "field 'orderCardExpediteRadioButton'", ToggleButton.class);
    // Each shipping sub-option is bound as three views: a frame that DeliveryView shows or hides,
    // the button inside it and its price label.
    target.vgTrackable = Utils.findRequiredViewAsType(source, R.id.trackable_radio_frame, "field 'vgTrackable'", ViewGroup.class);
    target.cbTrackable = Utils.findRequiredViewAsType(source, R.id.trackable_radio_button, "field 'cbTrackable'", CompoundButton.class);
    target.tvTrackablePrice = Utils.findRequiredViewAsType(source, R.id.trackable_price, "field 'tvTrackablePrice'", TextView.class);
    target.vgNontrackable = Utils.findRequiredViewAsType(source, R.id.nontrackable_radio_frame, "field 'vgNontrackable'", ViewGroup.class);
    target.cbNontrackable = Utils.findRequiredViewAsType(source, R.id.nontrackable_radio_button, "field 'cbNontrackable'", CompoundButton.class);
    target.tvNontrackablePrice = Utils.findRequiredViewAsType(source, R.id.nontrackable_price, "field 'tvNontrackablePrice'", TextView.class);
    target.vgCourier = Utils.findRequiredViewAsType(source, R.id.courier_radio_frame, "field 'vgCourier'", ViewGroup.class);
    target.cbCourier = Utils.findRequiredViewAsType(source, R.id.courier_radio_button, "field 'cbCourier'", CompoundButton.class);
    target.tvCourierPrice = Utils.findRequiredViewAsType(source, R.id.courier_price, "field 'tvCourierPrice'", TextView.class);
    // The two button groups whose checked ids drive the shipping-type and address sections.
    target.orderCardDeliveryTypeRadioGroup = Utils.findRequiredViewAsType(source, R.id.order_card_delivery_radio_group, "field 'orderCardDeliveryTypeRadioGroup'", CompoundButtonsGroup.class);
    target.useResidenceRadioButton = Utils.findRequiredViewAsType(source, R.id.use_residence_radio_button, "field 'useResidenceRadioButton'", ToggleButton.class);
    target.useOtherAddressRadioButton = Utils.findRequiredViewAsType(source, R.id.other_address_radio_button, "field 'useOtherAddressRadioButton'", ToggleButton.class);
    target.orderCardDeliveryAddressRadioGroup = Utils.findRequiredViewAsType(source, R.id.order_card_delivery_address_radio_group, "field 'orderCardDeliveryAddressRadioGroup'", CompoundButtonsGroup.class);
    // addressView is the field that submitOrder tests for null to detect an unbound view.
    target.addressView = Utils.findRequiredViewAsType(source, R.id.address_view, "field 'addressView'", AddressView.class);
    target.continueButton = Utils.findRequiredViewAsType(source, R.id.continueButton, "field 'continueButton'", FlatButton.class);
  }

  @Override
  public void unbind() {
    DeliveryView target = this.target;
    // Guards against a second unbind, since target was already dropped the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means this binding no longer holds the fragment.
    this.target = null;

    // Every bound field is nulled, including those DeliveryView does not check, so any access
    // after this point needs its own null check.
    target.orderCardDeliveryTypeSection = null;
    target.orderCardStandardRadioButton = null;
    target.orderCardExpediteRadioButton = null;
    target.vgTrackable = null;
    target.cbTrackable = null;
    target.tvTrackablePrice = null;
    target.vgNontrackable = null;
    target.cbNontrackable = null;
    target.tvNontrackablePrice = null;
    target.vgCourier = null;
    target.cbCourier = null;
    target.tvCourierPrice = null;
    target.orderCardDeliveryTypeRadioGroup = null;
    target.useResidenceRadioButton = null;
    target.useOtherAddressRadioButton = null;
    target.orderCardDeliveryAddressRadioGroup = null;
    target.addressView = null;
    target.continueButton = null;
  }
}
