/*
 * Constructs CardActivationPresenterImpl from six injected providers: the card activator, router,
 * card, validator factory, NFC presenter and card tracker. get() resolves each provider once, in
 * constructor order, and builds a new implementation from the results, so each call returns a
 * separate instance. There is no module and no null check here, and values go straight to the
 * constructor.
 */
package com.obdavex.presenters.cardActivation.activate.interactors;

import com.obdavex.analytics.tracking.CardTracker;
import com.obdavex.domain.card.CardActivator;
import com.obdavex.domain.validation.factory.ValidatorFactory;
import com.obdavex.model.accounts.Card;
import com.obdavex.presenters.cardActivation.activate.CardActivationRouter;
import com.obdavex.presenters.cards.nfc.NfcPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivationUseCaseFactory implements Factory<CardActivationPresenterImpl> {
    private final Provider<CardActivator> cardSource;
    private final Provider<CardActivationRouter> router;
    private final Provider<Card> card;
    private final Provider<ValidatorFactory> validatorFactory;
    private final Provider<NfcPresenter> nfc;
    private final Provider<CardTracker> tracker;

    public ActivationUseCaseFactory(Provider<CardActivator> provider, Provider<CardActivationRouter> provider2, Provider<Card> provider3, Provider<ValidatorFactory> provider4, Provider<NfcPresenter> provider5, Provider<CardTracker> provider6) {
        this.cardSource = provider;
        this.router = provider2;
        this.card = provider3;
        this.validatorFactory = provider4;
        this.nfc = provider5;
        this.tracker = provider6;
    }

    public static ActivationUseCaseFactory create(Provider<CardActivator> provider, Provider<CardActivationRouter> provider2, Provider<Card> provider3, Provider<ValidatorFactory> provider4, Provider<NfcPresenter> provider5, Provider<CardTracker> provider6) {
        return new ActivationUseCaseFactory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    @Override
    public CardActivationPresenterImpl get() {
        // Java evaluates these arguments left to right, so cardSource is resolved first and
        // tracker last. If a provider throws, the providers after it are not resolved.
        return new CardActivationPresenterImpl(this.cardSource.get(), this.router.get(), this.card.get(), this.validatorFactory.get(), this.nfc.get(), this.tracker.get());
    }
}
