/*
 * Dagger factory producing a MaxAmountBehaviorImpl from the withdraw flow arguments and a
 * CardBalanceProvider.
 */
package com.obdavex.presenters.cards.withdraw.presenter;

import com.obdavex.domain.card.CardBalanceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterDepsFactory implements Factory<MaxAmountBehaviorImpl> {
    /**
     * The field named dependencies supplies the WithdrawFlowArgs, and card supplies the balance
     * provider.
     */
    private final Provider<WithdrawFlowArgs> dependencies;
    private final Provider<CardBalanceProvider> card;

    public PresenterDepsFactory(Provider<WithdrawFlowArgs> dependencies, Provider<CardBalanceProvider> card) {
        this.dependencies = dependencies;
        this.card = card;
    }

    public static PresenterDepsFactory create(Provider<WithdrawFlowArgs> dependencies, Provider<CardBalanceProvider> card) {
        return new PresenterDepsFactory(dependencies, card);
    }

    @Override
    public MaxAmountBehaviorImpl get() {
        // Both providers are read on every call and a new MaxAmountBehaviorImpl is built each
        // time, with the flow args passed before the balance provider as that constructor expects.
        return new MaxAmountBehaviorImpl(dependencies.get(), card.get());
    }
}
