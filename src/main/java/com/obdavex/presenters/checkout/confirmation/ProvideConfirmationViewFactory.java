/*
 * Supplies the LinkedCardConfirmationRouter binding from a LinkedCardConfirmationRouterImpl. The
 * implementation is first passed to the module's provideRouter, and then the same object is
 * returned under the interface type. get takes the implementation from presenterProvider on each
 * call, even though the field name says presenter. It then delegates to the static provideView.
 */
package com.obdavex.presenters.checkout.confirmation;

import com.obdavex.presenters.checkout.confirmation.router.LinkedCardConfirmationRouterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideConfirmationViewFactory implements Factory<LinkedCardConfirmationRouter> {
  private final LinkedCardConfirmationModule module;

  private final Provider<LinkedCardConfirmationRouterImpl> presenterProvider;

  public ProvideConfirmationViewFactory(LinkedCardConfirmationModule module,
      Provider<LinkedCardConfirmationRouterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public LinkedCardConfirmationRouter get() {
    // Nothing is stored between calls; each get reads the provider again.
    return provideView(module, presenterProvider.get());
  }

  public static ProvideConfirmationViewFactory create(LinkedCardConfirmationModule module,
      Provider<LinkedCardConfirmationRouterImpl> presenterProvider) {
    return new ProvideConfirmationViewFactory(module, presenterProvider);
  }

  public static LinkedCardConfirmationRouter provideView(LinkedCardConfirmationModule instance,
      LinkedCardConfirmationRouterImpl presenter) {
    // The router implementation itself is handed out as the binding
    instance.provideRouter(presenter);
    // The value returned is the presenter argument, not whatever provideRouter returns. A null
    // argument makes checkNotNull throw a NullPointerException with this message.
    return (LinkedCardConfirmationRouter) Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
  }
}
