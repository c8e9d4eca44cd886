/*
 * Supplies listener injector builders, each a new inner builder of the AppComponentImpl object
 * held since construction, created afresh per call.
 */
package com.obdavex.di2;

import com.obdavex.di4.ObdavexFcmListenerInjector;

import javax.inject.Provider;

class FcmListenerBuilderProvider implements Provider<ObdavexFcmListenerInjector.Builder> {
    final AppComponentImpl owner;

    FcmListenerBuilderProvider(final AppComponentImpl owner) {
      this.owner = owner;
    }

    @Override
    public ObdavexFcmListenerInjector.Builder get() {
      return owner.new ObdavexFcmListenerBuilder();
    }
  }
