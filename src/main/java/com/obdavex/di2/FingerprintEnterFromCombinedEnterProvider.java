package com.obdavex.di2;

import com.obdavex.presenters.unlock.fingerprint.enter.FingerprintEnterSubcomponent;

import javax.inject.Provider;

/**
 * Hands out fingerprint entry builders tied to one CombinedEnterComponentImpl under
 * ForgotPasswordSubcomponentImpl.
 */
class FingerprintEnterFromCombinedEnterProvider implements Provider<FingerprintEnterSubcomponent.Builder> {
    final AppComponentImpl.ForgotPasswordSubcomponentImpl.CombinedEnterComponentImpl owner;

    FingerprintEnterFromCombinedEnterProvider(final AppComponentImpl.ForgotPasswordSubcomponentImpl.CombinedEnterComponentImpl owner) {
      this.owner = owner;
    }

    @Override
    public FingerprintEnterSubcomponent.Builder get() {
      // Makes a new builder on every call, so its state is not shared between callers.
      return owner.new FingerprintEnterBuilderImpl();
    }
  }
