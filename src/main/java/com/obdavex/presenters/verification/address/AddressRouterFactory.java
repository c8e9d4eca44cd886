/*
 * Exposes an AddressEditBehaviorImpl as AddressEditBehavior. get() takes one from its provider and
 * passes it to AddressEditFlowModule.provideBehavior, ignoring that method's result. It then
 * null-checks the object and returns it cast to the interface, so the binding is the
 * implementation itself.
 */
package com.obdavex.presenters.verification.address;

import com.obdavex.presenters.verification.address.edit.AddressEditBehavior;
import com.obdavex.presenters.verification.address.edit.AddressEditBehaviorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddressRouterFactory implements Factory<AddressEditBehavior> {
  private final AddressEditFlowModule moduleInstance;

  private final Provider<AddressEditBehaviorImpl> routerProvider;

  public AddressRouterFactory(AddressEditFlowModule moduleInstance,
      Provider<AddressEditBehaviorImpl> routerProvider) {
    this.moduleInstance = moduleInstance;
    this.routerProvider = routerProvider;
  }

  public static AddressRouterFactory create(AddressEditFlowModule moduleInstance,
      Provider<AddressEditBehaviorImpl> routerProvider) {
    return new AddressRouterFactory(moduleInstance, routerProvider);
  }

  public static AddressEditBehavior provideRouter(AddressEditFlowModule moduleInstance,
      AddressEditBehaviorImpl router) {
    moduleInstance.provideBehavior(router);
    // Throws NullPointerException with this message on a null impl, after provideBehavior has
    // already received it.
    Preconditions.checkNotNull(router, "Cannot return null from a non-@Nullable @Provides method");
    return (AddressEditBehavior) router;
  }

  @Override
  public AddressEditBehavior get() {
    return provideRouter(moduleInstance, routerProvider.get());
  }
}
