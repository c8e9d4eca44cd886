package com.obdavex.di2;

import javax.inject.Provider;

/**
 * Builds UnlockCombinedViewBuilder instances on NotificationsComponent, one new builder for each
 * get() call.
 */
class SelfUpdateProvider implements Provider<UnlockCombinedViewInjector.Builder> {

    final AppComponent3.NotificationsComponent component;

    SelfUpdateProvider(AppComponent3.NotificationsComponent component) {
        this.component = component;
    }

    @Override
    public UnlockCombinedViewInjector.Builder get() {
        return component.new UnlockCombinedViewBuilder();
    }
}
