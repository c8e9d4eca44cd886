/*
 * Dagger Factory producing the PIN-entry screen's PinEnterPresenter. get resolves a
 * PinEnterPresenterImpl, the PinEnterFragment and a PresenterBindingFactory from providers in that
 * order, then calls the static providePresenter with the module. That method passes all three to
 * the module's providePresenter, rejects a null presenter and returns the implementation object
 * typed as the interface.
 */
package com.obdavex.presenters.unlock.pin.enter;

import com.obdavex.core.presentation.view.PresenterBindingFactory;
import com.obdavex.presenters.unlock.pin.enter.factories.PinEnterPresenterImpl;
import com.obdavex.presenters.unlock.pin.enter.injectors.PinEnterFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PinEnterPresenterFactory implements Factory<PinEnterPresenter> {
    private final PinEnterModule module;
    private final Provider<PinEnterPresenterImpl> presenterImplProvider;
    private final Provider<PinEnterFragment> fragmentProvider;
    private final Provider<PresenterBindingFactory> bindingFactoryProvider;

    public PinEnterPresenterFactory(
            PinEnterModule module,
            Provider<PinEnterPresenterImpl> presenterImplProvider,
            Provider<PinEnterFragment> fragmentProvider,
            Provider<PresenterBindingFactory> bindingFactoryProvider) {

        this.module = module;
        this.presenterImplProvider = presenterImplProvider;
        this.fragmentProvider = fragmentProvider;
        this.bindingFactoryProvider = bindingFactoryProvider;
    }

    public static PinEnterPresenterFactory create(
            PinEnterModule module,
            Provider<PinEnterPresenterImpl> presenterImplProvider,
            Provider<PinEnterFragment> fragmentProvider,
            Provider<PresenterBindingFactory> bindingFactoryProvider) {
        return new PinEnterPresenterFactory(module, presenterImplProvider, fragmentProvider, bindingFactoryProvider);
    }

    /**
     * The fragment and binding factory only reach the module call; the value returned is the
     * presenter argument itself.
     */
    public static PinEnterPresenter providePresenter(
            PinEnterModule module,
            PinEnterPresenterImpl presenter,
            PinEnterFragment fragment,
            PresenterBindingFactory bindingFactory) {
        module.providePresenter(presenter, fragment, bindingFactory);
        // Throws NullPointerException with this message when the presenter is null; by then the
        // module call has already happened.
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return (PinEnterPresenter) presenter;
    }

    @Override
    public PinEnterPresenter get() {
        // Each call resolves all three providers again, so this factory caches no instance.
        return providePresenter(
                module,
                presenterImplProvider.get(),
                fragmentProvider.get(),
                bindingFactoryProvider.get());
    }
}
