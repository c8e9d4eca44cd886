/*
 * Supplies the crypto-transfer email-confirmation presenter: each get() fetches a
 * CryptoTransferEmailConfirmationPresenter, an EmailConfirmationFragment and a
 * PresenterBindingFactory, in that order, and passes them to the module's
 * bindEmailConfirmationPresenter. The presenter itself is then returned as
 * CryptoTransferEmailConfirmationContract.Presenter, the type that
 * EmailConfirmationPresenterFactory takes to expose it as EmailConfirmationContract.Presenter. The
 * fragment and binding factory serve only that module call.
 */
package com.obdavex.presenters.cryptoTransfer;

import com.obdavex.core.presentation.view.PresenterBindingFactory;
import com.obdavex.presenters.cryptoTransfer.confirm.CryptoTransferEmailConfirmationContract;
import com.obdavex.presenters.cryptoTransfer.confirm.presenter.CryptoTransferEmailConfirmationPresenter;
import com.obdavex.presenters.emailConfirmation.view.EmailConfirmationFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CryptoTransferEmailConfirmationPresenterFactory implements Factory<CryptoTransferEmailConfirmationContract.Presenter> {
    private final CryptoTransferEmailConfirmationModule module;
    private final Provider<CryptoTransferEmailConfirmationPresenter> presenterProvider;
    /**
     * Supplies the fragment passed as the second argument of bindEmailConfirmationPresenter.
     */
    private final Provider<EmailConfirmationFragment> emailViewProvider;
    private final Provider<PresenterBindingFactory> viewProvider;

    public CryptoTransferEmailConfirmationPresenterFactory(CryptoTransferEmailConfirmationModule module, Provider<CryptoTransferEmailConfirmationPresenter> presenterProvider, Provider<EmailConfirmationFragment> emailViewProvider, Provider<PresenterBindingFactory> viewProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
        this.emailViewProvider = emailViewProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public CryptoTransferEmailConfirmationContract.Presenter get() {
        // Every call fetches from all three Providers and binds again; nothing is cached in this
        // factory.
        return provideCryptoTransferEmailConfirmationPresenter(this.module, this.presenterProvider.get(), this.emailViewProvider.get(), this.viewProvider.get());
    }

    public static CryptoTransferEmailConfirmationPresenterFactory create(CryptoTransferEmailConfirmationModule module, Provider<CryptoTransferEmailConfirmationPresenter> presenterProvider, Provider<EmailConfirmationFragment> emailViewProvider, Provider<PresenterBindingFactory> viewProvider) {
        return new CryptoTransferEmailConfirmationPresenterFactory(module, presenterProvider, emailViewProvider, viewProvider);
    }

    /**
     * Only the presenter is null-checked, after binding; emailFragment and viewFactory go to the
     * module unchecked, and the cast throws ClassCastException if the presenter does not implement
     * the contract's Presenter.
     */
    public static CryptoTransferEmailConfirmationContract.Presenter provideCryptoTransferEmailConfirmationPresenter(CryptoTransferEmailConfirmationModule instance, CryptoTransferEmailConfirmationPresenter presenter, EmailConfirmationFragment emailFragment, PresenterBindingFactory viewFactory) {
        instance.bindEmailConfirmationPresenter(presenter, emailFragment, viewFactory);
        return (CryptoTransferEmailConfirmationContract.Presenter) Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    }
}
