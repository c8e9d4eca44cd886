/*
 * Produces the TopUpAccountPickerArgs for the picker by passing the injected LifecycleComponent to
 * the module's getComponent method. Unlike the other provides factories in this package, it binds
 * the module's result rather than its input.
 */
package com.obdavex.presenters.checkout.accountPicker;

import com.obdavex.core.presentation.view.LifecycleComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LifecycleProvidesFactory implements Factory<TopUpAccountPickerArgs> {
    private final TopUpAccountPickerModule module;
    private final Provider<LifecycleComponent> componentProvider;

    public LifecycleProvidesFactory(TopUpAccountPickerModule topUpAccountPickerModule, Provider<LifecycleComponent> provider) {
        this.module = topUpAccountPickerModule;
        this.componentProvider = provider;
    }

    public static LifecycleProvidesFactory create(TopUpAccountPickerModule topUpAccountPickerModule, Provider<LifecycleComponent> provider) {
        return new LifecycleProvidesFactory(topUpAccountPickerModule, provider);
    }

    public static TopUpAccountPickerArgs provideLifecycle(TopUpAccountPickerModule topUpAccountPickerModule, LifecycleComponent lifecycleComponent) {
        // The LifecycleComponent is passed straight through, and whatever the module derives from
        // it becomes the bound arguments.
        TopUpAccountPickerArgs provideLifecycle = topUpAccountPickerModule.getComponent(lifecycleComponent);
        // A null result from the module throws NullPointerException with this message rather than
        // injecting null arguments.
        Preconditions.checkNotNull(provideLifecycle, "Cannot return null from a non-@Nullable @Provides method");
        return provideLifecycle;
    }

    @Override
    public TopUpAccountPickerArgs get() {
        return provideLifecycle(this.module, this.componentProvider.get());
    }
}
