/*
 * Supplies the PreviewAddressActions binding. get() pulls a PreviewAddressPresenter, the
 * PreviewAddressFragment and a PresenterBindingFactory from their providers and passes all three
 * to PreviewAddressModule.providePresenter. Whatever the module call returns is ignored. The
 * presenter that was passed in is null-checked and returned as the actions object, so callers get
 * exactly the instance the presenter provider produced.
 */
package com.obdavex.presenters.verification.address.preview;

import com.obdavex.core.presentation.view.PresenterBindingFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreviewAddressModuleProvidePresenterFactory implements Factory<PreviewAddressActions> {
  private final PreviewAddressModule module;

  private final Provider<PreviewAddressPresenter> presenterProvider;

  private final Provider<PreviewAddressFragment> viewProvider;

  private final Provider<PresenterBindingFactory> baseViewProvider;

  public PreviewAddressModuleProvidePresenterFactory(PreviewAddressModule module,
      Provider<PreviewAddressPresenter> presenterProvider,
      Provider<PreviewAddressFragment> viewProvider,
      Provider<PresenterBindingFactory> baseViewProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
    this.baseViewProvider = baseViewProvider;
  }

  @Override
  public PreviewAddressActions get() {
    // Each call asks all three providers again, so whether the presenter, fragment or binding
    // factory is shared between calls depends on how those providers are scoped.
    return providePresenter(module, presenterProvider.get(), viewProvider.get(), baseViewProvider.get());
  }

  public static PreviewAddressModuleProvidePresenterFactory create(PreviewAddressModule module,
      Provider<PreviewAddressPresenter> presenterProvider,
      Provider<PreviewAddressFragment> viewProvider,
      Provider<PresenterBindingFactory> baseViewProvider) {
    return new PreviewAddressModuleProvidePresenterFactory(module, presenterProvider, viewProvider, baseViewProvider);
  }

  public static PreviewAddressActions providePresenter(PreviewAddressModule instance,
      PreviewAddressPresenter presenter, PreviewAddressFragment view,
      PresenterBindingFactory baseView) {
    // The module binds the presenter to the view; the presenter itself is provided.
    instance.providePresenter(presenter, view, baseView);
    // A null presenter makes this throw a NullPointerException with this message instead of
    // binding null; the module has already received the presenter by then.
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    // The cast requires the presenter to be a PreviewAddressActions at runtime; otherwise it
    // throws ClassCastException.
    return (PreviewAddressActions) presenter;
  }
}
