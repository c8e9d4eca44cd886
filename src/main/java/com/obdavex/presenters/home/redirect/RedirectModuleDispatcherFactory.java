/*
 * Exposes a CompositeRedirectRouter as the RedirectRouter binding. get() resolves the composite
 * from interactorProvider and passes it, together with the stored RedirectModule, to the static
 * provideRedirectDispatcher, which returns that same object under the interface type.
 */
package com.obdavex.presenters.home.redirect;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RedirectModuleDispatcherFactory implements Factory<RedirectRouter> {
  private final RedirectModule module;

  private final Provider<CompositeRedirectRouter> interactorProvider;

  public RedirectModuleDispatcherFactory(
      RedirectModule module,
      Provider<CompositeRedirectRouter> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public RedirectRouter get() {
    return provideRedirectDispatcher(module, interactorProvider.get());
  }

  public static RedirectModuleDispatcherFactory create(RedirectModule module,
      Provider<CompositeRedirectRouter> interactorProvider) {
    return new RedirectModuleDispatcherFactory(module, interactorProvider);
  }

  // Passes the router to the module, then provides the router itself.
  public static RedirectRouter provideRedirectDispatcher(RedirectModule instance,
      CompositeRedirectRouter interactor) {
    // What provideRedirectRouter returns is not used. It runs before the null check, so a null
    // router reaches the module first.
    instance.provideRedirectRouter(interactor);
    Preconditions.checkNotNull(interactor, "Cannot return null from a non-@Nullable @Provides method");
    // ClassCastException is thrown here if the composite does not implement RedirectRouter.
    return (RedirectRouter) interactor;
  }
}
