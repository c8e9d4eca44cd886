/*
 * Produces the MemorableWordSetupPresenter binding from three providers and a
 * MemorableWordSetupModule. On each get() it resolves the presenter implementation, the setup
 * fragment and a PresenterBindingFactory, and provideSetupViewModel then hands all three to the
 * module's bindPresenter. The object returned is the presenter implementation itself; the fragment
 * and the binding factory are used only in the module call.
 */
package com.obdavex.presenters.memorableWord.setup;

import com.obdavex.core.presentation.view.PresenterBindingFactory;
import com.obdavex.presenters.memorableWord.setup.dependencies.MemorableWordSetupPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SetupViewModelFactory implements Factory<MemorableWordSetupPresenter> {
  private final MemorableWordSetupModule module;

  private final Provider<MemorableWordSetupPresenterImpl> flowPresenterProvider;

  private final Provider<MemorableWordSetupFragment> presenterProvider;

  private final Provider<PresenterBindingFactory> viewProvider;

  public SetupViewModelFactory(MemorableWordSetupModule module,
      Provider<MemorableWordSetupPresenterImpl> flowPresenterProvider,
      Provider<MemorableWordSetupFragment> presenterProvider,
      Provider<PresenterBindingFactory> viewProvider) {
    this.module = module;
    this.flowPresenterProvider = flowPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public MemorableWordSetupPresenter get() {
    // All three providers are resolved before the module runs, in this order: implementation,
    // fragment, binding factory.
    return provideSetupViewModel(module, flowPresenterProvider.get(), presenterProvider.get(), viewProvider.get());
  }

  public static SetupViewModelFactory create(MemorableWordSetupModule module,
      Provider<MemorableWordSetupPresenterImpl> flowPresenterProvider,
      Provider<MemorableWordSetupFragment> presenterProvider,
      Provider<PresenterBindingFactory> viewProvider) {
    return new SetupViewModelFactory(module, flowPresenterProvider, presenterProvider, viewProvider);
  }

  public static MemorableWordSetupPresenter provideSetupViewModel(MemorableWordSetupModule instance,
      MemorableWordSetupPresenterImpl flowPresenter, MemorableWordSetupFragment presenter,
      PresenterBindingFactory view) {
    instance.bindPresenter(flowPresenter, presenter, view);
    // the bound instance is the presenter implementation itself
    Preconditions.checkNotNull(flowPresenter, "Cannot return null from a non-@Nullable @Provides method");
    return flowPresenter;
  }
}
