/*
 * Exposes the ProofOfAddressUploadFragment as a BaseFragment binding: get takes the fragment from
 * its provider, calls the module's provideFragmentHost with it, and returns that same fragment.
 */
package com.obdavex.presenters.verification.poa.upload;

import com.obdavex.BaseFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PoaUploadModuleServiceFactory implements Factory<BaseFragment> {
  private final ProofOfAddressUploadModule module;

  private final Provider<ProofOfAddressUploadFragment> viewProvider;

  public PoaUploadModuleServiceFactory(ProofOfAddressUploadModule module,
      Provider<ProofOfAddressUploadFragment> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  public static PoaUploadModuleServiceFactory create(ProofOfAddressUploadModule module,
      Provider<ProofOfAddressUploadFragment> viewProvider) {
    return new PoaUploadModuleServiceFactory(module, viewProvider);
  }

  public static BaseFragment proxyProvideService(ProofOfAddressUploadModule instance, ProofOfAddressUploadFragment view) {
    instance.provideFragmentHost(view);
    // The null check follows the module call, so provideFragmentHost sees a null view before
    // NullPointerException is thrown.
    Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
    // Throws ClassCastException if the fragment is not a BaseFragment.
    return (BaseFragment) view;
  }

  @Override
  public BaseFragment get() {
    return proxyProvideService(module, viewProvider.get());
  }
}
