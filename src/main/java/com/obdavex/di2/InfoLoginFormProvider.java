/*
 * Provides LoginFormSubcomponent builders from the held InfoComponent. Each get() allocates a new
 * builder nested in that component instead of returning a cached one.
 */
package com.obdavex.di2;

import com.obdavex.presenters.login.LoginFormSubcomponent;

import javax.inject.Provider;

class InfoLoginFormProvider
        implements Provider<LoginFormSubcomponent.Builder> {

  final AppComponent3.InfoComponent component;

  InfoLoginFormProvider(AppComponent3.InfoComponent component) {
    this.component = component;
  }

  @Override
  public LoginFormSubcomponent.Builder get() {
    return component.new LoginFormSubcomponentBuilderImpl();
  }

}
