/*
 * Supplies info-pager activity subcomponent builders from the info-pager holder nested in address
 * verification.
 */
package com.obdavex.di2;

import com.obdavex.presenters.info.infoPagerView.InfoPagerActivitySubcomponent;

import javax.inject.Provider;

class InfoPagerBuilderProvider implements Provider<InfoPagerActivitySubcomponent.Builder> {
    final AppComponent3.AddressVerificationComponent.InfoPagerHolder owner;

    InfoPagerBuilderProvider(final AppComponent3.AddressVerificationComponent.InfoPagerHolder owner) {
      this.owner = owner;
    }

    @Override
    public InfoPagerActivitySubcomponent.Builder get() {
      // Each call creates a new builder bound to that holder.
      return owner.new InfoPagerBuilderImpl();
    }
  }
