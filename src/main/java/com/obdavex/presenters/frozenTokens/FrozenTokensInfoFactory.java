/*
 * Dagger factory for the InfoViewArgs binding. Each get fetches a LifecycleComponent from its
 * provider and asks the module's provideInfoViewModel to build the args from it. Unlike the router
 * and fragment factories in this package, it hands out the module method's own return value, after
 * a non-null check.
 */
package com.obdavex.presenters.frozenTokens;

import com.obdavex.core.presentation.view.LifecycleComponent;
import com.obdavex.presenters.info.infoView.InfoViewArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FrozenTokensInfoFactory implements Factory<InfoViewArgs> {
  private final FrozenTokensInfoModule module;

  private final Provider<LifecycleComponent> lifecycleProvider;

  public FrozenTokensInfoFactory(FrozenTokensInfoModule module,
      Provider<LifecycleComponent> lifecycleProvider) {
    this.module = module;
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public InfoViewArgs get() {
    return provideInfoView(module, lifecycleProvider.get());
  }

  public static FrozenTokensInfoFactory create(FrozenTokensInfoModule module,
      Provider<LifecycleComponent> lifecycleProvider) {
    return new FrozenTokensInfoFactory(module, lifecycleProvider);
  }

  public static InfoViewArgs provideInfoView(FrozenTokensInfoModule instance,
      LifecycleComponent lifecycle) {
    // A null returned by provideInfoViewModel surfaces here as a NullPointerException carrying
    // this message.
    return Preconditions.checkNotNull(instance.provideInfoViewModel(lifecycle), "Cannot return null from a non-@Nullable @Provides method");
  }
}
