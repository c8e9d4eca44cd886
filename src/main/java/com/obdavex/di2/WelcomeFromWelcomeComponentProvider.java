/*
 * Supplies welcome subcomponent factories from the welcome component; every get call makes a new
 * inner builder instance of that component, returned as the Factory type.
 */
package com.obdavex.di2;

import javax.inject.Provider;

class WelcomeFromWelcomeComponentProvider implements Provider<com.obdavex.presenters.welcome.WelcomeSubcomponent.Factory> {
  WelcomeFromWelcomeComponentProvider(AppComponent3.WelcomeComponent component) {
    this.component = component;
  }

  @Override
  public com.obdavex.presenters.welcome.WelcomeSubcomponent.Factory get() {
    return component.new WelcomeBuilderImpl();
  }

  private final AppComponent3.WelcomeComponent component;
}
