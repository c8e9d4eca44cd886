/*
 * Produces unlock injector builders from the account-blocked component, and the returned type is
 * an inner builder class of that component.
 */
package com.obdavex.di2;

import javax.inject.Provider;

class AccountBlockedUnlockInjectorProvider implements Provider<UnlockCombinedViewInjector.Builder> {
    final AppComponentImpl.AccountBlockedSubcomponent component;

    AccountBlockedUnlockInjectorProvider(AppComponentImpl.AccountBlockedSubcomponent component) {
        this.component = component;
    }

    /**
     * A fresh builder is made on every call.
     */
    @Override
    public UnlockCombinedViewInjector.Builder get() {
        return component.new AccountBlockedSubcomponentBuilder();
    }
}
