/*
 * Hands out UnlockCombinedView injector builders that belong to one
 * MemorableWordCheckComponentImpl instance.
 */
package com.obdavex.di2;

import javax.inject.Provider;

class ActionBindingProvider implements Provider<UnlockCombinedViewInjector.Builder> {

    final AppComponentImpl.MemorableWordCheckComponentImpl component;

    ActionBindingProvider(AppComponentImpl.MemorableWordCheckComponentImpl component) {
        this.component = component;
    }

    @Override
    public UnlockCombinedViewInjector.Builder get() {
        // Each call creates a fresh inner builder bound to the held component, and nothing is
        // cached between calls.
        return component.new UnlockCombinedViewBuilder();
    }
}
