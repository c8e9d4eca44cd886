/*
 * Supplies unlock-combined-view injector builders for the settings scope. Each get() creates a new
 * builder inside the held SettingsComponent.
 */
package com.obdavex.di2;

import javax.inject.Provider;

class SettingsUnlockCombinedViewProvider implements Provider<UnlockCombinedViewInjector.Builder> {
    final AppComponent3.SettingsComponent component;

    SettingsUnlockCombinedViewProvider(AppComponent3.SettingsComponent component) {
        this.component = component;
    }

    @Override
    public UnlockCombinedViewInjector.Builder get() {
        return component.new UnlockCombinedViewBuilderImpl();
    }
}
