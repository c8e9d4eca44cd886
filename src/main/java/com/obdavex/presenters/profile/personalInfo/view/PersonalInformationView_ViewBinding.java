/*
 * Binds six view fields of PersonalInformationView to views looked up by id under a source view,
 * and nulls them on unbind so the fragment no longer references those views. Each lookup is
 * required: Butter Knife's findRequiredViewAsType throws when an id is missing or the view has the
 * wrong type, and the description string names the field in that error.
 */
package com.obdavex.presenters.profile.personalInfo.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dd.processbutton.FlatButton;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.obdavex.R;
import com.obdavex.presenters.profile.common.view.AddressView;
import com.obdavex.presenters.profile.common.view.ProfileDetailsCardView;
import com.obdavex.presenters.profile.common.view.ProfileView;

public class PersonalInformationView_ViewBinding implements Unbinder {
  private PersonalInformationView target;

  public PersonalInformationView_ViewBinding(PersonalInformationView target, View source) {
    this.target = target;

    target.verificationStatusView = Utils.findRequiredViewAsType(source, R.id.verification_status_label, "field 'verificationStatusView'", TextView.class);
    target.profileView = Utils.findRequiredViewAsType(source, R.id.profile_view, "field 'profileView'", ProfileView.class);
    target.emailView = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'emailView'", MaterialEditText.class);
    target.addressCardView = Utils.findRequiredViewAsType(source, R.id.address_cardview, "field 'addressCardView'", ProfileDetailsCardView.class);
    target.addressView = Utils.findRequiredViewAsType(source, R.id.address_view, "field 'addressView'", AddressView.class);
    target.saveButton = Utils.findRequiredViewAsType(source, R.id.save, "field 'saveButton'", FlatButton.class);
  }

  /**
   * The target is cleared first, so a second unbind throws instead of clearing the fields twice.
   */
  @Override public void unbind() {
    PersonalInformationView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.verificationStatusView = null;
    target.profileView = null;
    target.emailView = null;
    target.addressCardView = null;
    target.addressView = null;
    target.saveButton = null;
  }
}
