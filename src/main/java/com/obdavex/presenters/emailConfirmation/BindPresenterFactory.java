/*
 * Supplies the email-confirmation presenter to the dependency graph as
 * EmailConfirmationContract.Presenter. Each get() pulls a presenter, a fragment and a
 * PresenterBindingFactory from their providers, in that order. It hands all three to the module's
 * bindPresenter. It then null-checks the same presenter object it pulled and returns it cast to
 * the contract type.
 */
package com.obdavex.presenters.emailConfirmation;

import com.obdavex.core.presentation.view.PresenterBindingFactory;
import com.obdavex.presenters.emailConfirmation.presenter.EmailConfirmationPresenter;
import com.obdavex.presenters.emailConfirmation.view.EmailConfirmationFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BindPresenterFactory implements Factory<EmailConfirmationContract.Presenter> {
  private final EmailConfirmationModule module;

  private final Provider<EmailConfirmationPresenter> presenter;

  private final Provider<EmailConfirmationFragment> fragment;

  private final Provider<PresenterBindingFactory> bindingFactory;

  /**
   * The module is held directly, but the other three inputs are providers, so none of them is
   * resolved until get() runs.
   */
  public BindPresenterFactory(EmailConfirmationModule module,
      Provider<EmailConfirmationPresenter> presenter, Provider<EmailConfirmationFragment> fragment,
      Provider<PresenterBindingFactory> bindingFactory) {
    this.module = module;
    this.presenter = presenter;
    this.fragment = fragment;
    this.bindingFactory = bindingFactory;
  }

  @Override
  public EmailConfirmationContract.Presenter get() {
    return proxyBindPresenter(
        module, presenter.get(), fragment.get(), bindingFactory.get());
  }

  public static BindPresenterFactory create(EmailConfirmationModule module,
      Provider<EmailConfirmationPresenter> presenter, Provider<EmailConfirmationFragment> fragment,
      Provider<PresenterBindingFactory> bindingFactory) {
    return new BindPresenterFactory(module, presenter, fragment, bindingFactory);
  }

  /**
   * Proxies {@link EmailConfirmationModule#bindPresenter(EmailConfirmationPresenter, EmailConfirmationFragment, PresenterBindingFactory)}.
   */
  public static EmailConfirmationContract.Presenter proxyBindPresenter(EmailConfirmationModule instance,
      EmailConfirmationPresenter presenter, EmailConfirmationFragment fragment,
      PresenterBindingFactory presenterBindingFactory) {
    // Called only for its effects: whatever bindPresenter returns is discarded, and the method's
    // result is the presenter argument itself.
    instance.bindPresenter(presenter, fragment, presenterBindingFactory);
    // This check runs after the module call, so a null presenter reaches bindPresenter first and
    // only then fails here with a NullPointerException carrying this message.
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    // The presenter must implement EmailConfirmationContract.Presenter, or this cast throws
    // ClassCastException.
    return (EmailConfirmationContract.Presenter) presenter;
  }
}
