/*
 * Supplies EDDInfoPresenter values by pairing an EddInfoPresenter with the EDDInfoFragment view
 * and a PresenterBindingFactory through the module. get resolves the three providers and hands
 * them to proxyProvidePresenter, which calls the module and returns the result.
 */
package com.obdavex.presenters.verification.edd;

import com.obdavex.core.presentation.view.PresenterBindingFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EddModulePresenterFactory implements Factory<EDDInfoPresenter> {
  private final EDDInfoModule module;

  private final Provider<EddInfoPresenter> interactorProvider;

  private final Provider<EDDInfoFragment> viewProvider;

  private final Provider<PresenterBindingFactory> basePresenterProvider;

  public EddModulePresenterFactory(EDDInfoModule module,
      Provider<EddInfoPresenter> interactorProvider,
      Provider<EDDInfoFragment> viewProvider,
      Provider<PresenterBindingFactory> basePresenterProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.viewProvider = viewProvider;
    this.basePresenterProvider = basePresenterProvider;
  }

  public static EddModulePresenterFactory create(EDDInfoModule module,
      Provider<EddInfoPresenter> interactorProvider,
      Provider<EDDInfoFragment> viewProvider,
      Provider<PresenterBindingFactory> basePresenterProvider) {
    return new EddModulePresenterFactory(module, interactorProvider, viewProvider, basePresenterProvider);
  }

  public static EDDInfoPresenter proxyProvidePresenter(EDDInfoModule instance, EddInfoPresenter interactor, EDDInfoFragment view, PresenterBindingFactory basePresenter) {
    // The module method runs first; what this method hands back is the interactor argument itself.
    instance.providePresenter(interactor, view, basePresenter);
    // Null is checked only after the module call, so a null interactor still reaches
    // providePresenter before NullPointerException is thrown here.
    Preconditions.checkNotNull(interactor, "Cannot return null from a non-@Nullable @Provides method");
    // The cast throws ClassCastException at runtime if the supplied object does not implement
    // EDDInfoPresenter.
    return (EDDInfoPresenter) interactor;
  }

  @Override
  public EDDInfoPresenter get() {
    return proxyProvidePresenter(module, interactorProvider.get(), viewProvider.get(), basePresenterProvider.get());
  }
}
