/*
 * Uses Icepick to save and restore DocumentsUploadView's @State fields to and from a Bundle: the
 * two offered type lists, the two chosen types and the maximum file size. save writes the
 * superclass state first and then each field, while restore reads the fields and then delegates to
 * super. Every field is stored under its own name through a shared helper built with this class's
 * name as a key prefix.
 */
package com.obdavex.presenters.profile.verification.view;

import android.os.Bundle;

import com.obdavex.presenters.profile.verification.presenter.ProofOfAddressType;
import com.obdavex.presenters.profile.verification.presenter.ProofOfIdentityType;

import icepick.Bundler;
import icepick.Injector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class DocumentsUploadView$$Icepick<T extends DocumentsUploadView> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("com.obdavex.presenters.profile.verification.view.DocumentsUploadView$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // With no bundle, all fields keep their initial values; for example, maxFileSize stays
    // Long.MAX_VALUE and both type lists stay empty.
    if (state == null) {
      return;
    }
    // The lists come back as raw ArrayLists from Serializable data, so their element types are not
    // checked at this point.
    target.addressTypes = (ArrayList) H.getSerializable(state, "addressTypes");
    target.idTypes = (ArrayList) H.getSerializable(state, "idTypes");
    // Stored as a primitive long, so the Long.MAX_VALUE value that DocumentsUploadView treats as
    // "no limit set" round-trips unchanged.
    target.maxFileSize = H.getLong(state, "maxFileSize");
    // A chosen type that was null when saved restores as null, which the view then reports as
    // UNKNOWN.
    target.addressTypeVM = (ProofOfAddressType) H.getSerializable(state, "addressTypeVM");
    target.idTypeVM = (ProofOfIdentityType) H.getSerializable(state, "idTypeVM");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putSerializable(state, "addressTypes", target.addressTypes);
    H.putSerializable(state, "idTypes", target.idTypes);
    H.putLong(state, "maxFileSize", target.maxFileSize);
    H.putSerializable(state, "addressTypeVM", target.addressTypeVM);
    H.putSerializable(state, "idTypeVM", target.idTypeVM);
  }
}
