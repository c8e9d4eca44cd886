package com.obdavex.presenters.topup.dialog.factory;

import com.obdavex.core.presentation.router.Router;
import com.obdavex.presenters.checkout.add.router.AccountTopUpListener;
import com.obdavex.presenters.checkout.cards.CardListNavigator;
import com.obdavex.presenters.cards.withdraw.router.CardSelectionRouter;
import com.obdavex.presenters.verification.VerificationFlowContract.InteractionsRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new TopUpFromRouterImpl from five providers and never caches it.
 */
public final class TopUpDialogViewFactory implements Factory<TopUpFromRouterImpl> {
    private final Provider<Router> router;
    private final Provider<CardListNavigator> cardsPresenter;
    private final Provider<CardSelectionRouter> withdrawPresenter;
    private final Provider<InteractionsRouter> interactionsRouter;
    private final Provider<AccountTopUpListener> addRouter;

    public TopUpDialogViewFactory(Provider<Router> router, Provider<CardListNavigator> cardsPresenter, Provider<CardSelectionRouter> withdrawPresenter, Provider<InteractionsRouter> interactionsRouter, Provider<AccountTopUpListener> addRouter) {
        this.router = router;
        this.cardsPresenter = cardsPresenter;
        this.withdrawPresenter = withdrawPresenter;
        this.interactionsRouter = interactionsRouter;
        this.addRouter = addRouter;
    }

    public static TopUpDialogViewFactory create(Provider<Router> router, Provider<CardListNavigator> cardsPresenter, Provider<CardSelectionRouter> withdrawPresenter, Provider<InteractionsRouter> interactionsRouter, Provider<AccountTopUpListener> addRouter) {
        return new TopUpDialogViewFactory(router, cardsPresenter, withdrawPresenter, interactionsRouter, addRouter);
    }

    @Override
    public TopUpFromRouterImpl get() {
        // Java evaluates arguments left to right, so the providers are resolved in constructor
        // order. This order must match the TopUpFromRouterImpl constructor parameters, whose slots differ
        // only by type.
        return new TopUpFromRouterImpl(this.router.get(), this.cardsPresenter.get(), this.withdrawPresenter.get(), this.interactionsRouter.get(), this.addRouter.get());
    }
}
