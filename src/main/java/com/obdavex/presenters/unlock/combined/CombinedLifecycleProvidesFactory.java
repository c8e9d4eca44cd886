/*
 * Supplies the UnlockArgs for the combined unlock flow by asking the module to derive them from a
 * LifecycleComponent. Unlike the activity, router and fragment factories here, the value returned
 * is whatever provideUnlockArgs returns, and that result is what gets null-checked.
 */
package com.obdavex.presenters.unlock.combined;

import com.obdavex.core.presentation.view.LifecycleComponent;
import com.obdavex.presenters.unlock.UnlockArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CombinedLifecycleProvidesFactory implements Factory<UnlockArgs> {
  private final CombinedEnterModule module;

  private final Provider<LifecycleComponent> lifecycleComponentProvider;

  public CombinedLifecycleProvidesFactory(CombinedEnterModule module,
      Provider<LifecycleComponent> lifecycleComponentProvider) {
    this.module = module;
    this.lifecycleComponentProvider = lifecycleComponentProvider;
  }

  @Override
  public UnlockArgs get() {
    // A null UnlockArgs from the module makes checkNotNull throw NullPointerException with this
    // message instead of injecting null.
    return Preconditions.checkNotNull(module.provideUnlockArgs(lifecycleComponentProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CombinedLifecycleProvidesFactory create(CombinedEnterModule module,
      Provider<LifecycleComponent> lifecycleComponentProvider) {
    return new CombinedLifecycleProvidesFactory(module, lifecycleComponentProvider);
  }

  /**
   * Runs the same logic as get() but takes the module and component directly, without going
   * through a provider.
   */
  public static UnlockArgs proxyProvidesLifecycle(CombinedEnterModule instance,
      LifecycleComponent lifecycleComponent) {
    return Preconditions.checkNotNull(instance.provideUnlockArgs(lifecycleComponent), "Cannot return null from a non-@Nullable @Provides method");
  }
}
