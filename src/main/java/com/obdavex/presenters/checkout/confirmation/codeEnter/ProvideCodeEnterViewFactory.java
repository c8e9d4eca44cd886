/*
 * Supplies the EnterConfirmationCodePresenter binding from an EnterConfirmationCodePresenterImpl.
 * On each get, the presenter, the EnterConfirmationCodeFragment and a PresenterBindingFactory are
 * resolved in that order. They are passed to the module's bindPresenter, and the same presenter
 * object is returned under the interface type. The static provideCodeEnterView does this for
 * callers that already hold the three objects.
 */
package com.obdavex.presenters.checkout.confirmation.codeEnter;

import com.obdavex.core.presentation.view.PresenterBindingFactory;
import com.obdavex.presenters.checkout.confirmation.codeEnter.presenter.EnterConfirmationCodePresenterImpl;
import com.obdavex.presenters.checkout.confirmation.codeEnter.view.EnterConfirmationCodeFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideCodeEnterViewFactory implements Factory<EnterConfirmationCodePresenter> {
  private final EnterConfirmationCodeModule module;

  /**
   * Source of the implementation object that is returned as the binding.
   */
  private final Provider<EnterConfirmationCodePresenterImpl> presenterProvider;

  /**
   * Provides the fragment that bindPresenter receives as its second argument, despite the field
   * name.
   */
  private final Provider<EnterConfirmationCodeFragment> injectorProvider;

  /**
   * Provides the PresenterBindingFactory passed to bindPresenter alongside the presenter and
   * fragment.
   */
  private final Provider<PresenterBindingFactory> viewProvider;

  public ProvideCodeEnterViewFactory(EnterConfirmationCodeModule module,
      Provider<EnterConfirmationCodePresenterImpl> presenterProvider,
      Provider<EnterConfirmationCodeFragment> injectorProvider,
      Provider<PresenterBindingFactory> viewProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
    this.injectorProvider = injectorProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public EnterConfirmationCodePresenter get() {
    // Resolution runs left to right: presenter first, then fragment, then binding factory.
    return provideCodeEnterView(module, presenterProvider.get(), injectorProvider.get(), viewProvider.get());
  }

  public static ProvideCodeEnterViewFactory create(EnterConfirmationCodeModule module,
      Provider<EnterConfirmationCodePresenterImpl> presenterProvider,
      Provider<EnterConfirmationCodeFragment> injectorProvider,
      Provider<PresenterBindingFactory> viewProvider) {
    return new ProvideCodeEnterViewFactory(module, presenterProvider, injectorProvider, viewProvider);
  }

  public static EnterConfirmationCodePresenter provideCodeEnterView(
      EnterConfirmationCodeModule instance, EnterConfirmationCodePresenterImpl presenter,
      EnterConfirmationCodeFragment injector, PresenterBindingFactory viewFactory) {
    // The bound presenter itself is handed out as the binding
    instance.bindPresenter(presenter, injector, viewFactory);
    // bindPresenter is called before the null check, so it is reached even with a null presenter.
    // Any result it returns is discarded, and the caller gets the presenter argument back.
    return (EnterConfirmationCodePresenter) Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
  }
}
