/*
 * Supplies the ProofOfAddressUploadPresenterContract binding. get resolves the concrete presenter,
 * the upload fragment and a PresenterBindingFactory, then proxyProvideController passes all three
 * to the module's bindPresenter and hands back the concrete presenter as the contract type.
 */
package com.obdavex.presenters.verification.poa.upload;

import com.obdavex.core.presentation.view.PresenterBindingFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PoaUploadModuleControllerFactory implements Factory<ProofOfAddressUploadPresenterContract> {
  private final ProofOfAddressUploadModule module;

  private final Provider<ProofOfAddressUploadPresenter> controllerProvider;

  private final Provider<ProofOfAddressUploadFragment> viewProvider;

  private final Provider<PresenterBindingFactory> basePresenterProvider;

  public PoaUploadModuleControllerFactory(ProofOfAddressUploadModule module,
      Provider<ProofOfAddressUploadPresenter> controllerProvider,
      Provider<ProofOfAddressUploadFragment> viewProvider,
      Provider<PresenterBindingFactory> basePresenterProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
    this.viewProvider = viewProvider;
    this.basePresenterProvider = basePresenterProvider;
  }

  public static PoaUploadModuleControllerFactory create(
      ProofOfAddressUploadModule module,
      Provider<ProofOfAddressUploadPresenter> controllerProvider,
      Provider<ProofOfAddressUploadFragment> viewProvider,
      Provider<PresenterBindingFactory> basePresenterProvider) {
    return new PoaUploadModuleControllerFactory(module, controllerProvider, viewProvider, basePresenterProvider);
  }

  public static ProofOfAddressUploadPresenterContract proxyProvideController(ProofOfAddressUploadModule instance, ProofOfAddressUploadPresenter controller, ProofOfAddressUploadFragment view, PresenterBindingFactory basePresenter) {
    // bindPresenter runs before any check, so it sees the controller, view and binding factory
    // exactly as the providers gave them; the object returned is the controller argument itself.
    instance.bindPresenter(controller, view, basePresenter);
    // A null controller is reported with NullPointerException only after the module call has
    // already received it.
    Preconditions.checkNotNull(controller, "Cannot return null from a non-@Nullable @Provides method");
    // Throws ClassCastException if the presenter does not implement the contract.
    return (ProofOfAddressUploadPresenterContract) controller;
  }

  @Override
  public ProofOfAddressUploadPresenterContract get() {
    return proxyProvideController(module, controllerProvider.get(), viewProvider.get(), basePresenterProvider.get());
  }
}
