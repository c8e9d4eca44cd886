/*
 * One of several providers of PIN-entry subcomponent builders; this one creates each builder from
 * the PIN unlock component it holds.
 */
package com.obdavex.di2;

import com.obdavex.presenters.unlock.pin.enter.PinEnterSubcomponent;

import javax.inject.Provider;

class PinEnterFromPinUnlockProvider implements Provider<PinEnterSubcomponent.Builder> {
    final AppComponent3.PinHolder.PinUnlockComponent owner;

    PinEnterFromPinUnlockProvider(final AppComponent3.PinHolder.PinUnlockComponent owner) {
      this.owner = owner;
    }

    @Override
    public PinEnterSubcomponent.Builder get() {
      // A new builder per call.
      return owner.new PinEnterBuilderImpl();
    }
  }
