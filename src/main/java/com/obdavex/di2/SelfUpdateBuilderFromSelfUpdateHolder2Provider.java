/*
 * One of several providers of self-update subcomponent builders; this one creates each builder
 * from the second self-update holder it keeps.
 */
package com.obdavex.di2;

import com.obdavex.presenters.selfUpdate.SelfUpdateSubcomponent;

import javax.inject.Provider;

class SelfUpdateBuilderFromSelfUpdateHolder2Provider implements Provider<SelfUpdateSubcomponent.Builder> {
    final AppComponent3.SelfUpdateHolder2 owner;

    SelfUpdateBuilderFromSelfUpdateHolder2Provider(final AppComponent3.SelfUpdateHolder2 owner) {
      this.owner = owner;
    }

    @Override
    public SelfUpdateSubcomponent.Builder get() {
      // A new builder on every call.
      return owner.new SelfUpdateBuilderImpl();
    }
  }
