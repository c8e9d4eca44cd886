/*
 * Supplies CheckCVVArgs by asking a CheckCVV2Module to derive them from a LifecycleComponent. get
 * fetches the component from its provider and delegates to the static getArgs, which can also be
 * called directly when both values are in hand. The module is held as given and reused on every
 * call.
 */
package com.obdavex.presenters.cards.cvv;

import com.obdavex.core.presentation.view.LifecycleComponent;
import com.obdavex.presenters.cards.cvv.presenter.CheckCVVArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CvvModuleFactory implements Factory<CheckCVVArgs> {
    private final CheckCVV2Module module;

    private final javax.inject.Provider<LifecycleComponent> lifecycleComponentProvider;

    public CvvModuleFactory(final CheckCVV2Module module,
                                       final javax.inject.Provider<LifecycleComponent> lifecycleComponentProvider) {
        this.module=module;
        this.lifecycleComponentProvider=lifecycleComponentProvider;
    }

    public static CvvModuleFactory create(final CheckCVV2Module module,
                                                     final javax.inject.Provider<LifecycleComponent> lifecycleComponentProvider) {
        return new CvvModuleFactory(module,lifecycleComponentProvider);
    }

    /**
     * Rejects a null result from module.getArgs: Dagger's Preconditions.checkNotNull throws a
     * NullPointerException with the quoted message, so callers never receive null arguments.
     */
    public static CheckCVVArgs getArgs(final CheckCVV2Module module,
                                          final LifecycleComponent lifecycleComponent)  {
        CheckCVVArgs args = module.getArgs(lifecycleComponent);
        Preconditions.checkNotNull(args,"Cannot return null from a non-@Nullable @Provides method");
        return args;
    }

    @Override
    public CheckCVVArgs get() {
        return getArgs(module,lifecycleComponentProvider.get());
    }
}
