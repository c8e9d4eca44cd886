/*
 * Builds a LifecycleComponent by delegating to ChildFragmentModule.provideChildLifecycleComponent
 * with three values taken from providers. On each call, get() fetches the two b_2-wrapped values
 * and the LifecycleComponentFactory, then passes them to the static helper, which rejects a null
 * result. No result is cached, so each get() calls the module again.
 */
package com.obdavex.di2;

import androidx.fragment.app.Fragment;

import app.common.util.optional.b_2;

import com.obdavex.BaseFragment;
import com.obdavex.core.presentation.view.LifecycleComponent;
import com.obdavex.core.presentation.view.LifecycleComponentFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChildFragmentModule_ProvideChildLifecycleComponentFactory implements Factory<LifecycleComponent> {
  private final ChildFragmentModule module;

  private final Provider<b_2<BaseFragment>> activityProvider;

  private final Provider<b_2<Fragment>> fragmentProvider;

  private final Provider<LifecycleComponentFactory> viewProvider;

  public ChildFragmentModule_ProvideChildLifecycleComponentFactory(
      ChildFragmentModule module,
      Provider<b_2<BaseFragment>> activityProvider,
      Provider<b_2<Fragment>> fragmentProvider,
      Provider<LifecycleComponentFactory> viewProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.fragmentProvider = fragmentProvider;
    this.viewProvider = viewProvider;
  }

  /**
   * A static alternative to the constructor. It stores the same four references and fetches
   * nothing from the providers until get() runs.
   */
  public static ChildFragmentModule_ProvideChildLifecycleComponentFactory create(
      ChildFragmentModule module,
      Provider<b_2<BaseFragment>> activityProvider,
      Provider<b_2<Fragment>> fragmentProvider,
      Provider<LifecycleComponentFactory> viewProvider) {
    return new ChildFragmentModule_ProvideChildLifecycleComponentFactory(
        module, activityProvider, fragmentProvider, viewProvider);
  }

  public static LifecycleComponent provideLifecycleComponent(
      ChildFragmentModule instance,
      b_2<BaseFragment> activity,
      b_2<Fragment> fragment,
      LifecycleComponentFactory view) {
    // If the module method returns null, it fails here with a NullPointerException carrying this
    // message instead of passing null on to the caller.
    return Preconditions.checkNotNull(
        instance.provideChildLifecycleComponent(activity, fragment, view),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LifecycleComponent get() {
    // Java evaluates the arguments left to right, so the activity value is fetched first, then the
    // fragment value, then the factory, all before the module is called.
    return provideLifecycleComponent(
        module, activityProvider.get(), fragmentProvider.get(), viewProvider.get());
  }
}
