/*
 * Constructs a new CheckCVV2PresenterImpl on every get call, passing it the CheckCVV2ResultHandler
 * its provider returns at that moment. create is a static alias for the constructor.
 */
package com.obdavex.presenters.cards.cvv.presenter;

import com.obdavex.presenters.cards.cvv.CheckCVV2ResultHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CvvModelFactory implements Factory<CheckCVV2PresenterImpl> {
    private final Provider<CheckCVV2ResultHandler> resultHandlerProvider;

    public CvvModelFactory(Provider<CheckCVV2ResultHandler> resultHandlerProvider) {
        this.resultHandlerProvider=resultHandlerProvider;
    }

    public static CvvModelFactory create(Provider<CheckCVV2ResultHandler> resultHandlerProvider) {
        return new CvvModelFactory(resultHandlerProvider);
    }

    @Override
    public CheckCVV2PresenterImpl get() {
        // This factory keeps no instance, so two get calls give two distinct presenters.
        return new CheckCVV2PresenterImpl(resultHandlerProvider.get());
    }
}
