/*
 * Supplies LoginScreenSubcomponent builders under the held InfoComponent, making a new inner
 * builder on every get() call, bound to the component given at construction.
 */
package com.obdavex.di2;

import com.obdavex.presenters.login.LoginScreenSubcomponent;

import javax.inject.Provider;

class InfoLoginScreenProvider
        implements Provider<LoginScreenSubcomponent.Builder> {
  final AppComponent3.InfoComponent component;

  InfoLoginScreenProvider(AppComponent3.InfoComponent component) {
    this.component = component;
  }

  @Override
  public LoginScreenSubcomponent.Builder get() {
    return component.new LoginScreenSubcomponentBuilderImpl();
  }
}
