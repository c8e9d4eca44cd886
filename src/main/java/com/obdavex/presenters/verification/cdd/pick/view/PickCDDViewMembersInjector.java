/*
 * Assigns the presenter field of a PickCDDParamFragment through the static injectPresenter helper.
 */
package com.obdavex.presenters.verification.cdd.pick.view;

import com.obdavex.presenters.verification.cdd.pick.PickCDDParamPresenterContract;

import dagger.MembersInjector;

public final class PickCDDViewMembersInjector implements MembersInjector<PickCDDParamFragment> {

    public PickCDDViewMembersInjector() {
    }

    @Override
    public void injectMembers(PickCDDParamFragment instance) {
    }

    /**
     * Writes straight into the fragment's presenter field, so that field must stay reachable from
     * this package.
     */
    public static void injectPresenter(PickCDDParamFragment instance, PickCDDParamPresenterContract presenter) {
        instance.presenter = presenter;
    }

}
