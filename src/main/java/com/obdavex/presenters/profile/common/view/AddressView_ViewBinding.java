/*
 * Fills the address form's fields from the inflated source view and nulls every one of them in
 * unbind. Besides the single fields, inputViews is built by Utils.a from five more Utils.b calls
 * on the street, building, city, flat and postal ids, each asking for TextView, so those views are
 * reachable both singly and as a group.
 */
package com.obdavex.presenters.profile.common.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.telvobex.ui.phone.CountryPickerTextView;
import com.obdavex.R;

public final class AddressView_ViewBinding implements Unbinder {

  private AddressView target;

  public AddressView_ViewBinding(AddressView target, View source) {
    this.target = target;
    target.etStreet = Utils.b(source, R.id.etStreet, "field 'etStreet'", MaterialEditText.class);
    target.etBuilding = Utils.b(source, R.id.etBuilding, "field 'etBuilding'", MaterialEditText.class);
    target.countryPicker = Utils.b(source, R.id.countryPicker, "field 'countryPicker'", CountryPickerTextView.class);
    target.statePicker = Utils.b(source, R.id.statePicker, "field 'statePicker'", StateInputView.class);
    target.etCity = Utils.b(source, R.id.etCity, "field 'etCity'", MaterialEditText.class);
    target.etFlat = Utils.b(source, R.id.etFlat, "field 'etFlat'", MaterialEditText.class);
    target.etPostal = Utils.b(source, R.id.etPostal, "field 'etPostal'", MaterialEditText.class);
    // The two pickers are left out of inputViews, and its order is street, building, city, flat,
    // postal, whereas above the pickers sit between building and city.
    target.inputViews = Utils.a(Utils.b(source, R.id.etStreet, "field 'inputViews'", TextView.class), 
        Utils.b(source, R.id.etBuilding, "field 'inputViews'", TextView.class), 
        Utils.b(source, R.id.etCity, "field 'inputViews'", TextView.class), 
        Utils.b(source, R.id.etFlat, "field 'inputViews'", TextView.class), 
        Utils.b(source, R.id.etPostal, "field 'inputViews'", TextView.class));
  }

  @Override
  public void unbind() {
    AddressView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etStreet = null;
    target.etBuilding = null;
    target.countryPicker = null;
    target.statePicker = null;
    target.etCity = null;
    target.etFlat = null;
    target.etPostal = null;
    // inputViews is cleared along with the single fields, so no view stays referenced after
    // unbind.
    target.inputViews = null;
  }
}
