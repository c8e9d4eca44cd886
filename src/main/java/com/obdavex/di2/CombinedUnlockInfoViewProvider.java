/*
 * Creates info-view builders from the combined-unlock subcomponent given at construction, with one
 * new builder per call.
 */
package com.obdavex.di2;

import javax.inject.Provider;

class CombinedUnlockInfoViewProvider implements Provider<com.obdavex.presenters.info.infoView.InfoViewSubcomponent.Builder> {
    final AppComponentImpl.CombinedUnlockSubcomponent component;

    /**
     * The component must be non-null for get to succeed.
     */
    CombinedUnlockInfoViewProvider(AppComponentImpl.CombinedUnlockSubcomponent component) {
        this.component = component;
    }

    @Override
    public com.obdavex.presenters.info.infoView.InfoViewSubcomponent.Builder get() {
        return component.new InfoViewSubcomponentBuilder();
    }
}
