/*
 * One of several providers of self-update subcomponent builders; this one creates each builder
 * from the self-update component it holds.
 */
package com.obdavex.di2;

import com.obdavex.presenters.selfUpdate.SelfUpdateSubcomponent;

import javax.inject.Provider;

class SelfUpdateBuilderFromSelfUpdateComponentProvider implements Provider<SelfUpdateSubcomponent.Builder> {
    final AppComponent3.SelfUpdateComponent owner;

    SelfUpdateBuilderFromSelfUpdateComponentProvider(final AppComponent3.SelfUpdateComponent owner) {
      this.owner = owner;
    }

    @Override
    public SelfUpdateSubcomponent.Builder get() {
      // A new builder on every call.
      return owner.new SelfUpdateBuilderImpl();
    }
  }
