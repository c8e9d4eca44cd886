/*
 * Exposes the CardActivationPresenter under the ScanCallback type. get() resolves the presenter,
 * and provideNfc hands it to the module's provideNfcPresenter, then returns that same presenter
 * after checking it is not null.
 */
package com.obdavex.presenters.cardActivation.activate;

import com.obdavex.presenters.cards.nfc.ScanCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivationNfcFactory implements Factory<ScanCallback> {
    private final CardActivationModule module;
    private final Provider<CardActivationPresenter> presenter;

    public ActivationNfcFactory(CardActivationModule cardActivationModule, Provider<CardActivationPresenter> provider) {
        this.module = cardActivationModule;
        this.presenter = provider;
    }

    public static ActivationNfcFactory create(CardActivationModule cardActivationModule, Provider<CardActivationPresenter> provider) {
        return new ActivationNfcFactory(cardActivationModule, provider);
    }

    public static ScanCallback provideNfc(CardActivationModule cardActivationModule, CardActivationPresenter cardActivationPresenter) {
        // Whatever provideNfcPresenter returns is dropped, so the binding always yields the
        // presenter that was passed in.
        cardActivationModule.provideNfcPresenter(cardActivationPresenter);
        Preconditions.checkNotNull(cardActivationPresenter, "Cannot return null from a non-@Nullable @Provides method");
        return cardActivationPresenter;
    }

    @Override
    public ScanCallback get() {
        // Each get() asks the presenter provider again, and nothing is cached here.
        return provideNfc(this.module, this.presenter.get());
    }
}
