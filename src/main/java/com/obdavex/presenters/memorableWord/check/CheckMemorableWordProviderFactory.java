/*
 * On each get(), resolves a MemorableWordCheckPresenter, the MemorableWordCheckFragment and a
 * PresenterBindingFactory and passes all three to
 * MemorableWordCheckModule.provideFragmentPresenter. It then returns the first of them, cast. The
 * module's own return value is not read.
 */
package com.obdavex.presenters.memorableWord.check;

import com.obdavex.core.presentation.view.PresenterBindingFactory;
import com.obdavex.presenters.memorableWord.check.presenter.MemorableWordCheckPresenter;
import com.obdavex.presenters.memorableWord.check.view.MemorableWordCheckFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes a MemorableWordCheckPresenter under the MemorableWordCheckFragmentPresenter binding. The
 * fragment and a PresenterBindingFactory are resolved too, so the module receives them.
 */
public final class CheckMemorableWordProviderFactory implements Factory<MemorableWordCheckFragmentPresenter> {
  private final MemorableWordCheckModule module;

  /**
   * Supplies the presenter that goes to the module first and is also the returned value.
   */
  private final Provider<MemorableWordCheckPresenter> presenterProvider;

  /**
   * Supplies the fragment, passed second to the module and not kept afterwards.
   */
  private final Provider<MemorableWordCheckFragment> viewProvider;

  /**
   * Typed PresenterBindingFactory; its value is passed third to the module.
   */
  private final Provider<PresenterBindingFactory> lifecycleProvider;

  public CheckMemorableWordProviderFactory(MemorableWordCheckModule module,
      Provider<MemorableWordCheckPresenter> presenterProvider,
      Provider<MemorableWordCheckFragment> viewProvider,
      Provider<PresenterBindingFactory> lifecycleProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
    this.lifecycleProvider = lifecycleProvider;
  }

  public static CheckMemorableWordProviderFactory create(MemorableWordCheckModule module,
      Provider<MemorableWordCheckPresenter> presenterProvider,
      Provider<MemorableWordCheckFragment> viewProvider,
      Provider<PresenterBindingFactory> lifecycleProvider) {
    return new CheckMemorableWordProviderFactory(module, presenterProvider, viewProvider, lifecycleProvider);
  }

  public static MemorableWordCheckFragmentPresenter provideCheckMemorableWordPresenter(MemorableWordCheckModule instance,
      MemorableWordCheckPresenter flowPresenter, MemorableWordCheckFragment fragment,
      PresenterBindingFactory component) {
    // Runs before the null check, so a null presenter is seen by the module before the check below
    // throws.
    instance.provideFragmentPresenter(flowPresenter, fragment, component);
    // Throws a NullPointerException with this message when the presenter is null.
    Preconditions.checkNotNull(flowPresenter, "Cannot return null from a non-@Nullable @Provides method");
    // Returns the same object it received, only retyped.
    return (MemorableWordCheckFragmentPresenter) flowPresenter;
  }

  @Override
  public MemorableWordCheckFragmentPresenter get() {
    // All three providers are called on every get(), in argument order, even though two values are
    // used only by the module.
    return provideCheckMemorableWordPresenter(module, presenterProvider.get(), viewProvider.get(), lifecycleProvider.get());
  }
}
