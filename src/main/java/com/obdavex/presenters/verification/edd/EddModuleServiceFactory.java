/*
 * Exposes the EDDInfoFragment view as a BaseFragment binding: get takes the fragment from its
 * provider, calls the module's provideFragment with it, and returns that same fragment.
 */
package com.obdavex.presenters.verification.edd;

import com.obdavex.BaseFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EddModuleServiceFactory implements Factory<BaseFragment> {
  private final EDDInfoModule module;

  private final Provider<EDDInfoFragment> viewProvider;

  public EddModuleServiceFactory(EDDInfoModule module,
      Provider<EDDInfoFragment> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  public static EddModuleServiceFactory create(EDDInfoModule module,
      Provider<EDDInfoFragment> viewProvider) {
    return new EddModuleServiceFactory(module, viewProvider);
  }

  public static BaseFragment proxyProvideService(EDDInfoModule instance, EDDInfoFragment view) {
    instance.provideFragment(view);
    // Runs after provideFragment, so a null view reaches the module before NullPointerException is
    // thrown.
    Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
    // Throws ClassCastException if the fragment object is not a BaseFragment.
    return (BaseFragment) view;
  }

  @Override
  public BaseFragment get() {
    return proxyProvideService(module, viewProvider.get());
  }
}
