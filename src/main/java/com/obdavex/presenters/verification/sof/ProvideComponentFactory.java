/*
 * Supplies a BaseFragment for injection: get() pulls a SourceOfFundsInfoFragment from its provider
 * and routes it through provideComponent together with the module.
 */
package com.obdavex.presenters.verification.sof;

import com.obdavex.BaseFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideComponentFactory implements Factory<BaseFragment> {
  private final SourceOfFundsModule module;
  private final Provider<SourceOfFundsInfoFragment> presenterProvider;

  public ProvideComponentFactory(SourceOfFundsModule module,
      Provider<SourceOfFundsInfoFragment> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ProvideComponentFactory create(SourceOfFundsModule module,
      Provider<SourceOfFundsInfoFragment> presenterProvider) {
    return new ProvideComponentFactory(module, presenterProvider);
  }

  /**
   * Calls the module's provideBaseFragment with the fragment, then returns that same fragment,
   * which compiles only because SourceOfFundsInfoFragment is a BaseFragment; checkNotNull throws
   * NullPointerException with the given message if the provider gave null.
   */
  public static BaseFragment provideComponent(SourceOfFundsModule instance,
      SourceOfFundsInfoFragment presenter) {
    instance.provideBaseFragment(presenter);
    return Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public BaseFragment get() {
    return provideComponent(module, presenterProvider.get());
  }
}
