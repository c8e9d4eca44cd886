/*
 * Supplies the NfcPresenter. get pulls an NfcPresenterImpl, the NFC view and a
 * PresenterBindingFactory from three providers, in that order. The static providePresenter gives
 * all three to the module, then returns the implementation itself as the presenter interface. The
 * module stays fixed from construction while the providers are asked again on every call, so any
 * sharing of instances is up to the providers.
 */
package com.obdavex.presenters.cards.nfc;

import com.obdavex.core.presentation.view.PresenterBindingFactory;
import com.obdavex.presenters.cards.nfc.presenter.NfcPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NfcPresenterFactory implements Factory<NfcPresenter> {
    private final NfcModule module;

    private final javax.inject.Provider<NfcPresenterImpl> presenterImplProvider;

    private final javax.inject.Provider<NfcContract.View> viewProvider;

    private final javax.inject.Provider<PresenterBindingFactory> bindingFactoryProvider;

    /**
     * Stores the module and the providers only; no provider is called until get.
     */
    public NfcPresenterFactory(final NfcModule module,
                                        final javax.inject.Provider<NfcPresenterImpl> presenterImplProvider,
                                        final javax.inject.Provider<NfcContract.View> viewProvider,
                                        final javax.inject.Provider<PresenterBindingFactory> bindingFactoryProvider) {
        this.module=module;
        this.presenterImplProvider=presenterImplProvider;
        this.viewProvider=viewProvider;
        this.bindingFactoryProvider=bindingFactoryProvider;
    }

    public static NfcPresenterFactory create(final NfcModule module,
                                                     final javax.inject.Provider<NfcPresenterImpl> presenterImplProvider,
                                                     final javax.inject.Provider<NfcContract.View> viewProvider,
                                                     final javax.inject.Provider<PresenterBindingFactory> bindingFactoryProvider) {
        return new NfcPresenterFactory(module,presenterImplProvider,viewProvider,bindingFactoryProvider);
    }

    public static NfcPresenter providePresenter(final NfcModule module,
                                                final NfcPresenterImpl presenterImpl,
                                                final NfcContract.View view,
                                                final PresenterBindingFactory bindingFactory)  {
        // The module's result is not used; the given implementation itself is provided.
        module.providePresenter(presenterImpl,view,bindingFactory);
        // Runs after the module call, so a null implementation is handed to the module before this
        // throws a NullPointerException with the quoted message.
        Preconditions.checkNotNull(presenterImpl,"Cannot return null from a non-@Nullable @Provides method");
        // The cast requires NfcPresenterImpl to implement NfcPresenter; otherwise a
        // ClassCastException is raised here.
        return (NfcPresenter) presenterImpl;
    }

    @Override
    public NfcPresenter get() {
        return providePresenter(module,presenterImplProvider.get(),viewProvider.get(),bindingFactoryProvider.get());
    }
}
