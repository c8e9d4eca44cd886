/*
 * Supplies referral-detail injector builders, each a new inner instance of the AppComponent3
 * object it holds.
 */
package com.obdavex.di2;

import javax.inject.Provider;

class ReferralDetailBuilderProvider implements Provider<ReferralDetailInjector.Builder> {
    final AppComponent3 owner;

    ReferralDetailBuilderProvider(final AppComponent3 owner) {
      this.owner = owner;
    }

    @Override
    public ReferralDetailInjector.Builder get() {
      return owner.new ReferralDetailBuilderImpl();
    }
  }
