/*
 * Supplies a TermsRouter by handing the TermsRouterImpl from its provider to the module's
 * provideRouter and then returning that same impl, cast to TermsRouter. get() delegates to the
 * static method so both paths share one body.
 */
package com.obdavex.presenters.terms;

import com.obdavex.presenters.terms.factory.TermsRouterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TermsModuleProvideFactory implements Factory<TermsRouter> {
  private final TermsModule module;

  private final Provider<TermsRouterImpl> routerProvider;

  public TermsModuleProvideFactory(TermsModule module,
      Provider<TermsRouterImpl> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public TermsRouter get() {
    return proxyProvideTermsPresenter(module, routerProvider.get());
  }

  public static TermsModuleProvideFactory create(TermsModule module,
      Provider<TermsRouterImpl> routerProvider) {
    return new TermsModuleProvideFactory(module, routerProvider);
  }

  /**
   * A null router reaches provideRouter first and is then rejected by checkNotNull with a
   * NullPointerException carrying the given message.
   */
  public static TermsRouter proxyProvideTermsPresenter(TermsModule instance,
      TermsRouterImpl router) {
    instance.provideRouter(router);
    Preconditions.checkNotNull(router, "Cannot return null from a non-@Nullable @Provides method");
    return (TermsRouter) router;
  }
}
