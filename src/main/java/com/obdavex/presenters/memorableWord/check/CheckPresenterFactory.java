/*
 * Produces the MemorableWordCheckFlowArgs for the check flow. It hands a LifecycleComponent from
 * its provider to CheckMemorableWordFlowModule.provideFlowArgs and returns that result after a
 * null check.
 */
package com.obdavex.presenters.memorableWord.check;

import com.obdavex.core.presentation.view.LifecycleComponent;
import com.obdavex.presenters.memorableWord.check.presenter.MemorableWordCheckFlowArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckPresenterFactory implements Factory<MemorableWordCheckFlowArgs> {
  private final CheckMemorableWordFlowModule module;

  private final Provider<LifecycleComponent> lifecycleProvider;

  public CheckPresenterFactory(CheckMemorableWordFlowModule module,
      Provider<LifecycleComponent> lifecycleProvider) {
    this.module = module;
    this.lifecycleProvider = lifecycleProvider;
  }

  public static CheckPresenterFactory create(CheckMemorableWordFlowModule module,
      Provider<LifecycleComponent> lifecycleProvider) {
    return new CheckPresenterFactory(module, lifecycleProvider);
  }

  public static MemorableWordCheckFlowArgs provideCheckPresenter(CheckMemorableWordFlowModule instance,
        LifecycleComponent flowArgs) {
    // The module's result is what gets returned, so the module alone decides the args object.
    MemorableWordCheckFlowArgs provided = instance.provideFlowArgs(flowArgs);
    // Throws a NullPointerException with this message when the module returns null; the
    // LifecycleComponent argument itself is not checked.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  @Override
  public MemorableWordCheckFlowArgs get() {
    // Resolves the LifecycleComponent on every call; this factory caches nothing.
    return provideCheckPresenter(module, lifecycleProvider.get());
  }
}
