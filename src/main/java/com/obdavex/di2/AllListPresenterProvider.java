/*
 * Supplies builders for the all-accounts subcomponent, each created as an inner object of the held
 * accounts component.
 */
package com.obdavex.di2;

import javax.inject.Provider;

class AllListPresenterProvider implements Provider<com.obdavex.presenters.accounts.allList.AllAccountsSubcomponent.Builder> {
    final AppComponent3.AccountsComponent component;

    AllListPresenterProvider(AppComponent3.AccountsComponent component) {
        this.component = component;
    }

    /**
     * Returns a new builder on every call.
     */
    @Override
    public com.obdavex.presenters.accounts.allList.AllAccountsSubcomponent.Builder get() {
        return component.new AllAccountsSubcomponentBuilder();
    }
}
