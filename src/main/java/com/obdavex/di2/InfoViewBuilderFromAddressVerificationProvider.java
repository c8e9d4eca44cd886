/*
 * Supplies info-view subcomponent builders from the address-verification component.
 */
package com.obdavex.di2;

import com.obdavex.presenters.info.infoView.InfoViewSubcomponent;

import javax.inject.Provider;

class InfoViewBuilderFromAddressVerificationProvider implements Provider<InfoViewSubcomponent.Builder> {
    final AppComponent3.AddressVerificationComponent owner;

    InfoViewBuilderFromAddressVerificationProvider(final AppComponent3.AddressVerificationComponent owner) {
      this.owner = owner;
    }

    @Override
    public InfoViewSubcomponent.Builder get() {
      // Each call creates a new builder; the onboarding provider builds the same type from the
      // forgot-password subcomponent.
      return owner.new InfoViewBuilderImpl();
    }
  }
