/*
 * Supplies InfoViewArgs by handing a LifecycleComponent from its provider to
 * ForceUpdateModule.provideInfoArgs and returning what that method builds. Here the module's
 * result is the returned value, rather than an input passed through by a cast.
 */
package com.obdavex.presenters.serviceState.forceUpdate;

import com.obdavex.core.presentation.view.LifecycleComponent;
import com.obdavex.presenters.info.infoView.InfoViewArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideInfoPresenterFactory implements Factory<InfoViewArgs> {
    private final ForceUpdateModule module;

    private final Provider<LifecycleComponent> lifecycleComponentProvider;

    public ProvideInfoPresenterFactory(ForceUpdateModule module,
            Provider<LifecycleComponent> lifecycleComponentProvider) {
        this.module = module;
        this.lifecycleComponentProvider = lifecycleComponentProvider;
    }

    public static ProvideInfoPresenterFactory create(ForceUpdateModule module,
            Provider<LifecycleComponent> lifecycleComponentProvider) {
        return new ProvideInfoPresenterFactory(module, lifecycleComponentProvider);
    }

    /**
     * A null result from provideInfoArgs is rejected with a NullPointerException carrying the
     * fixed message, so this method never returns null.
     */
    public static InfoViewArgs proxyProvideInfoPresenter(ForceUpdateModule instance,
            LifecycleComponent lifecycleComponent) {
        return Preconditions.checkNotNull(instance.provideInfoArgs(lifecycleComponent),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public InfoViewArgs get() {
        // A LifecycleComponent is requested on every call, and provideInfoArgs runs again each
        // time.
        return proxyProvideInfoPresenter(module, lifecycleComponentProvider.get());
    }
}
