/*
 * Exposes a CryptoTransferAddressFragment as a BaseFragment: get() takes the fragment from its
 * Provider, shows it to the module's provideAddressView, and returns the same fragment after a
 * null check.
 */
package com.obdavex.presenters.cryptoTransfer;

import com.obdavex.BaseFragment;
import com.obdavex.presenters.cryptoTransfer.address.ui.CryptoTransferAddressFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddressBindingFactory implements Factory<BaseFragment> {
    private final CryptoTransferAddressModule module;
    private final Provider<CryptoTransferAddressFragment> interactorProvider;

    public AddressBindingFactory(CryptoTransferAddressModule module, Provider<CryptoTransferAddressFragment> interactorProvider) {
        this.module = module;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public BaseFragment get() {
        return provideAddressBinding(this.module, this.interactorProvider.get());
    }

    public static AddressBindingFactory create(CryptoTransferAddressModule module, Provider<CryptoTransferAddressFragment> interactorProvider) {
        return new AddressBindingFactory(module, interactorProvider);
    }

    /**
     * Anything the module call returns is not used; the result is the argument itself, cast to
     * BaseFragment. The module sees the fragment before checkNotNull, so a null fragment reaches
     * provideAddressView first and only then raises NullPointerException with the message shown.
     */
    public static BaseFragment provideAddressBinding(CryptoTransferAddressModule instance, CryptoTransferAddressFragment addressFragment) {
        instance.provideAddressView(addressFragment);
        return (BaseFragment) Preconditions.checkNotNull(addressFragment, "Cannot return null from a non-@Nullable @Provides method");
    }
}
