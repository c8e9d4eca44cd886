/*
 * Supplies the VerificationFlowNavigator binding. It passes a LifecycleComponent from its provider
 * to VerificationFlowModule.provideNavigator and returns what the module builds. Here the module's
 * return value is the result, and it is checked for null.
 */
package com.obdavex.presenters.verification.documenttype;

import com.obdavex.core.presentation.view.LifecycleComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VerificationFlowModuleProvideNavigatorFactory implements Factory<VerificationFlowNavigator> {
  private final VerificationFlowModule module;

  private final Provider<LifecycleComponent> lifecycleComponentProvider;

  public VerificationFlowModuleProvideNavigatorFactory(VerificationFlowModule module,
      Provider<LifecycleComponent> lifecycleComponentProvider) {
    this.module = module;
    this.lifecycleComponentProvider = lifecycleComponentProvider;
  }

  @Override
  public VerificationFlowNavigator get() {
    return provideNavigator(module, lifecycleComponentProvider.get());
  }

  public static VerificationFlowNavigator provideNavigator(VerificationFlowModule instance,
      LifecycleComponent lifecycleComponent) {
    VerificationFlowNavigator proxyProvideNavigator = instance.provideNavigator(lifecycleComponent);
    // checkNotNull returns its argument when it is non-null, so the navigator passes straight
    // through. A null from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(proxyProvideNavigator, "Cannot return null from a non-@Nullable @Provides method");
  }
}
