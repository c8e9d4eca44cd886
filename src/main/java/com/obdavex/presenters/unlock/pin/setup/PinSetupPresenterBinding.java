/*
 * Exposes the PinSetupPresenter under the PinSetupPresentable type for the setup fragment. get()
 * resolves the presenter, the fragment and a binding factory, and lets
 * PinSetupModule.bindPresenter connect them. It then returns the presenter itself, null-checked
 * and cast. PinSetupFragmentMembersInjector asks for this presentable type when it fills the
 * fragment's presenter field.
 */
package com.obdavex.presenters.unlock.pin.setup;

import com.obdavex.core.presentation.view.PresenterBindingFactory;
import com.obdavex.presenters.unlock.pin.setup.presenter.PinSetupPresenter;
import com.obdavex.presenters.unlock.pin.setup.view.PinSetupFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PinSetupPresenterBinding implements Factory<PinSetupPresentable> {
    private final PinSetupModule module;
    private final Provider<PinSetupPresenter> presenter;
    private final Provider<PinSetupFragment> fragment;
    private final Provider<PresenterBindingFactory> bindingFactory;

    public PinSetupPresenterBinding(PinSetupModule pinSetupModule,
                                    Provider<PinSetupPresenter> presenter,
                                    Provider<PinSetupFragment> fragment,
                                    Provider<PresenterBindingFactory> bindingFactory) {
        this.module = pinSetupModule;
        this.presenter = presenter;
        this.fragment = fragment;
        this.bindingFactory = bindingFactory;
    }

    public static PinSetupPresenterBinding create(PinSetupModule pinSetupModule,
                                                  Provider<PinSetupPresenter> presenter,
                                                  Provider<PinSetupFragment> fragment,
                                                  Provider<PresenterBindingFactory> bindingFactory) {
        return new PinSetupPresenterBinding(pinSetupModule, presenter, fragment, bindingFactory);
    }

    /**
     * The module call comes first, so whatever bindPresenter does with the three objects happens
     * before the presenter is returned. A null presenter throws NullPointerException. The cast
     * needs PinSetupPresenter to implement PinSetupPresentable, or a ClassCastException follows at
     * runtime.
     */
    public static PinSetupPresentable bindPresenter(PinSetupModule pinSetupModule,
                                                    PinSetupPresenter pinSetupPresenter,
                                                    PinSetupFragment pinSetupFragment,
                                                    PresenterBindingFactory presenterBindingFactory) {
        pinSetupModule.bindPresenter(pinSetupPresenter, pinSetupFragment, presenterBindingFactory);
        Preconditions.checkNotNull(pinSetupPresenter, "Cannot return null from a non-@Nullable @Provides method");
        return (PinSetupPresentable) pinSetupPresenter;
    }

    @Override
    public PinSetupPresentable get() {
        // The providers are resolved left to right: presenter, fragment, binding factory. All
        // three lookups repeat on every get().
        return bindPresenter(this.module,
                this.presenter.get(),
                this.fragment.get(),
                this.bindingFactory.get());
    }
}
