/*
 * Builds an ActionDialogController by passing a LifecycleComponent and a SimpleActionsHandler to
 * ActivityModule's provideLifecycleViewHandler, and guards the result against null. get() resolves
 * both inputs on every call and hands them to the static method, which can also be called directly
 * with values already in hand.
 */
package com.obdavex.di2;

import com.obdavex.core.presentation.view.LifecycleComponent;
import com.obdavex.utils.view.ActionDialogController;
import com.obdavex.utils.view.SimpleActionsHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LifecycleViewFactory implements Factory<ActionDialogController> {

    private final ActivityModule module;
    private final Provider<LifecycleComponent> lifecycleComponentProvider;
    private final Provider<SimpleActionsHandler> viewProvider;

    public LifecycleViewFactory(ActivityModule module, Provider<LifecycleComponent> lifecycleComponentProvider, Provider<SimpleActionsHandler> viewProvider) {
        this.module = module;
        this.lifecycleComponentProvider = lifecycleComponentProvider;
        this.viewProvider = viewProvider;
    }

    /**
     * Static equivalent of the constructor; it stores all three arguments as given and does no
     * null checks at this point.
     */
    public static LifecycleViewFactory create(ActivityModule module, Provider<LifecycleComponent> lifecycleComponentProvider, Provider<SimpleActionsHandler> viewProvider) {
        return new LifecycleViewFactory(module, lifecycleComponentProvider, viewProvider);
    }

    public static ActionDialogController provideLifecycleView(ActivityModule module, LifecycleComponent connector, SimpleActionsHandler viewHandler) {
        ActionDialogController dialogController = module.provideLifecycleViewHandler(connector, viewHandler);
        return Preconditions.checkNotNull(dialogController, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ActionDialogController get() {
        // The lifecycle component is fetched before the handler, so any side effects of the two
        // providers run in that order on every call.
        return provideLifecycleView(module, lifecycleComponentProvider.get(), viewProvider.get());
    }
}
