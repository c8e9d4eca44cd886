/*
 * Dagger factory assembling a WithdrawFlowPresenter from the withdraw router, the flow arguments
 * and a CardFundingService, with create and the constructor taking the same three providers in the
 * same order.
 */
package com.obdavex.presenters.cards.withdraw.presenter;

import com.obdavex.domain.card.CardFundingService;
import com.obdavex.presenters.cards.withdraw.WithdrawRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransferFactory implements Factory<WithdrawFlowPresenter> {
    /**
     * Holds the WithdrawRouter, while dependencies2 holds the WithdrawFlowArgs; only the suffix
     * separates the two names.
     */
    private final Provider<WithdrawRouter> dependencies;
    private final Provider<WithdrawFlowArgs> dependencies2;

    private final Provider<CardFundingService> cardService;

    public TransferFactory(Provider<WithdrawRouter> dependencies, Provider<WithdrawFlowArgs> dependencies2,Provider<CardFundingService> cardService) {
        this.dependencies = dependencies;
        this.dependencies2 = dependencies2;
        this.cardService = cardService;
    }

    public static TransferFactory create(Provider<WithdrawRouter> dependencies, Provider<WithdrawFlowArgs> dependencies2,Provider<CardFundingService> cardService) {
        return new TransferFactory(dependencies, dependencies2,cardService);
    }

    @Override
    public WithdrawFlowPresenter get() {
        // Providers are read router first, then flow args, then the funding service, matching the
        // presenter constructor's order; a new presenter is built on each call.
        return new WithdrawFlowPresenter(dependencies.get(), dependencies2.get(), cardService.get());
    }

}
