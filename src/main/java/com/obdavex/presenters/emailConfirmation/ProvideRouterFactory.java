/*
 * Exposes an EmailConfirmationRouterImpl as the EmailConfirmationContract.Router binding. get()
 * pulls the implementation from its provider and passes it to the module's provideRouter. It then
 * returns that same object, cast to the router interface, after a null check.
 */
package com.obdavex.presenters.emailConfirmation;

import com.obdavex.presenters.emailConfirmation.router.EmailConfirmationRouterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideRouterFactory implements Factory<EmailConfirmationContract.Router> {
  private final EmailConfirmationModule module;

  private final Provider<EmailConfirmationRouterImpl> router;

  public ProvideRouterFactory(EmailConfirmationModule module,
      Provider<EmailConfirmationRouterImpl> router) {
    this.module = module;
    this.router = router;
  }

  @Override
  public EmailConfirmationContract.Router get() {
    return proxyProvideRouter(module, router.get());
  }

  public static ProvideRouterFactory create(EmailConfirmationModule module,
      Provider<EmailConfirmationRouterImpl> router) {
    return new ProvideRouterFactory(module, router);
  }

  /**
   * Proxies {@link EmailConfirmationModule#provideRouter(EmailConfirmationRouterImpl)}.
   */
  public static EmailConfirmationContract.Router proxyProvideRouter(EmailConfirmationModule instance,
      EmailConfirmationRouterImpl router) {
    // The return value of provideRouter is ignored. The call happens before the null check, so the
    // module receives the router even when it is null.
    instance.provideRouter(router);
    Preconditions.checkNotNull(router, "Cannot return null from a non-@Nullable @Provides method");
    // The cast requires EmailConfirmationRouterImpl to implement EmailConfirmationContract.Router.
    return (EmailConfirmationContract.Router) router;
  }
}
