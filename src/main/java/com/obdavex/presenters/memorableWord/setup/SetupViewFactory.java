/*
 * Exposes a MemorableWordSetupFragment as the BaseFragment binding. get() takes the fragment from
 * its provider and routes it through provideScreenView, which calls the module's provideFragment
 * with it and then returns the same fragment, typed as BaseFragment.
 */
package com.obdavex.presenters.memorableWord.setup;

import com.obdavex.BaseFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SetupViewFactory implements Factory<BaseFragment> {
  private final MemorableWordSetupModule module;

  private final Provider<MemorableWordSetupFragment> presenterProvider;

  public SetupViewFactory(MemorableWordSetupModule module,
      Provider<MemorableWordSetupFragment> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public BaseFragment get() {
    return provideScreenView(module, presenterProvider.get());
  }

  public static SetupViewFactory create(MemorableWordSetupModule module,
      Provider<MemorableWordSetupFragment> presenterProvider) {
    return new SetupViewFactory(module, presenterProvider);
  }

  public static BaseFragment provideScreenView(MemorableWordSetupModule instance,
      MemorableWordSetupFragment view) {
    instance.provideFragment(view);
    // the bound instance is the argument itself
    Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
    return view;
  }
}
