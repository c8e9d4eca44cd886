/*
 * Supplies a LifecycleComponent by passing a FragmentActivity and a LifecycleComponentFactory to
 * ActivityModule's provider method. Both inputs come from providers that are queried only when get
 * runs, so each call resolves them afresh. The static create and provideLifecycleComponent methods
 * let component code build this factory, or call the module directly, without repeating the
 * wiring.
 */
package com.obdavex.di2;

import androidx.fragment.app.FragmentActivity;

import com.obdavex.core.presentation.view.LifecycleComponent;
import com.obdavex.core.presentation.view.LifecycleComponentFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideLifecycleComponentFactory implements Factory<LifecycleComponent> {
  private final ActivityModule module;

  private final Provider<FragmentActivity> activityProvider;

  private final Provider<LifecycleComponentFactory> viewProvider;

  public ActivityModule_ProvideLifecycleComponentFactory(ActivityModule module,
      Provider<FragmentActivity> activityProvider,
      Provider<LifecycleComponentFactory> viewProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.viewProvider = viewProvider;
  }

  public static ActivityModule_ProvideLifecycleComponentFactory create(ActivityModule module,
      Provider<FragmentActivity> activityProvider,
      Provider<LifecycleComponentFactory> viewProvider) {
    return new ActivityModule_ProvideLifecycleComponentFactory(module, activityProvider, viewProvider);
  }

  /**
   * A null from the module is turned into a NullPointerException carrying the message below, so
   * callers can rely on a non-null component.
   */
  public static LifecycleComponent provideLifecycleComponent(ActivityModule module,
      FragmentActivity activity, LifecycleComponentFactory lifecycleComponentFactory) {
    return Preconditions.checkNotNull(module.provideLifecycleComponent(activity, lifecycleComponentFactory), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Fetches the activity before the factory, then delegates to the static method; nothing is
   * cached, so every call reaches the module again.
   */
  @Override
  public LifecycleComponent get() {
    return provideLifecycleComponent(module, activityProvider.get(), viewProvider.get());
  }
}
