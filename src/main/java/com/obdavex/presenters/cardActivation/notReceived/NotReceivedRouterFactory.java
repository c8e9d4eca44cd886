/*
 * Supplies the NotReceivedRouter for the card-not-received flow. get() resolves a
 * NotReceivedFlowRouter, passes it through NotReceivedFlowModule.provideFlowRouter and returns the
 * same object under the NotReceivedRouter type.
 */
package com.obdavex.presenters.cardActivation.notReceived;

import com.obdavex.presenters.cardActivation.notReceived.router.NotReceivedFlowRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotReceivedRouterFactory implements Factory<NotReceivedRouter> {
  private final NotReceivedFlowModule module;

  private final Provider<NotReceivedFlowRouter> routerProvider;

  public NotReceivedRouterFactory(NotReceivedFlowModule module,
      Provider<NotReceivedFlowRouter> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public NotReceivedRouter get() {
    return provideFlowRouter(module, routerProvider.get());
  }

  public static NotReceivedRouterFactory create(NotReceivedFlowModule module,
      Provider<NotReceivedFlowRouter> routerProvider) {
    return new NotReceivedRouterFactory(module, routerProvider);
  }

  public static NotReceivedRouter provideFlowRouter(NotReceivedFlowModule module,
      NotReceivedFlowRouter router) {
    // Only the module call's effect counts, and its result is dropped. The router is null-checked
    // afterwards and then cast, which throws ClassCastException at runtime if it does not
    // implement NotReceivedRouter.
    module.provideFlowRouter(router);
    Preconditions.checkNotNull(router, "Cannot return null from a non-@Nullable @Provides method");
    return (NotReceivedRouter) router;
  }
}
