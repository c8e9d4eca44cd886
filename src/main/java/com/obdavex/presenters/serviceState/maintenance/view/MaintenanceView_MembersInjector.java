/*
 * Fills the presenter field of a MaintenanceFragment with a MaintenancePresenter: injectMembers
 * fetches one from the provider and passes it to injectPresenter for direct assignment.
 */
package com.obdavex.presenters.serviceState.maintenance.view;

import com.obdavex.presenters.maintenance.MaintenancePresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MaintenanceView_MembersInjector implements MembersInjector<MaintenanceFragment> {

    private final Provider<MaintenancePresenter> presenterProvider;

    public MaintenanceView_MembersInjector(Provider<MaintenancePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(MaintenanceFragment instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Writes the field without any null check, so a null presenter is stored as is.
     */
    public static void injectPresenter(MaintenanceFragment instance,
            MaintenancePresenter presenter) {
        instance.presenter = presenter;
    }
}
