/*
 * Exposes a ZendeskProxyActivity as a BaseActivity. get() takes the activity from its provider and
 * lets the ZendeskProxyBindings module's provideActivity see it. It then returns that same
 * activity, upcast, rather than anything the module produces.
 */
package com.obdavex.presenters.zendeskProxy;

import com.obdavex.BaseActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ZendeskProxyModule_ProvideActivityFactory implements Factory<BaseActivity> {
  private final ZendeskProxyBindings module;

  private final Provider<ZendeskProxyActivity> activityProvider;

  public ZendeskProxyModule_ProvideActivityFactory(ZendeskProxyBindings module,
      Provider<ZendeskProxyActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public BaseActivity get() {
    // A new call to the activity provider is made on each get(); nothing is cached here.
    return proxyProvideActivity(module, activityProvider.get());
  }

  public static ZendeskProxyModule_ProvideActivityFactory create(ZendeskProxyBindings module,
      Provider<ZendeskProxyActivity> activityProvider) {
    return new ZendeskProxyModule_ProvideActivityFactory(module, activityProvider);
  }

  public static BaseActivity proxyProvideActivity(ZendeskProxyBindings instance,
      ZendeskProxyActivity activity) {
    // The module method runs first, and its return value, if any, is not used.
    instance.provideActivity(activity);
    // A null activity throws NullPointerException with this message, but only after
    // provideActivity has already been called with it.
    Preconditions.checkNotNull(activity, "Cannot return null from a non-@Nullable @Provides method");
    return (BaseActivity) activity;
  }
}
