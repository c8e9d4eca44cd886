/*
 * Supplies the EnterConfirmationCodeRouter binding from an EnterConfirmationCodeRouterImpl. The
 * implementation is passed to the module's provideRouter, and the same object is returned under
 * the interface type. get resolves the implementation on each call and delegates to the static
 * provideView.
 */
package com.obdavex.presenters.checkout.confirmation.codeEnter;

import com.obdavex.presenters.checkout.confirmation.codeEnter.router.EnterConfirmationCodeRouterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideViewFactory implements Factory<EnterConfirmationCodeRouter> {
  private final EnterConfirmationCodeModule module;

  private final Provider<EnterConfirmationCodeRouterImpl> sourceProvider;

  public ProvideViewFactory(EnterConfirmationCodeModule module,
      Provider<EnterConfirmationCodeRouterImpl> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public EnterConfirmationCodeRouter get() {
    // sourceProvider is read on every call; no instance is cached here.
    return provideView(module, sourceProvider.get());
  }

  public static ProvideViewFactory create(EnterConfirmationCodeModule module,
      Provider<EnterConfirmationCodeRouterImpl> sourceProvider) {
    return new ProvideViewFactory(module, sourceProvider);
  }

  public static EnterConfirmationCodeRouter provideView(EnterConfirmationCodeModule instance,
      EnterConfirmationCodeRouterImpl source) {
    // The source itself is handed out as the binding
    instance.provideRouter(source);
    // The returned router is the source argument, not provideRouter's result. A null source
    // results in a NullPointerException carrying this message.
    return (EnterConfirmationCodeRouter) Preconditions.checkNotNull(source, "Cannot return null from a non-@Nullable @Provides method");
  }
}
