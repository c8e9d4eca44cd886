/*
 * One of several providers of relogin observer subcomponent builders; this one creates each
 * builder from the settings component.
 */
package com.obdavex.di2;

import com.obdavex.core.observers.ReloginObserverSubcomponent;

import javax.inject.Provider;

class ObserverBuilderFromSettingsProvider implements Provider<ReloginObserverSubcomponent.Builder> {
    final AppComponent3.SettingsComponent owner;

    ObserverBuilderFromSettingsProvider(final AppComponent3.SettingsComponent owner) {
      this.owner = owner;
    }

    @Override
    public ReloginObserverSubcomponent.Builder get() {
      // A fresh builder every call.
      return owner.new ObserverBuilderImpl();
    }
  }
