/*
 * Builds the ZendeskProxyArgs binding from a LifecycleComponent. get() fetches the lifecycle
 * component and returns whatever the ZendeskProxyBindings module's providePresenter makes of it.
 */
package com.obdavex.presenters.zendeskProxy;

import com.obdavex.core.presentation.view.LifecycleComponent;
import com.obdavex.presenters.zendeskProxy.presenter.ZendeskProxyArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ZendeskProxyModule_ProvideLifecycleFactory implements Factory<ZendeskProxyArgs> {
  private final ZendeskProxyBindings module;

  private final Provider<LifecycleComponent> lifecycleProvider;

  public ZendeskProxyModule_ProvideLifecycleFactory(ZendeskProxyBindings module,
      Provider<LifecycleComponent> lifecycleProvider) {
    this.module = module;
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public ZendeskProxyArgs get() {
    // The lifecycle provider is called on every get(), and each call yields a fresh
    // providePresenter result.
    return proxyProvidePresenter(module, lifecycleProvider.get());
  }

  public static ZendeskProxyModule_ProvideLifecycleFactory create(ZendeskProxyBindings module,
      Provider<LifecycleComponent> lifecycleProvider) {
    return new ZendeskProxyModule_ProvideLifecycleFactory(module, lifecycleProvider);
  }

  public static ZendeskProxyArgs proxyProvidePresenter(ZendeskProxyBindings instance,
      LifecycleComponent lifecycleComponent) {
    // Unlike the sibling factories that return their argument, this one returns the module
    // method's result. A null result throws NullPointerException with this message, while a null
    // lifecycle component is passed through unchecked.
    return Preconditions.checkNotNull(instance.providePresenter(lifecycleComponent), "Cannot return null from a non-@Nullable @Provides method");
  }
}
