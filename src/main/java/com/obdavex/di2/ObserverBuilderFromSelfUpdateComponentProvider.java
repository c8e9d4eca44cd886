/*
 * One of several providers of relogin observer subcomponent builders; this one creates each
 * builder from the self-update component.
 */
package com.obdavex.di2;

import com.obdavex.core.observers.ReloginObserverSubcomponent;

import javax.inject.Provider;

class ObserverBuilderFromSelfUpdateComponentProvider implements Provider<ReloginObserverSubcomponent.Builder> {
    final AppComponent3.SelfUpdateComponent owner;

    ObserverBuilderFromSelfUpdateComponentProvider(final AppComponent3.SelfUpdateComponent owner) {
      this.owner = owner;
    }

    @Override
    public ReloginObserverSubcomponent.Builder get() {
      // A fresh builder every call.
      return owner.new ObserverBuilderImpl();
    }
  }
