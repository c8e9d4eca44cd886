/*
 * Supplies SettingsPresenterContract by fetching a SettingsPresenter, a GeneralSettingsFragment
 * and a PresenterBindingFactory, then handing all three to SettingsModule.providePresenter. Unlike
 * the pass-through factories in this package, the returned object comes from the module method.
 * Any combining of presenter, view and binding factory therefore happens there, not in this class.
 */
package com.obdavex.presenters.settings.general;

import com.obdavex.core.presentation.view.PresenterBindingFactory;
import com.obdavex.presenters.settings.general.presenter.SettingsPresenter;
import com.obdavex.presenters.settings.general.view.GeneralSettingsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideSettingsPresenterFactory implements Factory<SettingsPresenterContract> {
    private final SettingsModule module;

    /**
     * Supplies the concrete presenter, which is an input to the module rather than the returned
     * object.
     */
    private final Provider<SettingsPresenter> presenterProvider;

    private final Provider<GeneralSettingsFragment> viewProvider;

    private final Provider<PresenterBindingFactory> basePresenterProvider;

    public ProvideSettingsPresenterFactory(SettingsModule module,
            Provider<SettingsPresenter> presenterProvider,
            Provider<GeneralSettingsFragment> viewProvider,
            Provider<PresenterBindingFactory> basePresenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
        this.viewProvider = viewProvider;
        this.basePresenterProvider = basePresenterProvider;
    }

    public static ProvideSettingsPresenterFactory create(SettingsModule module,
            Provider<SettingsPresenter> presenterProvider,
            Provider<GeneralSettingsFragment> viewProvider,
            Provider<PresenterBindingFactory> basePresenterProvider) {
        return new ProvideSettingsPresenterFactory(module, presenterProvider, viewProvider, basePresenterProvider);
    }

    /**
     * providePresenter runs with all three arguments before the null check, and its result is
     * the returned object.
     */
    public static SettingsPresenterContract proxyProvidePresenter(SettingsModule instance,
            SettingsPresenter presenter, GeneralSettingsFragment view,
            PresenterBindingFactory basePresenter) {
        // A null from providePresenter becomes a NullPointerException with the fixed message.
        // Nothing is stored here, so each call invokes providePresenter again.
        return Preconditions.checkNotNull(instance.providePresenter(presenter, view, basePresenter),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SettingsPresenterContract get() {
        // Providers are queried in argument order (presenter, view, binding factory) before the
        // module is called.
        return proxyProvidePresenter(module, presenterProvider.get(), viewProvider.get(), basePresenterProvider.get());
    }
}
