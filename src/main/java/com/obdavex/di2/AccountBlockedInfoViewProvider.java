/*
 * Hands out info-view builders bound to the account-blocked component given at construction, so
 * each built subcomponent can draw on that component's members.
 */
package com.obdavex.di2;

import javax.inject.Provider;

class AccountBlockedInfoViewProvider implements Provider<com.obdavex.presenters.info.infoView.InfoViewSubcomponent.Builder> {
    final AppComponentImpl.AccountBlockedSubcomponent component;

    AccountBlockedInfoViewProvider(AppComponentImpl.AccountBlockedSubcomponent component) {
        this.component = component;
    }

    /**
     * There is no caching, so every call returns a new builder.
     */
    @Override
    public com.obdavex.presenters.info.infoView.InfoViewSubcomponent.Builder get() {
        return component.new InfoViewSubcomponentBuilder();
    }
}
