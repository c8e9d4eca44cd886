/*
 * Generated Icepick injector for SettingsPresenter that saves and restores its two pending-flow
 * flags and the loaded init model. It extends the base presenter's injector, so the base state
 * travels in the same bundle.
 */
package com.obdavex.presenters.settings.presenter;

import android.os.Bundle;

import com.obdavex.core.presentation.presenter.BasePresenterImpl$$Icepick;
import com.obdavex.presenters.settings.model.SettingsInitModel;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class SettingsPresenter$$Icepick<T extends SettingsPresenter> extends BasePresenterImpl$$Icepick<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();

  private static final Injector.Helper H = new Injector.Helper("com.obdavex.presenters.settings.presenter.SettingsPresenter$$Icepick.", BUNDLERS);

  /**
   * Subclass fields are read first and the base injector restores afterwards; a null bundle skips
   * both, leaving field defaults in place.
   */
  @Override public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    target.pinToEnableFingerprint = H.getBoolean(state, "pinToEnableFingerprint");
    target.fingerprintToEnablePin = H.getBoolean(state, "fingerprintToEnablePin");
    target.initModel = (SettingsInitModel) H.getParcelable(state, "initModel");
    super.restore(target, state);
  }

  /**
   * The base state is written first, then the flags and the parcelable model, under keys that
   * match those read in restore.
   */
  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putBoolean(state, "pinToEnableFingerprint", target.pinToEnableFingerprint);
    H.putBoolean(state, "fingerprintToEnablePin", target.fingerprintToEnablePin);
    H.putParcelable(state, "initModel", target.initModel);
  }
}
