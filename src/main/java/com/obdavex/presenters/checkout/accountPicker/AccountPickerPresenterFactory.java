/*
 * Dagger factory that builds a TopUpAccountPickerRouter from the app Router and the verification
 * flow's InteractionsRouter.
 */
package com.obdavex.presenters.checkout.accountPicker;

import com.obdavex.core.presentation.router.Router;
import com.obdavex.presenters.verification.VerificationFlowContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountPickerPresenterFactory implements Factory<TopUpAccountPickerRouter> {
    private final Provider<Router> router;
    private final Provider<VerificationFlowContract.InteractionsRouter> interactionsRouter;

    /**
     * provider becomes the Router and provider2 the verification InteractionsRouter, and create
     * takes them in the same order.
     */
    public AccountPickerPresenterFactory(Provider<Router> provider, Provider<VerificationFlowContract.InteractionsRouter> provider2) {
        this.router = provider;
        this.interactionsRouter = provider2;
    }

    public static AccountPickerPresenterFactory create(Provider<Router> provider, Provider<VerificationFlowContract.InteractionsRouter> provider2) {
        return new AccountPickerPresenterFactory(provider, provider2);
    }

    @Override
    public TopUpAccountPickerRouter get() {
        // Both providers are read on each call and a new router is built, with the arguments in
        // the TopUpAccountPickerRouter constructor's order.
        return new TopUpAccountPickerRouter(this.router.get(), this.interactionsRouter.get());
    }
}
