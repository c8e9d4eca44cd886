/*
 * Exposes an ExtendedZopimChatActivity as an AppCompatActivity. get() fetches the activity, passes
 * it to the ZopimChatModule's provideActivity, and returns the same activity upcast.
 */
package com.obdavex.presenters.zopim;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ZopimModule_ProvideActivityFactory implements Factory<AppCompatActivity> {
  private final ZopimChatModule module;

  private final Provider<ExtendedZopimChatActivity> activityProvider;

  public ZopimModule_ProvideActivityFactory(ZopimChatModule module,
      Provider<ExtendedZopimChatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public AppCompatActivity get() {
    // The activity provider is called on each get(); nothing is cached in this factory.
    return proxyProvideActivity(module, activityProvider.get());
  }

  public static ZopimModule_ProvideActivityFactory create(ZopimChatModule module,
      Provider<ExtendedZopimChatActivity> activityProvider) {
    return new ZopimModule_ProvideActivityFactory(module, activityProvider);
  }

  public static AppCompatActivity proxyProvideActivity(ZopimChatModule instance,
      ExtendedZopimChatActivity activity) {
    // The module method runs first, and whatever it returns is discarded.
    instance.provideActivity(activity);
    // A null activity throws NullPointerException with this message, after provideActivity has
    // already received it.
    Preconditions.checkNotNull(activity, "Cannot return null from a non-@Nullable @Provides method");
    return (AppCompatActivity) activity;
  }
}
