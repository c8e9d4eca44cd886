/*
 * Supplies the DocumentsUploadInteractor binding from a ProofOfAddressUploadGateway: the gateway
 * from its provider is passed to the module's provideUploadPresenter and then returned as the
 * interactor type.
 */
package com.obdavex.presenters.verification.poa.upload;

import com.obdavex.presenters.verification.upload.presenter.DocumentsUploadInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PoaUploadModulePresenterFactory implements Factory<DocumentsUploadInteractor> {
  private final ProofOfAddressUploadModule module;

  private final Provider<ProofOfAddressUploadGateway> presenterProvider;

  public PoaUploadModulePresenterFactory(ProofOfAddressUploadModule module,
      Provider<ProofOfAddressUploadGateway> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static PoaUploadModulePresenterFactory create(ProofOfAddressUploadModule module,
      Provider<ProofOfAddressUploadGateway> presenterProvider) {
    return new PoaUploadModulePresenterFactory(module, presenterProvider);
  }

  public static DocumentsUploadInteractor proxyProvideDocumentsUploadPresenter(ProofOfAddressUploadModule instance, ProofOfAddressUploadGateway presenter) {
    // Called first; the object handed back below is the same gateway that was passed in.
    instance.provideUploadPresenter(presenter);
    // A null gateway has already reached provideUploadPresenter by the time this throws
    // NullPointerException.
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    // ClassCastException results if the gateway does not implement DocumentsUploadInteractor.
    return (DocumentsUploadInteractor) presenter;
  }

  @Override
  public DocumentsUploadInteractor get() {
    return proxyProvideDocumentsUploadPresenter(module, presenterProvider.get());
  }
}
