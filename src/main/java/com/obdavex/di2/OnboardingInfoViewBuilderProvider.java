/*
 * Supplies info-view subcomponent builders from the forgot-password subcomponent, creating a new
 * inner builder on each get() call.
 */
package com.obdavex.di2;

import com.obdavex.presenters.info.infoView.InfoViewSubcomponent;

import javax.inject.Provider;

class OnboardingInfoViewBuilderProvider implements Provider<InfoViewSubcomponent.Builder> {
    final AppComponentImpl.ForgotPasswordSubcomponentImpl owner;

    OnboardingInfoViewBuilderProvider(final AppComponentImpl.ForgotPasswordSubcomponentImpl owner) {
      this.owner = owner;
    }

    @Override
    public InfoViewSubcomponent.Builder get() {
      return owner.new InfoViewBuilderImpl();
    }
  }
