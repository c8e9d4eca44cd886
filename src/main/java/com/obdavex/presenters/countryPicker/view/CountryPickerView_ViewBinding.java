/*
 * Wires CountryPickerView's countryPicker and continueButton fields to the views with matching ids
 * under the source view, checking each type, and releases both references on unbind.
 */
package com.obdavex.presenters.countryPicker.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dd.processbutton.FlatButton;
import com.telvobex.ui.phone.CountryPickerTextView;
import com.obdavex.R;

public final class CountryPickerView_ViewBinding implements Unbinder {
  private CountryPickerView target;

  public CountryPickerView_ViewBinding(CountryPickerView target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view there is not a CountryPickerTextView.
    target.countryPicker = Utils.findRequiredViewAsType(source, R.id.countryPicker, "field 'countryPicker'", CountryPickerTextView.class);
    target.continueButton = Utils.findRequiredViewAsType(source, R.id.continueButton, "field 'continueButton'", FlatButton.class);
  }

  @Override
  public void unbind() {
    CountryPickerView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target first makes any repeated unbind throw at the check above.
    this.target = null;

    target.countryPicker = null;
    target.continueButton = null;
  }
}
