/*
 * Supplies unlock combined-view injector builders from the component holder; each get() builds a
 * new inner instance bound to that holder.
 */
package com.obdavex.di2;

import javax.inject.Provider;

class CardBuilderProvider implements Provider<UnlockCombinedViewInjector.Builder> {
    final AppComponent3.ComponentHolder owner;

    CardBuilderProvider(final AppComponent3.ComponentHolder owner) {
      this.owner = owner;
    }

    @Override
    public UnlockCombinedViewInjector.Builder get() {
      return owner.new CombinedBuilderImpl();
    }
  }
