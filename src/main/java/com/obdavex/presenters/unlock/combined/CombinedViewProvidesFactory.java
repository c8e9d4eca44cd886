/*
 * Exposes the CombinedUnlockFragment as a BaseFragment. It passes the fragment from
 * fragmentProvider to the module's provideFragmentContract method, then returns that same fragment
 * after a non-null check. get() and proxyProvidesView share this single path.
 */
package com.obdavex.presenters.unlock.combined;

import com.obdavex.BaseFragment;
import com.obdavex.presenters.unlock.combined.view.CombinedUnlockFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CombinedViewProvidesFactory implements Factory<BaseFragment> {
  private final CombinedEnterModule module;

  private final Provider<CombinedUnlockFragment> fragmentProvider;

  public CombinedViewProvidesFactory(CombinedEnterModule module,
      Provider<CombinedUnlockFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public BaseFragment get() {
    return proxyProvidesView(module, fragmentProvider.get());
  }

  public static CombinedViewProvidesFactory create(CombinedEnterModule module,
      Provider<CombinedUnlockFragment> fragmentProvider) {
    return new CombinedViewProvidesFactory(module, fragmentProvider);
  }

  public static BaseFragment proxyProvidesView(CombinedEnterModule instance,
      CombinedUnlockFragment fragment) {
    // This runs before the null check, so provideFragmentContract is reached even with a null
    // fragment. The check then throws NullPointerException.
    instance.provideFragmentContract(fragment);
    return Preconditions.checkNotNull(fragment, "Cannot return null from a non-@Nullable @Provides method");
  }
}
