/*
 * Dagger factory that builds a WithdrawPresenter from four inputs: the withdraw flow arguments,
 * the account view model use case, a WithdrawBehavior and an AmountInput.
 */
package com.obdavex.presenters.cards.withdraw.presenter;

import com.obdavex.presenters.cards.withdraw.AmountInput;
import com.obdavex.presenters.common.accounts.AccountViewModelUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WithdrawPresenterFactory implements Factory<WithdrawPresenter> {
    private final Provider<WithdrawFlowArgs> dependencies;
    private final Provider<AccountViewModelUseCase> accountViewModelUseCase;
    /**
     * The field named helper supplies the WithdrawBehavior, and viewModel below supplies the
     * AmountInput.
     */
    private final Provider<WithdrawBehavior> helper;
    private final Provider<AmountInput> viewModel;

    /**
     * Parameters are stored by position: provider becomes the flow args, provider2 the use case,
     * provider3 the behavior and provider4 the amount input.
     */
    public WithdrawPresenterFactory(Provider<WithdrawFlowArgs> provider, Provider<AccountViewModelUseCase> provider2, Provider<WithdrawBehavior> provider3, Provider<AmountInput> provider4) {
        this.dependencies = provider;
        this.accountViewModelUseCase = provider2;
        this.helper = provider3;
        this.viewModel = provider4;
    }

    public static WithdrawPresenterFactory create(Provider<WithdrawFlowArgs> provider, Provider<AccountViewModelUseCase> provider2, Provider<WithdrawBehavior> provider3, Provider<AmountInput> provider4) {
        return new WithdrawPresenterFactory(provider, provider2, provider3, provider4);
    }

    @Override
    public WithdrawPresenter get() {
        return new WithdrawPresenter(this.dependencies.get(), this.accountViewModelUseCase.get(), this.helper.get(), this.viewModel.get());
    }
}
