/*
 * Assigns the presenter field of ConfirmOrderFragment. Because injectMembers does nothing, the
 * field is set only when injectPresenter is called.
 */
package com.obdavex.presenters.orderCard.confirmOrder.view;

import com.obdavex.presenters.orderCard.confirmOrder.ConfirmOrderPresenter;

import dagger.MembersInjector;

public final class ConfirmOrderViewMembersInjector implements MembersInjector<ConfirmOrderFragment> {

    @Override
    public void injectMembers(ConfirmOrderFragment instance) {
        // The presenter is set through injectPresenter.
    }

    public static void injectPresenter(ConfirmOrderFragment view, ConfirmOrderPresenter presenter) {
        view.presenter = presenter;
    }
}
