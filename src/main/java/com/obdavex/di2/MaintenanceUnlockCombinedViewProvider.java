/*
 * Supplies unlock-combined-view injector builders for the maintenance scope. Each get() creates a
 * new builder owned by the held MaintenanceActivityComponentImpl.
 */
package com.obdavex.di2;

import javax.inject.Provider;

class MaintenanceUnlockCombinedViewProvider implements Provider<UnlockCombinedViewInjector.Builder> {
    final AppComponentImpl.MaintenanceActivityComponentImpl component;

    MaintenanceUnlockCombinedViewProvider(AppComponentImpl.MaintenanceActivityComponentImpl component) {
        this.component = component;
    }

    @Override
    public UnlockCombinedViewInjector.Builder get() {
        return component.new UnlockCombinedViewBuilderImpl();
    }
}
