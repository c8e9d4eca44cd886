/*
 * Supplies the BaseFragment binding for the check screen. It passes a MemorableWordCheckFragment
 * from its provider to MemorableWordCheckModule.provideFragmentView and returns the same fragment
 * cast to BaseFragment.
 */
package com.obdavex.presenters.memorableWord.check;

import com.obdavex.BaseFragment;
import com.obdavex.presenters.memorableWord.check.view.MemorableWordCheckFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckScreenFactory implements Factory<BaseFragment> {
  private final MemorableWordCheckModule module;

  private final Provider<MemorableWordCheckFragment> viewProvider;

  public CheckScreenFactory(MemorableWordCheckModule module,
      Provider<MemorableWordCheckFragment> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  public static CheckScreenFactory create(MemorableWordCheckModule module,
      Provider<MemorableWordCheckFragment> viewProvider) {
    return new CheckScreenFactory(module, viewProvider);
  }

  public static BaseFragment provideCheckScreen(MemorableWordCheckModule instance,
        MemorableWordCheckFragment flowView) {
    // The module's return value is discarded. Because this runs first, a null fragment reaches the
    // module before the check below throws.
    instance.provideFragmentView(flowView);
    // Throws a NullPointerException carrying this message when the fragment is null.
    Preconditions.checkNotNull(flowView, "Cannot return null from a non-@Nullable @Provides method");
    return (BaseFragment) flowView;
  }

  @Override
  public BaseFragment get() {
    // Resolves the fragment on every call.
    return provideCheckScreen(module, viewProvider.get());
  }
}
