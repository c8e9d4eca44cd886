/*
 * One of several providers of self-update subcomponent builders; this one creates each builder
 * from the first self-update holder it keeps.
 */
package com.obdavex.di2;

import com.obdavex.presenters.selfUpdate.SelfUpdateSubcomponent;

import javax.inject.Provider;

class SelfUpdateBuilderFromSelfUpdateHolderProvider implements Provider<SelfUpdateSubcomponent.Builder> {
    final AppComponent3.SelfUpdateHolder owner;

    SelfUpdateBuilderFromSelfUpdateHolderProvider(final AppComponent3.SelfUpdateHolder owner) {
      this.owner = owner;
    }

    @Override
    public SelfUpdateSubcomponent.Builder get() {
      // A new builder on every call.
      return owner.new SelfUpdateBuilderImpl();
    }
  }
