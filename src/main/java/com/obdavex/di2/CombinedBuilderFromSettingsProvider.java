/*
 * Supplies unlock combined-view injector builders from the settings component, the same builder
 * type the component-holder provider supplies.
 */
package com.obdavex.di2;

import javax.inject.Provider;

class CombinedBuilderFromSettingsProvider implements Provider<UnlockCombinedViewInjector.Builder> {
    final AppComponent3.SettingsComponent owner;

    CombinedBuilderFromSettingsProvider(final AppComponent3.SettingsComponent owner) {
      this.owner = owner;
    }

    @Override
    public UnlockCombinedViewInjector.Builder get() {
      return owner.new CombinedBuilderImpl();
    }
  }
