/*
 * Part of the check-flow wiring. It sends a MemorableWordCheckFlowPresenter from its provider
 * through CheckMemorableWordFlowModule.provideFlowPresenterProvider and hands back that same
 * object after a null check. The module's result is not used.
 */
package com.obdavex.presenters.memorableWord.check;

import com.obdavex.presenters.memorableWord.check.presenter.HintProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes a MemorableWordCheckFlowPresenter under the HintProvider binding, resolving the presenter
 * again on each get().
 */
public final class CheckStateFactory implements Factory<HintProvider> {
  private final CheckMemorableWordFlowModule module;

  private final Provider<MemorableWordCheckFlowPresenter> presenterProvider;

  public CheckStateFactory(CheckMemorableWordFlowModule module,
      Provider<MemorableWordCheckFlowPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static CheckStateFactory create(CheckMemorableWordFlowModule module,
      Provider<MemorableWordCheckFlowPresenter> presenterProvider) {
    return new CheckStateFactory(module, presenterProvider);
  }

  public static HintProvider provideCheckState(CheckMemorableWordFlowModule instance,
      MemorableWordCheckFlowPresenter presenter) {
    // Runs before the null check, so the module receives a null presenter if the provider returned
    // one.
    instance.provideFlowPresenterProvider(presenter);
    // Throws a NullPointerException with this message when the presenter is null, so the cast
    // below only ever sees a real object.
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return (HintProvider) presenter;
  }

  @Override
  public HintProvider get() {
    // Calls the provider on every get(), so each call returns whatever presenter the provider
    // yields at that moment.
    return provideCheckState(module, presenterProvider.get());
  }
}
