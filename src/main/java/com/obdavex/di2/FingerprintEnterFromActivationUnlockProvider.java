/*
 * One of several providers of fingerprint-entry subcomponent builders; this one creates each
 * builder from the activation unlock component it holds.
 */
package com.obdavex.di2;

import com.obdavex.presenters.unlock.fingerprint.enter.FingerprintEnterSubcomponent;

import javax.inject.Provider;

class FingerprintEnterFromActivationUnlockProvider implements Provider<FingerprintEnterSubcomponent.Builder> {
    final AppComponent3.ActivationComponent.ActivationUnlockComponent owner;

    FingerprintEnterFromActivationUnlockProvider(final AppComponent3.ActivationComponent.ActivationUnlockComponent owner) {
      this.owner = owner;
    }

    @Override
    public FingerprintEnterSubcomponent.Builder get() {
      // Each call returns a new builder tied to that unlock component.
      return owner.new FingerprintEnterBuilderImpl();
    }
  }
