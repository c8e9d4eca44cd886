/*
 * Supplies a TopUpPickerRouter for injection. Every get() resolves the Router provider once and
 * wraps that Router in a new TopUpPickerRouter, and nothing is cached between calls.
 */
package com.obdavex.presenters.topup.dialog.factory;

import com.obdavex.core.presentation.router.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopUpDialogPresenterFactory implements Factory<TopUpPickerRouter> {
    private final Provider<Router> router;

    public TopUpDialogPresenterFactory(Provider<Router> router) {
        this.router = router;
    }

    public static TopUpDialogPresenterFactory create(Provider<Router> router) {
        return new TopUpDialogPresenterFactory(router);
    }

    @Override
    public TopUpPickerRouter get() {
        return new TopUpPickerRouter(this.router.get());
    }
}
