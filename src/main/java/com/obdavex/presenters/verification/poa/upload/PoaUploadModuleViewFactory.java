/*
 * Supplies the DocumentsUploadContract.View binding from the ProofOfAddressUploadFragment: the
 * fragment from its provider goes through the module's provideView and is returned as the view
 * interface.
 */
package com.obdavex.presenters.verification.poa.upload;

import com.obdavex.presenters.verification.upload.DocumentsUploadContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PoaUploadModuleViewFactory implements Factory<DocumentsUploadContract.View> {
  private final ProofOfAddressUploadModule module;

  private final Provider<ProofOfAddressUploadFragment> viewProvider;

  public PoaUploadModuleViewFactory(ProofOfAddressUploadModule module,
      Provider<ProofOfAddressUploadFragment> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  public static PoaUploadModuleViewFactory create(ProofOfAddressUploadModule module,
      Provider<ProofOfAddressUploadFragment> viewProvider) {
    return new PoaUploadModuleViewFactory(module, viewProvider);
  }

  public static DocumentsUploadContract.View proxyProvideView(ProofOfAddressUploadModule instance, ProofOfAddressUploadFragment fragment) {
    instance.provideView(fragment);
    // Checked after provideView, so a null fragment reaches the module before NullPointerException
    // is thrown here.
    Preconditions.checkNotNull(fragment, "Cannot return null from a non-@Nullable @Provides method");
    // The returned view is the fragment itself; the cast throws ClassCastException if it does not
    // implement DocumentsUploadContract.View.
    return (DocumentsUploadContract.View) fragment;
  }

  @Override
  public DocumentsUploadContract.View get() {
    return proxyProvideView(module, viewProvider.get());
  }
}
