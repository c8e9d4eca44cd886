/*
 * One of several providers of relogin observer subcomponent builders; this one creates each
 * builder from the component holder.
 */
package com.obdavex.di2;

import com.obdavex.core.observers.ReloginObserverSubcomponent;

import javax.inject.Provider;

class ObserverBuilderFromComponentHolderProvider implements Provider<ReloginObserverSubcomponent.Builder> {
    final AppComponent3.ComponentHolder owner;

    ObserverBuilderFromComponentHolderProvider(final AppComponent3.ComponentHolder owner) {
      this.owner = owner;
    }

    @Override
    public ReloginObserverSubcomponent.Builder get() {
      // A fresh builder every call.
      return owner.new ObserverBuilderImpl();
    }
  }
