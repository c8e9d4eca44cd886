/*
 * Supplies the Card for the activation screen's graph. get() pulls a CardActivationArgs from its
 * provider and hands it, with the module, to provideCard. provideCard asks the module for the card
 * and rejects a null result.
 */
package com.obdavex.presenters.cardActivation.activate;

import com.obdavex.model.accounts.Card;
import com.obdavex.presenters.cardActivation.activate.interactors.CardActivationArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivationCardFactory implements Factory<Card> {
    private final CardActivationArgsModule module;
    private final Provider<CardActivationArgs> presenter;

    public ActivationCardFactory(CardActivationArgsModule cardActivationArgs, Provider<CardActivationArgs> provider) {
        this.module = cardActivationArgs;
        this.presenter = provider;
    }

    public static ActivationCardFactory create(CardActivationArgsModule cardActivationArgs, Provider<CardActivationArgs> provider) {
        return new ActivationCardFactory(cardActivationArgs, provider);
    }

    public static Card provideCard(CardActivationArgsModule cardActivationArgs, CardActivationArgs cardActivationArgs2) {
        Card card = cardActivationArgs.provideCard(cardActivationArgs2);
        // A null card from the module throws NullPointerException here, so it never reaches
        // whatever injects the Card.
        Preconditions.checkNotNull(card, "Cannot return null from a non-@Nullable @Provides method");
        return card;
    }

    @Override
    public Card get() {
        return provideCard(this.module, this.presenter.get());
    }
}
