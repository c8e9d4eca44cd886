/*
 * Dagger factory that builds a WithdrawMaxAmountProvider from the same two inputs
 * PresenterDepsFactory uses: the WithdrawFlowArgs and a CardBalanceProvider.
 */
package com.obdavex.presenters.cards.withdraw.presenter;

import com.obdavex.domain.card.CardBalanceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ValueArgFactory implements Factory<WithdrawMaxAmountProvider> {
    private final Provider<WithdrawFlowArgs> dependencies;
    private final Provider<CardBalanceProvider> card;

    public ValueArgFactory(Provider<WithdrawFlowArgs> dependencies, Provider<CardBalanceProvider> card) {
        this.dependencies = dependencies;
        this.card = card;
    }

    public static ValueArgFactory create(Provider<WithdrawFlowArgs> dependencies, Provider<CardBalanceProvider> card) {
        return new ValueArgFactory(dependencies, card);
    }

    @Override
    public WithdrawMaxAmountProvider get() {
        // Reads both providers per call and passes the flow args before the balance provider; each
        // call creates a new WithdrawMaxAmountProvider.
        return new WithdrawMaxAmountProvider(this.dependencies.get(), this.card.get());
    }
}
