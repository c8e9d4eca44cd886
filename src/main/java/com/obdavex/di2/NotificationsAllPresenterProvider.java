/*
 * Supplies AllBonusesSubcomponent builders from the notifications component. Each get() creates a
 * new AllBonusesBuilderImpl as an inner object of the NotificationsComponent stored at
 * construction.
 */
package com.obdavex.di2;

import com.obdavex.presenters.notifications.list.transaction.all.AllBonusesSubcomponent;

import javax.inject.Provider;

class NotificationsAllPresenterProvider implements Provider<AllBonusesSubcomponent.Builder> {
    final AppComponent3.NotificationsComponent component;

    NotificationsAllPresenterProvider(AppComponent3.NotificationsComponent component) {
        this.component = component;
    }

    @Override
    public AllBonusesSubcomponent.Builder get() {
        return component.new AllBonusesBuilderImpl();
    }
}
