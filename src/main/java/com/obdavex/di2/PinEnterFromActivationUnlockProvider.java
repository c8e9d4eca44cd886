/*
 * One of several providers of PIN-entry subcomponent builders; this one creates each builder from
 * the activation unlock component it holds.
 */
package com.obdavex.di2;

import com.obdavex.presenters.unlock.pin.enter.PinEnterSubcomponent;

import javax.inject.Provider;

class PinEnterFromActivationUnlockProvider implements Provider<PinEnterSubcomponent.Builder> {
    final AppComponent3.ActivationComponent.ActivationUnlockComponent owner;

    PinEnterFromActivationUnlockProvider(final AppComponent3.ActivationComponent.ActivationUnlockComponent owner) {
      this.owner = owner;
    }

    @Override
    public PinEnterSubcomponent.Builder get() {
      // A new builder per call, bound to that owner.
      return owner.new PinEnterBuilderImpl();
    }
  }
