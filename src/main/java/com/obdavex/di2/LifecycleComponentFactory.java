/*
 * Builds a lifecycle component on demand by pulling a fragmentManager value, a fragment value and
 * a lifecycle view from its providers and passing them to the fragment module. The static
 * provideLifecycleComponent lets callers skip the providers and pass those values directly, and
 * create() is a plain shorthand for the constructor.
 */
package com.obdavex.di2;

import androidx.fragment.app.Fragment;

import com.obdavex.BaseFragment;
import com.obdavex.core.presentation.view.LifecycleComponent;
import com.obdavex.core.presentation.view.LifecycleView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LifecycleComponentFactory implements Factory<LifecycleComponent> {
  private final FragmentModule module;

  /**
   * Resolved afresh on every get(), as are the other two providers.
   */
  private final Provider<c.i.b.a.b_2<BaseFragment>> fragmentManagerProvider;

  private final Provider<c.i.b.a.b_2<Fragment>> fragmentProvider;

  private final Provider<LifecycleView> viewProvider;

  public LifecycleComponentFactory(
      FragmentModule module,
      Provider<c.i.b.a.b_2<BaseFragment>> fragmentManagerProvider,
      Provider<c.i.b.a.b_2<Fragment>> fragmentProvider,
      Provider<LifecycleView> viewProvider) {
    this.module = module;
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.fragmentProvider = fragmentProvider;
    this.viewProvider = viewProvider;
  }

  public static LifecycleComponentFactory create(
      FragmentModule module,
      Provider<c.i.b.a.b_2<BaseFragment>> fragmentManagerProvider,
      Provider<c.i.b.a.b_2<Fragment>> fragmentProvider,
      Provider<LifecycleView> viewProvider) {
    return new LifecycleComponentFactory(module, fragmentManagerProvider, fragmentProvider, viewProvider);
  }

  public static LifecycleComponent provideLifecycleComponent(FragmentModule instance,
      c.i.b.a.b_2<BaseFragment> fragmentManager, c.i.b.a.b_2<Fragment> fragment,
      LifecycleView view) {
    // A null result from the module raises NullPointerException with this message, so consumers
    // never receive null.
    return Preconditions.checkNotNull(instance.provideLifecycleComponent(fragmentManager, fragment, view), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LifecycleComponent get() {
    // Arguments are evaluated left to right, so the providers are queried in that order; nothing
    // is cached, so the module is called again on every get().
    return provideLifecycleComponent(module, fragmentManagerProvider.get(), fragmentProvider.get(), viewProvider.get());
  }
}
