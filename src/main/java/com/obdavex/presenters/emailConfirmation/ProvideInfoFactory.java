/*
 * Provides the InfoViewArgs for the email-confirmation screen by asking the module's provideInfo
 * to derive them from a LifecycleComponent, which get() pulls from its provider on every call.
 */
package com.obdavex.presenters.emailConfirmation;

import com.obdavex.core.presentation.view.LifecycleComponent;
import com.obdavex.presenters.info.infoView.InfoViewArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideInfoFactory implements Factory<InfoViewArgs> {
  private final EmailConfirmationModule module;

  private final Provider<LifecycleComponent> lifecycleComponent;

  public ProvideInfoFactory(EmailConfirmationModule module,
      Provider<LifecycleComponent> lifecycleComponent) {
    this.module = module;
    this.lifecycleComponent = lifecycleComponent;
  }

  @Override
  public InfoViewArgs get() {
    return proxyProvideInfo(module, lifecycleComponent.get());
  }

  public static ProvideInfoFactory create(EmailConfirmationModule module,
      Provider<LifecycleComponent> lifecycleComponent) {
    return new ProvideInfoFactory(module, lifecycleComponent);
  }

  /** Proxies {@link EmailConfirmationModule#provideInfo(LifecycleComponent)}. */
  public static InfoViewArgs proxyProvideInfo(EmailConfirmationModule instance,
      LifecycleComponent lifecycleComponent) {
    // Here the returned value is the module's own result, unlike the bind-style factories. If
    // provideInfo returns null, checkNotNull throws a NullPointerException with this message
    // instead of passing null on.
    return Preconditions.checkNotNull(instance.provideInfo(lifecycleComponent), "Cannot return null from a non-@Nullable @Provides method");
  }
}
