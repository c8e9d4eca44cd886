/*
 * Hands out combined-unlock subcomponent builders. Each get() creates a new inner
 * CombinedUnlockBuilderImpl of the AppComponent3 held here.
 */
package com.obdavex.di2;

import javax.inject.Provider;

class CombinedUnlockBuilderProvider implements Provider<CombinedUnlockSubcomponent.Builder> {
    final AppComponent3 component;

    CombinedUnlockBuilderProvider(AppComponent3 component) {
        this.component = component;
    }

    @Override
    public CombinedUnlockSubcomponent.Builder get() {
        return component.new CombinedUnlockBuilderImpl();
    }
}
