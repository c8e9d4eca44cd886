/*
 * Supplies CombinedEnterPresenterApi for the combined unlock screen. Each get() fetches the
 * presenter, the CombinedUnlockFragment and a PresenterBindingFactory, in that order. It hands all
 * three to the module's providePresenter, so the module sees the fragment and binding factory
 * alongside the presenter. What comes back is the presenter itself after a non-null check, so
 * CombinedEnterPresenter has to be a CombinedEnterPresenterApi for this return to compile.
 */
package com.obdavex.presenters.unlock.combined;

import com.obdavex.core.presentation.view.PresenterBindingFactory;
import com.obdavex.presenters.unlock.combined.presenter.CombinedEnterPresenter;
import com.obdavex.presenters.unlock.combined.view.CombinedUnlockFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CombinedEnterPresenterProvidesFactory implements Factory<CombinedEnterPresenterApi> {
  private final CombinedEnterModule module;

  private final Provider<CombinedEnterPresenter> presenterProvider;

  private final Provider<CombinedUnlockFragment> fragmentProvider;

  private final Provider<PresenterBindingFactory> bindingFactoryProvider;

  public CombinedEnterPresenterProvidesFactory(CombinedEnterModule module,
      Provider<CombinedEnterPresenter> presenterProvider,
      Provider<CombinedUnlockFragment> fragmentProvider,
      Provider<PresenterBindingFactory> bindingFactoryProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
    this.fragmentProvider = fragmentProvider;
    this.bindingFactoryProvider = bindingFactoryProvider;
  }

  @Override
  public CombinedEnterPresenterApi get() {
    // All three providers are read once per call, and the static proxy below does the actual work,
    // so get() and direct proxy calls cannot diverge.
    return proxyProvidesPresenter(module, presenterProvider.get(), fragmentProvider.get(), bindingFactoryProvider.get());
  }

  public static CombinedEnterPresenterProvidesFactory create(CombinedEnterModule module,
      Provider<CombinedEnterPresenter> presenterProvider,
      Provider<CombinedUnlockFragment> fragmentProvider,
      Provider<PresenterBindingFactory> bindingFactoryProvider) {
    return new CombinedEnterPresenterProvidesFactory(module, presenterProvider, fragmentProvider, bindingFactoryProvider);
  }

  public static CombinedEnterPresenterApi proxyProvidesPresenter(CombinedEnterModule instance,
      CombinedEnterPresenter presenter, CombinedUnlockFragment fragment,
      PresenterBindingFactory bindingFactory) {
    instance.providePresenter(presenter, fragment, bindingFactory);
    // Only the presenter is null-checked here. A null fragment or binding factory is passed to
    // providePresenter without any check in this method.
    return Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
  }
}
