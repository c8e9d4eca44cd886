/*
 * Fills the profile screen's avatar, name, date-of-birth and phone views from the inflated source
 * view and nulls each in unbind. The two cards are assigned here only as whole
 * ProfileDetailsCardView views; their title, action and body fields are set in
 * ProfileDetailsCardView_ViewBinding, not in this class.
 */
package com.obdavex.presenters.profile.common.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.telvobex.ui.phone.CountryPickerTextView;
import com.telvobex.ui.phone.PhoneInputLayout;
import com.telvobex.ui.phone.masked.met.PhoneInputMETEditText;
import com.obdavex.R;
import com.obdavex.utils.view.DateOfBirthView;

public final class ProfileView_ViewBinding implements Unbinder {

  private ProfileView target;

  public ProfileView_ViewBinding(ProfileView target, View source) {
    this.target = target;
    target.profileAvatar = Utils.b(source, R.id.profile_avatar, "field 'profileAvatar'", RoundedImageView.class);
    target.profileAvatarTapToChangeLabel = Utils.b(source, R.id.profile_avatar_tap_to_change_label, "field 'profileAvatarTapToChangeLabel'", TextView.class);
    // personalInfoCardView and phoneCardView share the type ProfileDetailsCardView but use
    // different ids.
    target.personalInfoCardView = Utils.b(source, R.id.personal_info_cardview, "field 'personalInfoCardView'", ProfileDetailsCardView.class);
    target.firstName = Utils.b(source, R.id.first_name, "field 'firstName'", MaterialEditText.class);
    target.lastName = Utils.b(source, R.id.last_name, "field 'lastName'", MaterialEditText.class);
    target.dob = Utils.b(source, R.id.dob, "field 'dob'", DateOfBirthView.class);
    target.phoneCardView = Utils.b(source, R.id.phone_cardview, "field 'phoneCardView'", ProfileDetailsCardView.class);
    // phoneNumberEditText and phoneInputLayout use the same ids and view classes as in
    // PhoneVerificationEnterPhoneView_ViewBinding.
    target.phoneNumberEditText = Utils.b(source, R.id.phoneNumberEditText, "field 'phoneNumberEditText'", PhoneInputMETEditText.class);
    target.phoneInputLayout = Utils.b(source, R.id.phoneInputLayout, "field 'phoneInputLayout'", PhoneInputLayout.class);
    // The field name does not match its id, countryPickerPhone, so renaming either one means
    // editing this line.
    target.countryPickerTextView = Utils.b(source, R.id.countryPickerPhone, "field 'countryPickerTextView'", CountryPickerTextView.class);
    target.confirmPhoneTextView = Utils.b(source, R.id.confirmPhoneInfoLabel, "field 'confirmPhoneTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    ProfileView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields, so a second unbind call throws here.
    this.target = null;

    target.profileAvatar = null;
    target.profileAvatarTapToChangeLabel = null;
    target.personalInfoCardView = null;
    target.firstName = null;
    target.lastName = null;
    target.dob = null;
    target.phoneCardView = null;
    target.phoneNumberEditText = null;
    target.phoneInputLayout = null;
    target.countryPickerTextView = null;
    target.confirmPhoneTextView = null;
  }
}
