/*
 * One of several providers of fingerprint-entry subcomponent builders; this one creates each
 * builder from the PIN unlock component it holds.
 */
package com.obdavex.di2;

import com.obdavex.presenters.unlock.fingerprint.enter.FingerprintEnterSubcomponent;

import javax.inject.Provider;

class FingerprintEnterFromPinUnlockProvider implements Provider<FingerprintEnterSubcomponent.Builder> {
    final AppComponent3.PinHolder.PinUnlockComponent owner;

    FingerprintEnterFromPinUnlockProvider(final AppComponent3.PinHolder.PinUnlockComponent owner) {
      this.owner = owner;
    }

    @Override
    public FingerprintEnterSubcomponent.Builder get() {
      // Each call returns a new builder bound to it.
      return owner.new FingerprintEnterBuilderImpl();
    }
  }
