package com.obdavex.presenters.serviceState.maintenance.view;

import com.obdavex.presenters.maintenance.MaintenancePresenter;

import dagger.MembersInjector;

public final class MaintenanceView_MembersInjector implements MembersInjector<MaintenanceFragment> {

    /**
     * Targets MaintenanceFragment and assigns presenter directly, so that field cannot be private.
     */
    public static void injectPresenter(MaintenanceFragment instance,
            MaintenancePresenter presenter) {
        instance.presenter = presenter;
    }
}
