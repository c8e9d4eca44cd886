/*
 * Dagger factory that builds a TopUpAccountPickerDialogPresenter from ten dependencies: picker
 * arguments, a list item factory, a callback, the interactions router, verification, external
 * card, global action and account use cases, an AccountComparator and a VerificationTracker. The
 * constructor, create and get keep one positional order, which must equal the presenter's
 * constructor order.
 */
package com.obdavex.presenters.checkout.accountPicker;

import com.obdavex.analytics.tracking.VerificationTracker;
import com.obdavex.domain.accounts.AccountsUseCase;
import com.obdavex.presenters.comparators.AccountComparator;
import com.obdavex.di.actions.GlobalActionsUseCase;
import com.obdavex.card.linking.ExternalCardsUseCase;
import com.obdavex.account.factory.VerificationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopUpAccountPickerDialogPresenterFactory implements Factory<TopUpAccountPickerDialogPresenter> {
    /**
     * The field named router supplies TopUpAccountPickerArgs, view supplies the
     * TopUpAccountListItemFactory and helper supplies the TopUpAccountPickerCallback.
     */
    private final Provider<TopUpAccountPickerArgs> router;
    private final Provider<TopUpAccountListItemFactory> view;
    private final Provider<TopUpAccountPickerCallback> helper;
    /**
     * accountHelper supplies the interactions router, and resources, amountFormatter and
     * balanceFormatter supply the verification, external cards and global actions use cases, in
     * that order.
     */
    private final Provider<TopUpAccountPickerInteractionsRouter> accountHelper;
    private final Provider<VerificationUseCase> resources;
    private final Provider<ExternalCardsUseCase> amountFormatter;
    private final Provider<GlobalActionsUseCase> balanceFormatter;
    private final Provider<AccountsUseCase> accountsUseCase;
    /**
     * The field named analyticsHelper supplies the AccountComparator, which is passed to the
     * presenter just before the tracker.
     */
    private final Provider<AccountComparator> analyticsHelper;
    private final Provider<VerificationTracker> tracker;

    /**
     * provider through provider10 are stored in the order the fields are declared, so the
     * parameter's position, not the field name, decides which dependency each slot carries.
     */
    public TopUpAccountPickerDialogPresenterFactory(Provider<TopUpAccountPickerArgs> provider, Provider<TopUpAccountListItemFactory> provider2, Provider<TopUpAccountPickerCallback> provider3, Provider<TopUpAccountPickerInteractionsRouter> provider4, Provider<VerificationUseCase> provider5, Provider<ExternalCardsUseCase> provider6, Provider<GlobalActionsUseCase> provider7, Provider<AccountsUseCase> provider8, Provider<AccountComparator> provider9, Provider<VerificationTracker> provider10) {
        this.router = provider;
        this.view = provider2;
        this.helper = provider3;
        this.accountHelper = provider4;
        this.resources = provider5;
        this.amountFormatter = provider6;
        this.balanceFormatter = provider7;
        this.accountsUseCase = provider8;
        this.analyticsHelper = provider9;
        this.tracker = provider10;
    }

    public static TopUpAccountPickerDialogPresenterFactory create(Provider<TopUpAccountPickerArgs> provider, Provider<TopUpAccountListItemFactory> provider2, Provider<TopUpAccountPickerCallback> provider3, Provider<TopUpAccountPickerInteractionsRouter> provider4, Provider<VerificationUseCase> provider5, Provider<ExternalCardsUseCase> provider6, Provider<GlobalActionsUseCase> provider7, Provider<AccountsUseCase> provider8, Provider<AccountComparator> provider9, Provider<VerificationTracker> provider10) {
        return new TopUpAccountPickerDialogPresenterFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10);
    }

    @Override
    public TopUpAccountPickerDialogPresenter get() {
        // Each call reads all ten providers in field order and constructs a new presenter, so this
        // factory adds no caching or reuse.
        return new TopUpAccountPickerDialogPresenter(this.router.get(), this.view.get(), this.helper.get(), this.accountHelper.get(), this.resources.get(), this.amountFormatter.get(), this.balanceFormatter.get(), this.accountsUseCase.get(), this.analyticsHelper.get(), this.tracker.get());
    }
}
