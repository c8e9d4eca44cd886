/*
 * Connects DocumentsUploadView's view fields and its two section arrays to views in the inflated
 * layout, and nulls them all on unbind. Every lookup is a required one, so a missing id or a wrong
 * view class fails during construction with a message naming the field. Each array gathers six
 * views that updateSectionVisibility hides or shows together.
 */
package com.obdavex.presenters.profile.verification.view;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dd.processbutton.FlatButton;
import com.obdavex.R;

public class DocumentsUploadView_ViewBinding implements Unbinder {
  private DocumentsUploadView target;

  public DocumentsUploadView_ViewBinding(DocumentsUploadView target, View source) {
    this.target = target;

    // Some ids are bound twice: proof_of_identity_descr is both idDescription and a member of
    // proofOfIdentityViews, so its text and its visibility are controlled from different places.
    target.idDescription = Utils.findRequiredViewAsType(source, R.id.proof_of_identity_descr, "field 'idDescription'", TextView.class);
    target.idTitle = Utils.findRequiredViewAsType(source, R.id.proof_of_identity_type_title, "field 'idTitle'", TextView.class);
    target.idTypeSpinner = Utils.findRequiredViewAsType(source, R.id.id_type_spinner, "field 'idTypeSpinner'", TextView.class);
    target.idFrontImage = Utils.findRequiredViewAsType(source, R.id.id_front_image, "field 'idFrontImage'", ProfileImagePickerView.class);
    target.idBackImage = Utils.findRequiredViewAsType(source, R.id.id_back_image, "field 'idBackImage'", ProfileImagePickerView.class);
    target.addressDescription = Utils.findRequiredViewAsType(source, R.id.proof_of_address_descr, "field 'addressDescription'", TextView.class);
    target.addressTitle = Utils.findRequiredViewAsType(source, R.id.proof_of_address_type_title, "field 'addressTitle'", TextView.class);
    target.addressTypeSpinner = Utils.findRequiredViewAsType(source, R.id.proof_of_address_type_spinner, "field 'addressTypeSpinner'", TextView.class);
    target.addressFrontImage = Utils.findRequiredViewAsType(source, R.id.address_front_image, "field 'addressFrontImage'", ProfileImagePickerView.class);
    target.addressBackImage = Utils.findRequiredViewAsType(source, R.id.address_back_image, "field 'addressBackImage'", ProfileImagePickerView.class);
    target.submitButton = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submitButton'", FlatButton.class);
    target.addressTypeHint = Utils.findRequiredViewAsType(source, R.id.proof_of_address_hint, "field 'addressTypeHint'", TextView.class);
    target.idTypeHint = Utils.findRequiredViewAsType(source, R.id.id_type_hint, "field 'idTypeHint'", TextView.class);
    target.addressTypeError = Utils.findRequiredViewAsType(source, R.id.proof_of_address_error, "field 'addressTypeError'", TextView.class);
    target.idTypeError = Utils.findRequiredViewAsType(source, R.id.id_type_error, "field 'idTypeError'", TextView.class);
    target.rootScrollView = Utils.findRequiredViewAsType(source, R.id.nsvRoot, "field 'rootScrollView'", NestedScrollView.class);
    // Six identity views: the section title, description, type title, type field, hint and image
    // container. The error TextView is not among them.
    target.proofOfIdentityViews = Utils.arrayOf(
        Utils.findRequiredView(source, R.id.proof_of_identity_title, "field 'proofOfIdentityViews'"),
        Utils.findRequiredView(source, R.id.proof_of_identity_descr, "field 'proofOfIdentityViews'"),
        Utils.findRequiredView(source, R.id.proof_of_identity_type_title, "field 'proofOfIdentityViews'"),
        Utils.findRequiredView(source, R.id.id_type_spinner, "field 'proofOfIdentityViews'"),
        Utils.findRequiredView(source, R.id.id_type_hint, "field 'proofOfIdentityViews'"),
        Utils.findRequiredView(source, R.id.proof_of_identity_images, "field 'proofOfIdentityViews'"));
    // Six address views, listed in a different order from the identity array, with the images
    // before the hint; the error TextView is not included.
    target.proofOfAddressViews = Utils.arrayOf(
        Utils.findRequiredView(source, R.id.proof_of_address_title, "field 'proofOfAddressViews'"),
        Utils.findRequiredView(source, R.id.proof_of_address_descr, "field 'proofOfAddressViews'"),
        Utils.findRequiredView(source, R.id.proof_of_address_type_title, "field 'proofOfAddressViews'"),
        Utils.findRequiredView(source, R.id.proof_of_address_type_spinner, "field 'proofOfAddressViews'"),
        Utils.findRequiredView(source, R.id.proof_of_address_images, "field 'proofOfAddressViews'"),
        Utils.findRequiredView(source, R.id.proof_of_address_hint, "field 'proofOfAddressViews'"));
  }

  @Override
  public void unbind() {
    DocumentsUploadView target = this.target;
    // A second unbind throws, because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idDescription = null;
    target.idTitle = null;
    target.idTypeSpinner = null;
    target.idFrontImage = null;
    target.idBackImage = null;
    target.addressDescription = null;
    target.addressTitle = null;
    target.addressTypeSpinner = null;
    target.addressFrontImage = null;
    target.addressBackImage = null;
    target.submitButton = null;
    target.addressTypeHint = null;
    target.idTypeHint = null;
    target.addressTypeError = null;
    target.idTypeError = null;
    target.rootScrollView = null;
    // After unbind both arrays are null rather than empty.
    target.proofOfIdentityViews = null;
    target.proofOfAddressViews = null;
  }
}
