/*
 * Provides unlock injector builders drawn from the combined-unlock subcomponent, whose inner
 * builder class implements the requested builder type.
 */
package com.obdavex.di2;

import javax.inject.Provider;

class CombinedUnlockInjectorProvider implements Provider<UnlockCombinedViewInjector.Builder> {
    final AppComponentImpl.CombinedUnlockSubcomponent component;

    CombinedUnlockInjectorProvider(AppComponentImpl.CombinedUnlockSubcomponent component) {
        this.component = component;
    }

    /**
     * A new builder is made on each call.
     */
    @Override
    public UnlockCombinedViewInjector.Builder get() {
        return component.new CombinedUnlockSubcomponentBuilder();
    }
}
