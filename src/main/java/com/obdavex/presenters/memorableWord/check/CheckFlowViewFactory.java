package com.obdavex.presenters.memorableWord.check;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes a MemorableWordCheckPresenter under the MemorableWordLettersChecker binding,
 * re-resolving it on each get().
 */
public final class CheckFlowViewFactory implements Factory<MemorableWordLettersChecker> {
  private final CheckMemorableWordFlowModule module;

  private final Provider<MemorableWordCheckPresenter> presenterProvider;

  public CheckFlowViewFactory(CheckMemorableWordFlowModule module,
      Provider<MemorableWordCheckPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static CheckFlowViewFactory create(CheckMemorableWordFlowModule module,
      Provider<MemorableWordCheckPresenter> presenterProvider) {
    return new CheckFlowViewFactory(module, presenterProvider);
  }

  public static MemorableWordLettersChecker provideFlowView(CheckMemorableWordFlowModule instance,
      MemorableWordCheckPresenter presenter) {
    // The module call comes first. Then the same presenter object is null-checked and returned
    // through a cast.
    instance.provideInfoArgsFactory(presenter);
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return (MemorableWordLettersChecker) presenter;
  }

  @Override
  public MemorableWordLettersChecker get() {
    return provideFlowView(module, presenterProvider.get());
  }
}
