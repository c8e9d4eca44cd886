/*
 * Creates a new NfcForegroundController on each get() for the BaseActivity that the provider
 * returns; the controller registers its permission helper with that activity as it is built.
 */
package com.obdavex.presenters.nfc.model;

import com.obdavex.BaseActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NfcForegroundFactory implements Factory<NfcForegroundController> {
  private final Provider<BaseActivity> activity;

  public NfcForegroundFactory(Provider<BaseActivity> activity) {
    this.activity = activity;
  }

  @Override public NfcForegroundController get() {
    return new NfcForegroundController(activity.get());
  }

  public static NfcForegroundFactory create(Provider<BaseActivity> activity) {
    return new NfcForegroundFactory(activity);
  }
}
