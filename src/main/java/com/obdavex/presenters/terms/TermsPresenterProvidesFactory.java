/*
 * Supplies a TermsPresenterContract from a TermsPresenter, the TermsFragment and a
 * PresenterBindingFactory. get() resolves the three providers, and the static method passes them
 * to the module's providePresenter before returning the same presenter cast to
 * TermsPresenterContract. The module is a plain field, so one TermsModule instance serves every
 * call.
 */
package com.obdavex.presenters.terms;

import com.obdavex.core.presentation.view.PresenterBindingFactory;
import com.obdavex.presenters.terms.presenter.TermsPresenter;
import com.obdavex.presenters.terms.view.TermsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TermsPresenterProvidesFactory implements Factory<TermsPresenterContract> {
  private final TermsModule module;

  private final Provider<TermsPresenter> presenterProvider;

  /**
   * The fragment is resolved per call and only reaches the module, never the returned value.
   */
  private final Provider<TermsFragment> fragmentProvider;

  private final Provider<PresenterBindingFactory> bindingFactoryProvider;

  public TermsPresenterProvidesFactory(TermsModule module,
      Provider<TermsPresenter> presenterProvider, Provider<TermsFragment> fragmentProvider,
      Provider<PresenterBindingFactory> bindingFactoryProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
    this.fragmentProvider = fragmentProvider;
    this.bindingFactoryProvider = bindingFactoryProvider;
  }

  @Override
  public TermsPresenterContract get() {
    return proxyProvideTermsPresenter(module, presenterProvider.get(), fragmentProvider.get(), bindingFactoryProvider.get());
  }

  public static TermsPresenterProvidesFactory create(TermsModule module,
      Provider<TermsPresenter> presenterProvider, Provider<TermsFragment> fragmentProvider,
      Provider<PresenterBindingFactory> bindingFactoryProvider) {
    return new TermsPresenterProvidesFactory(module, presenterProvider, fragmentProvider, bindingFactoryProvider);
  }

  /**
   * Order inside: module call first, null check second, so a null presenter still reaches
   * providePresenter and then ends in a NullPointerException with the message.
   */
  public static TermsPresenterContract proxyProvideTermsPresenter(
      TermsModule instance, TermsPresenter presenter, TermsFragment fragment,
      PresenterBindingFactory bindingFactory) {
    instance.providePresenter(presenter, fragment, bindingFactory);
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return (TermsPresenterContract) presenter;
  }
}
