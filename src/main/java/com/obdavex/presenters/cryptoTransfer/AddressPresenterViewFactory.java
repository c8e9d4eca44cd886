/*
 * Builds the address screen's presenter contract on each get(): the presenter, the fragment and
 * the PresenterBindingFactory are pulled from their Providers in that order and handed to the
 * module's bindAddressPresenter, after which the presenter object itself is returned. create() is
 * a static shorthand for the constructor, and the static provide method lets callers bind objects
 * they already hold without going through Providers.
 */
package com.obdavex.presenters.cryptoTransfer;

import com.obdavex.core.presentation.view.PresenterBindingFactory;
import com.obdavex.presenters.cryptoTransfer.address.CryptoTransferAddressPresenterContract;
import com.obdavex.presenters.cryptoTransfer.address.presenter.CryptoTransferAddressPresenter;
import com.obdavex.presenters.cryptoTransfer.address.ui.CryptoTransferAddressFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Yields CryptoTransferAddressPresenterContract, backed by the CryptoTransferAddressPresenter that the
 * module has joined with the address fragment and the binding factory.
 */
public final class AddressPresenterViewFactory implements Factory<CryptoTransferAddressPresenterContract> {
    private final CryptoTransferAddressModule module;
    private final Provider<CryptoTransferAddressPresenter> presenterProvider;
    /**
     * Supplies the fragment passed to bindAddressPresenter as its second argument.
     */
    private final Provider<CryptoTransferAddressFragment> interactorProvider;
    /**
     * Supplies the PresenterBindingFactory passed as the third argument.
     */
    private final Provider<PresenterBindingFactory> viewProvider;

    public AddressPresenterViewFactory(CryptoTransferAddressModule module, Provider<CryptoTransferAddressPresenter> presenterProvider, Provider<CryptoTransferAddressFragment> interactorProvider, Provider<PresenterBindingFactory> viewProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
        this.interactorProvider = interactorProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public CryptoTransferAddressPresenterContract get() {
        // Each call asks all three Providers anew and calls bindAddressPresenter again, so two
        // get() calls bind twice unless the Providers hand back shared objects.
        return provideAddressPresenterView(this.module, this.presenterProvider.get(), this.interactorProvider.get(), this.viewProvider.get());
    }

    public static AddressPresenterViewFactory create(CryptoTransferAddressModule module, Provider<CryptoTransferAddressPresenter> presenterProvider, Provider<CryptoTransferAddressFragment> interactorProvider, Provider<PresenterBindingFactory> viewProvider) {
        // Wraps the Providers without calling them; nothing is fetched until get().
        return new AddressPresenterViewFactory(module, presenterProvider, interactorProvider, viewProvider);
    }

    /**
     * Fragment and viewFactory go to bindAddressPresenter without a null check. Only the presenter
     * is checked after binding, and it must implement CryptoTransferAddressPresenterContract or the cast
     * throws ClassCastException.
     */
    public static CryptoTransferAddressPresenterContract provideAddressPresenterView(CryptoTransferAddressModule instance, CryptoTransferAddressPresenter addressPresenter, CryptoTransferAddressFragment addressFragment, PresenterBindingFactory viewFactory) {
        // Whatever bindAddressPresenter returns is not used; the result of this method is always
        // the addressPresenter argument.
        instance.bindAddressPresenter(addressPresenter, addressFragment, viewFactory);
        return (CryptoTransferAddressPresenterContract) Preconditions.checkNotNull(addressPresenter, "Cannot return null from a non-@Nullable @Provides method");
    }
}
