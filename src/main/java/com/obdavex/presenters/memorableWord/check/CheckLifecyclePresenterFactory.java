/*
 * Produces the MemorableWordCheckArgs for the check fragment. It hands a LifecycleComponent from
 * its provider to MemorableWordCheckModule.provideFragmentArgs and returns that result after a
 * null check.
 */
package com.obdavex.presenters.memorableWord.check;

import com.obdavex.core.presentation.view.LifecycleComponent;
import com.obdavex.presenters.memorableWord.check.presenter.MemorableWordCheckArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckLifecyclePresenterFactory implements Factory<MemorableWordCheckArgs> {
  private final MemorableWordCheckModule module;

  private final Provider<LifecycleComponent> lifecycleProvider;

  public CheckLifecyclePresenterFactory(MemorableWordCheckModule module,
      Provider<LifecycleComponent> lifecycleProvider) {
    this.module = module;
    this.lifecycleProvider = lifecycleProvider;
  }

  public static CheckLifecyclePresenterFactory create(MemorableWordCheckModule module,
      Provider<LifecycleComponent> lifecycleProvider) {
    return new CheckLifecyclePresenterFactory(module, lifecycleProvider);
  }

  public static MemorableWordCheckArgs provideCheckLifecyclePresenter(MemorableWordCheckModule instance,
        LifecycleComponent lifecycle) {
    // Here the module's return value is the binding itself, unlike the factories in this package
    // that return their argument cast.
    MemorableWordCheckArgs provided = instance.provideFragmentArgs(lifecycle);
    // Throws a NullPointerException carrying this message when the module returns null.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  @Override
  public MemorableWordCheckArgs get() {
    // The LifecycleComponent is resolved on each call, so each get() builds args from the
    // component current at that time.
    return provideCheckLifecyclePresenter(module, lifecycleProvider.get());
  }
}
