/*
 * One of several providers of fingerprint-entry subcomponent builders; this one creates each
 * builder from the second fingerprint unlock component it holds.
 */
package com.obdavex.di2;

import com.obdavex.presenters.unlock.fingerprint.enter.FingerprintEnterSubcomponent;

import javax.inject.Provider;

class FingerprintEnterFromFingerprintUnlock2Provider implements Provider<FingerprintEnterSubcomponent.Builder> {
    final AppComponent3.FingerprintHolder2.FingerprintUnlockComponent2 owner;

    FingerprintEnterFromFingerprintUnlock2Provider(final AppComponent3.FingerprintHolder2.FingerprintUnlockComponent2 owner) {
      this.owner = owner;
    }

    @Override
    public FingerprintEnterSubcomponent.Builder get() {
      // Each call returns a new builder tied to that unlock component.
      return owner.new FingerprintEnterBuilderImpl();
    }
  }
