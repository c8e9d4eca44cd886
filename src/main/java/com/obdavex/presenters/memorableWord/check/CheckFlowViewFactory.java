/*
 * Builds the MemorableWordLettersChecker binding from a MemorableWordCheckFlowPresenter taken from
 * its provider. The object returned is whatever CheckMemorableWordFlowModule.provideLettersChecker
 * produces. By contrast, CheckStateFactory returns its argument and ignores the module's result.
 */
package com.obdavex.presenters.memorableWord.check;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes a MemorableWordCheckFlowPresenter under the MemorableWordLettersChecker binding,
 * re-resolving it on each get().
 */
public final class CheckFlowViewFactory implements Factory<MemorableWordLettersChecker> {
  private final CheckMemorableWordFlowModule module;

  private final Provider<MemorableWordCheckFlowPresenter> presenterProvider;

  public CheckFlowViewFactory(CheckMemorableWordFlowModule module,
      Provider<MemorableWordCheckFlowPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static CheckFlowViewFactory create(CheckMemorableWordFlowModule module,
      Provider<MemorableWordCheckFlowPresenter> presenterProvider) {
    return new CheckFlowViewFactory(module, presenterProvider);
  }

  /**
   * The presenter is passed to the module without its own null check; only the module's result is
   * checked, and a null result throws a NullPointerException.
   */
  public static MemorableWordLettersChecker provideFlowView(CheckMemorableWordFlowModule instance,
      MemorableWordCheckFlowPresenter presenter) {
    // The module call supplies the binding, which is null-checked and returned.
    return Preconditions.checkNotNull(instance.provideLettersChecker(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MemorableWordLettersChecker get() {
    // The presenter is resolved again on every call, so the module receives whatever the provider
    // yields at that moment.
    return provideFlowView(module, presenterProvider.get());
  }
}
