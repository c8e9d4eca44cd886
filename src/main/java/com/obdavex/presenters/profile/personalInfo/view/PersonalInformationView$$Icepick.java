/*
 * Saves and restores the input state and profile fields of PersonalInformationView through a
 * Bundle, using Icepick's helper with this class's name as key prefix. The input state is stored
 * as a Serializable and the profile as a Parcelable. restore does nothing for a null Bundle and
 * restores the superclass's fields after reading these two.
 */
package com.obdavex.presenters.profile.personalInfo.view;

import android.os.Bundle;

import com.obdavex.model.profile.Profile;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class PersonalInformationView$$Icepick<T extends PersonalInformationView> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.obdavex.presenters.profile.personalInfo.view.PersonalInformationView$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    if (state == null) return;
    target.inputState = (PersonalInfoInputState) H.getSerializable(state, "inputState");
    target.profile = (Profile) H.getParcelable(state, "profile");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putSerializable(state, "inputState", target.inputState);
    H.putParcelable(state, "profile", target.profile);
  }
}
