/*
 * Supplies ObdavexTokenInfoActions by letting ObdavexTokenInfoModule bind a presenter to its
 * fragment through a PresenterBindingFactory. get() pulls the presenter, fragment and binding
 * factory from their providers and passes them to the static provideActions. The object returned
 * is the presenter itself, so whoever injects the actions talks to the same instance that
 * bindPresenter received.
 */
package com.obdavex.presenters.obdavexToken;

import com.obdavex.core.presentation.view.PresenterBindingFactory;
import com.obdavex.presenters.obdavexToken.presenter.ObdavexTokenInfoPresenter;
import com.obdavex.presenters.obdavexToken.view.ObdavexTokenInfoFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes the presenter as ObdavexTokenInfoActions once the module has bound it to the fragment.
 */
public final class ObdavexTokenPresenterFactory implements Factory<ObdavexTokenInfoActions> {
  private final ObdavexTokenInfoModule module;
  private final Provider<ObdavexTokenInfoPresenter> presenterProvider;
  private final Provider<ObdavexTokenInfoFragment> fragmentProvider;
  private final Provider<PresenterBindingFactory> presenterBindingFactoryProvider;

  public ObdavexTokenPresenterFactory(ObdavexTokenInfoModule module,
      Provider<ObdavexTokenInfoPresenter> presenterProvider,
      Provider<ObdavexTokenInfoFragment> fragmentProvider,
      Provider<PresenterBindingFactory> presenterBindingFactoryProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
    this.fragmentProvider = fragmentProvider;
    this.presenterBindingFactoryProvider = presenterBindingFactoryProvider;
  }

  @Override
  public ObdavexTokenInfoActions get() {
    // Providers are queried left to right: the presenter first, then the fragment, then the
    // binding factory.
    return provideActions(module, presenterProvider.get(), fragmentProvider.get(), presenterBindingFactoryProvider.get());
  }

  public static ObdavexTokenPresenterFactory create(ObdavexTokenInfoModule module,
      Provider<ObdavexTokenInfoPresenter> presenterProvider,
      Provider<ObdavexTokenInfoFragment> fragmentProvider,
      Provider<PresenterBindingFactory> presenterBindingFactoryProvider) {
    return new ObdavexTokenPresenterFactory(module, presenterProvider, fragmentProvider, presenterBindingFactoryProvider);
  }

  public static ObdavexTokenInfoActions provideActions(ObdavexTokenInfoModule instance,
      ObdavexTokenInfoPresenter presenter, ObdavexTokenInfoFragment fragment,
      PresenterBindingFactory presenterBindingFactory) {
    // Binding happens before the null check, so a null presenter reaches bindPresenter before this
    // method throws NullPointerException.
    instance.bindPresenter(presenter, fragment, presenterBindingFactory);
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    // The cast succeeds only when the presenter implements ObdavexTokenInfoActions; otherwise it
    // throws ClassCastException.
    return (ObdavexTokenInfoActions) presenter;
  }
}
