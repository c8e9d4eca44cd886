/*
 * Exposes a ZendeskProxyPresenter as a ZendeskProxyView. get() fetches the presenter, the fragment
 * and a PresenterBindingFactory, and passes all three to the ZendeskProxyModule's
 * providePresenter. It then returns the presenter object itself, cast to ZendeskProxyView. Only
 * the presenter is checked for null.
 */
package com.obdavex.presenters.zendeskProxy;

import com.obdavex.core.presentation.view.PresenterBindingFactory;
import com.obdavex.presenters.zendeskProxy.presenter.ZendeskProxyPresenter;
import com.obdavex.presenters.zendeskProxy.view.ZendeskProxyFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ZendeskProxyModule_ProvidePresenterFactory implements Factory<ZendeskProxyView> {
  private final ZendeskProxyModule module;

  private final Provider<ZendeskProxyPresenter> presenterProvider;

  private final Provider<ZendeskProxyFragment> supportViewProvider;

  private final Provider<PresenterBindingFactory> viewProvider;

  public ZendeskProxyModule_ProvidePresenterFactory(ZendeskProxyModule module,
      Provider<ZendeskProxyPresenter> presenterProvider,
      Provider<ZendeskProxyFragment> supportViewProvider,
      Provider<PresenterBindingFactory> viewProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
    this.supportViewProvider = supportViewProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public ZendeskProxyView get() {
    // Java evaluates these arguments left to right, so the presenter provider is called before the
    // fragment provider, and the fragment provider before the binding-factory provider.
    return proxyProvidePresenter(module, presenterProvider.get(), supportViewProvider.get(), viewProvider.get());
  }

  public static ZendeskProxyModule_ProvidePresenterFactory create(ZendeskProxyModule module,
      Provider<ZendeskProxyPresenter> presenterProvider,
      Provider<ZendeskProxyFragment> supportViewProvider,
      Provider<PresenterBindingFactory> viewProvider) {
    return new ZendeskProxyModule_ProvidePresenterFactory(module, presenterProvider, supportViewProvider, viewProvider);
  }

  public static ZendeskProxyView proxyProvidePresenter(ZendeskProxyModule instance,
      ZendeskProxyPresenter presenter, ZendeskProxyFragment supportView,
      PresenterBindingFactory viewDecorator) {
    // All three values reach the module method, but its return value is discarded.
    instance.providePresenter(presenter, supportView, viewDecorator);
    // Only the presenter is null-checked, so supportView and viewDecorator may be null when handed
    // to the module.
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    // The cast succeeds only if the presenter object is a ZendeskProxyView at run time; otherwise
    // ClassCastException is thrown.
    return (ZendeskProxyView) presenter;
  }
}
