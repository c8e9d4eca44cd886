/*
 * Supplies the BaseFragment binding for the address preview screen. get() takes a
 * PreviewAddressFragment from its provider, passes it to PreviewAddressModule.provideFragment and
 * returns that same fragment, typed as BaseFragment, after a null check.
 */
package com.obdavex.presenters.verification.address.preview;

import com.obdavex.BaseFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreviewAddressModuleProvideViewFactory implements Factory<BaseFragment> {
  private final PreviewAddressModule module;

  private final Provider<PreviewAddressFragment> viewProvider;

  public PreviewAddressModuleProvideViewFactory(PreviewAddressModule module,
      Provider<PreviewAddressFragment> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public BaseFragment get() {
    return provideView(module, viewProvider.get());
  }

  public static PreviewAddressModuleProvideViewFactory create(PreviewAddressModule module,
      Provider<PreviewAddressFragment> viewProvider) {
    return new PreviewAddressModuleProvideViewFactory(module, viewProvider);
  }

  public static BaseFragment provideView(PreviewAddressModule instance,
      PreviewAddressFragment view) {
    // The module binds the fragment itself, so the given view is what gets provided.
    instance.provideFragment(view);
    // If the provider gave null, this throws a NullPointerException with this message rather than
    // providing null.
    Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
    return (BaseFragment) view;
  }
}
