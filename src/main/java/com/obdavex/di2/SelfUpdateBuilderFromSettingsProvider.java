/*
 * One of several providers of self-update subcomponent builders; this one creates each builder
 * from the settings component it holds.
 */
package com.obdavex.di2;

import com.obdavex.presenters.selfUpdate.SelfUpdateSubcomponent;

import javax.inject.Provider;

class SelfUpdateBuilderFromSettingsProvider implements Provider<SelfUpdateSubcomponent.Builder> {
    final AppComponent3.SettingsComponent owner;

    SelfUpdateBuilderFromSettingsProvider(final AppComponent3.SettingsComponent owner) {
      this.owner = owner;
    }

    @Override
    public SelfUpdateSubcomponent.Builder get() {
      // A new builder on every call.
      return owner.new SelfUpdateBuilderImpl();
    }
  }
