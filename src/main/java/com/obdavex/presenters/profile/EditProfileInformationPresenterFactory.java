/*
 * Supplies an EditProfilePresenter backed by an EditProfileInformationPresenter for the
 * edit-profile screen. get() reads the presenter, the EditProfileInformationFragment and the
 * PresenterBindingFactory from their providers and passes them with the module to provide().
 * provide() hands all three to the module's providePresenter, throws NullPointerException if the
 * presenter is null and returns that presenter cast to EditProfilePresenter.
 * ProfileVerificationFactory takes an EditProfilePresenter as its input.
 */
package com.obdavex.presenters.profile;

import com.obdavex.core.presentation.view.PresenterBindingFactory;
import com.obdavex.presenters.profile.presenter.EditProfileInformationPresenter;
import com.obdavex.presenters.profile.view.EditProfileInformationFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditProfileInformationPresenterFactory
    implements Factory<EditProfilePresenter> {
  private final EditProfileInformationBaseModule module;

  private final Provider<EditProfileInformationPresenter> presenterProvider;

  private final Provider<EditProfileInformationFragment> fragmentProvider;

  private final Provider<PresenterBindingFactory> bindingFactoryProvider;

  public EditProfileInformationPresenterFactory(
      EditProfileInformationBaseModule module,
      Provider<EditProfileInformationPresenter> presenterProvider,
      Provider<EditProfileInformationFragment> fragmentProvider,
      Provider<PresenterBindingFactory> bindingFactoryProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
    this.fragmentProvider = fragmentProvider;
    this.bindingFactoryProvider = bindingFactoryProvider;
  }

  public static EditProfileInformationPresenterFactory create(
      EditProfileInformationBaseModule module,
      Provider<EditProfileInformationPresenter> presenterProvider,
      Provider<EditProfileInformationFragment> fragmentProvider,
      Provider<PresenterBindingFactory> bindingFactoryProvider) {
    return new EditProfileInformationPresenterFactory(
        module, presenterProvider, fragmentProvider, bindingFactoryProvider);
  }

  public static EditProfilePresenter provide(
      EditProfileInformationBaseModule module,
      EditProfileInformationPresenter presenter,
      EditProfileInformationFragment fragment,
      PresenterBindingFactory bindingFactory) {
    // The module sees the presenter, fragment and binding factory before the null check, and only
    // the presenter comes back out.
    module.providePresenter(presenter, fragment, bindingFactory);
    Preconditions.checkNotNull(
        presenter,
        "Cannot return null from a non-@Nullable @Provides method");
    return (EditProfilePresenter) presenter;
  }

  @Override
  public EditProfilePresenter get() {
    // Providers are asked left to right, presenter first, so a failure in one leaves the later
    // providers unasked.
    return provide(module,
        presenterProvider.get(),
        fragmentProvider.get(),
        bindingFactoryProvider.get());
  }
}
