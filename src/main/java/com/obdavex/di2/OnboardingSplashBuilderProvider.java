/*
 * Supplies splash activity subcomponent builders from the splash subcomponent held since
 * construction.
 */
package com.obdavex.di2;

import com.obdavex.presenters.splash.SplashActivitySubcomponent;

import javax.inject.Provider;

class OnboardingSplashBuilderProvider implements Provider<SplashActivitySubcomponent.SplashActivitySubcomponentBuilder> {
    final AppComponent3.SplashSubcomponentImpl owner;

    OnboardingSplashBuilderProvider(final AppComponent3.SplashSubcomponentImpl owner) {
      this.owner = owner;
    }

    @Override
    public SplashActivitySubcomponent.SplashActivitySubcomponentBuilder get() {
      // Each call creates a new builder bound to that owner.
      return owner.new SplashBuilderImpl();
    }
  }
