/*
 * Supplies the NotReceivedArgs for the card-not-received flow by asking NotReceivedFlowModule to
 * extract them from a LifecycleComponent. What it produces is the arguments object, not a
 * presenter.
 */
package com.obdavex.presenters.cardActivation.notReceived;

import com.obdavex.core.presentation.view.LifecycleComponent;
import com.obdavex.presenters.cardActivation.notReceived.presenter.NotReceivedArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotReceivedPresenterFactory implements Factory<NotReceivedArgs> {
  private final NotReceivedFlowModule module;

  private final Provider<LifecycleComponent> lifecycleComponentProvider;

  public NotReceivedPresenterFactory(NotReceivedFlowModule module,
      Provider<LifecycleComponent> lifecycleComponentProvider) {
    this.module = module;
    this.lifecycleComponentProvider = lifecycleComponentProvider;
  }

  @Override
  public NotReceivedArgs get() {
    return provideFlowArgs(module, lifecycleComponentProvider.get());
  }

  public static NotReceivedPresenterFactory create(NotReceivedFlowModule module,
      Provider<LifecycleComponent> lifecycleComponentProvider) {
    return new NotReceivedPresenterFactory(module, lifecycleComponentProvider);
  }

  public static NotReceivedArgs provideFlowArgs(NotReceivedFlowModule module,
      LifecycleComponent lifecycleComponent) {
    // The module's return value is the result, so the module alone decides how the args are
    // derived from the lifecycle component. Each get() resolves the component again and asks the
    // module anew, so nothing is cached here. A null result throws NullPointerException rather
    // than being injected.
    NotReceivedArgs args = module.provideFlowArgs(lifecycleComponent);
    Preconditions.checkNotNull(args, "Cannot return null from a non-@Nullable @Provides method");
    return args;
  }
}
