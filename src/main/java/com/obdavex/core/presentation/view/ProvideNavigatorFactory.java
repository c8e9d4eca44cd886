/*
 * Offers only a static helper that calls the module's provideErrorHandler, then returns the same
 * DefaultErrorHandler it was given as the ErrorHandler; a null argument fails the check after the
 * module call.
 */
package com.obdavex.core.presentation.view;

import com.obdavex.error.DefaultErrorHandler;
import com.obdavex.error.ErrorHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideNavigatorFactory implements Factory<ErrorHandler> {
  public static ErrorHandler provideNavigator(LifecycleComponentModule instance,
      DefaultErrorHandler defaultErrorHandler) {
    instance.provideErrorHandler(defaultErrorHandler);
    return Preconditions.checkNotNull(defaultErrorHandler, "Cannot return null from a non-@Nullable @Provides method");
  }
}
