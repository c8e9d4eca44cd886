/*
 * Provides the EmailRecoveryPresenter binding for the change-password screen from
 * EmailRecoveryModule. get resolves, in this order, a ChangePasswordPresenter, the
 * ChangePasswordFragment and a PresenterBindingFactory, and passes them to
 * proxyProvideRecoveryPresenter. There the parameter named state is the presenter and the one
 * named presenter is the fragment. The module receives all three, but only the presenter comes
 * back as the result.
 */
package com.obdavex.presenters.authRecovery;

import com.obdavex.core.presentation.view.PresenterBindingFactory;
import com.obdavex.presenters.authRecovery.state.ChangePasswordPresenter;
import com.obdavex.presenters.authRecovery.view.ChangePasswordFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecoveryPresenterFactory implements Factory<EmailRecoveryPresenter> {
  private final EmailRecoveryModule moduleProvider;

  private final Provider<ChangePasswordPresenter> stateProvider;

  private final Provider<ChangePasswordFragment> viewProvider;

  private final Provider<PresenterBindingFactory> presenterProvider;

  public RecoveryPresenterFactory(EmailRecoveryModule moduleProvider,
      Provider<ChangePasswordPresenter> stateProvider,
      Provider<ChangePasswordFragment> viewProvider,
      Provider<PresenterBindingFactory> presenterProvider) {
    this.moduleProvider = moduleProvider;
    this.stateProvider = stateProvider;
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
  }

  public static RecoveryPresenterFactory create(EmailRecoveryModule moduleProvider,
      Provider<ChangePasswordPresenter> stateProvider,
      Provider<ChangePasswordFragment> viewProvider,
      Provider<PresenterBindingFactory> presenterProvider) {
    return new RecoveryPresenterFactory(moduleProvider, stateProvider, viewProvider, presenterProvider);
  }

  public static EmailRecoveryPresenter proxyProvideRecoveryPresenter(
      EmailRecoveryModule instance, ChangePasswordPresenter state, ChangePasswordFragment presenter,
      PresenterBindingFactory presenterFactory) {
    // The module is where presenter, fragment and binding factory meet, and its return value is
    // discarded.
    instance.provideRecoveryPresenter(state, presenter, presenterFactory);
    // Only the presenter is null-checked. It is then cast to EmailRecoveryPresenter, which
    // requires ChangePasswordPresenter to implement that type, while the fragment and binding
    // factory are passed on unchecked.
    Preconditions.checkNotNull(state, "Cannot return null from a non-@Nullable @Provides method");
    return (EmailRecoveryPresenter) state;
  }

  @Override
  public EmailRecoveryPresenter get() {
    return proxyProvideRecoveryPresenter(moduleProvider, stateProvider.get(), viewProvider.get(), presenterProvider.get());
  }
}
