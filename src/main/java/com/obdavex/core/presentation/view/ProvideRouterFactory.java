/*
 * Holds only a static helper that passes an ErrorHandlerChain to the module's
 * provideRequestFactory and returns the resulting ErrorPresenter, rejecting a null result with
 * NullPointerException.
 */
package com.obdavex.core.presentation.view;

import com.obdavex.error.ErrorPresenter;
import com.obdavex.app.cache.ErrorHandlerChain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideRouterFactory implements Factory<ErrorPresenter> {
  public static ErrorPresenter provideRouterDelegate(LifecycleComponentModule instance,
      ErrorHandlerChain errorHandlerChain) {
    return Preconditions.checkNotNull(instance.provideRequestFactory(errorHandlerChain), "Cannot return null from a non-@Nullable @Provides method");
  }
}
