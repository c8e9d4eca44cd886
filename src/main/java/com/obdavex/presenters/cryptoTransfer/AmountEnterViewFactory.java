/*
 * Supplies the amount-entry presenter: on each get() it fetches a
 * CryptoTransferAmountEnterPresenter, an AmountEnterFragment and a PresenterBindingFactory, in
 * that order, passes all three to the module's bindAmountPresenter, and returns the presenter
 * typed as AmountEnterPresenter. The fragment and binding factory are used only for that module
 * call and are not kept by this class.
 */
package com.obdavex.presenters.cryptoTransfer;

import com.obdavex.core.presentation.view.PresenterBindingFactory;
import com.obdavex.presenters.cryptoTransfer.amount.AmountEnterPresenter;
import com.obdavex.presenters.cryptoTransfer.amount.presenter.CryptoTransferAmountEnterPresenter;
import com.obdavex.presenters.cryptoTransfer.amount.view.AmountEnterFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AmountEnterViewFactory implements Factory<AmountEnterPresenter> {
    private final CryptoTransferAmountModule module;
    private final Provider<CryptoTransferAmountEnterPresenter> presenterProvider;
    /**
     * Supplies the fragment given to bindAmountPresenter as its second argument.
     */
    private final Provider<AmountEnterFragment> interactorProvider;
    private final Provider<PresenterBindingFactory> viewProvider;

    public AmountEnterViewFactory(CryptoTransferAmountModule module, Provider<CryptoTransferAmountEnterPresenter> presenterProvider, Provider<AmountEnterFragment> interactorProvider, Provider<PresenterBindingFactory> viewProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
        this.interactorProvider = interactorProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public AmountEnterPresenter get() {
        return provideAmountEnterView(this.module, this.presenterProvider.get(), this.interactorProvider.get(), this.viewProvider.get());
    }

    public static AmountEnterViewFactory create(CryptoTransferAmountModule module, Provider<CryptoTransferAmountEnterPresenter> presenterProvider, Provider<AmountEnterFragment> interactorProvider, Provider<PresenterBindingFactory> viewProvider) {
        return new AmountEnterViewFactory(module, presenterProvider, interactorProvider, viewProvider);
    }

    /**
     * Only the presenter is null-checked, and only after the module has bound it; the fragment and
     * viewFactory are passed on unchecked. The cast throws ClassCastException if the presenter
     * does not implement AmountEnterPresenter.
     */
    public static AmountEnterPresenter provideAmountEnterView(CryptoTransferAmountModule instance, CryptoTransferAmountEnterPresenter presenter, AmountEnterFragment fragment, PresenterBindingFactory viewFactory) {
        instance.bindAmountPresenter(presenter, fragment, viewFactory);
        return (AmountEnterPresenter) Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    }
}
