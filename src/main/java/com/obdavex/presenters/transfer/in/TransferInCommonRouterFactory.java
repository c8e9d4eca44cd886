/*
 * Supplies the RequestBankAccountDetailsResult callback for the shared bank-account-details
 * presenter by reusing the transfer-in contract object. get() resolves TransferInPresentation,
 * passes it to the module's provideContract, then returns that same object, so
 * TransferInPresentation is itself a RequestBankAccountDetailsResult. When
 * TransferInPresenterContractFactory backs the provider, the callback is the bound
 * TransferInPresenter itself.
 */
package com.obdavex.presenters.transfer.in;

import com.obdavex.presenters.transfer.common.RequestBankAccountDetailsResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TransferInCommonRouterFactory implements Factory<RequestBankAccountDetailsResult> {
  private final TransferInModule module;

  private final Provider<TransferInPresentation> contractProvider;

  public TransferInCommonRouterFactory(TransferInModule module,
      Provider<TransferInPresentation> contractProvider) {
    this.module = module;
    this.contractProvider = contractProvider;
  }

  public static TransferInCommonRouterFactory create(TransferInModule module,
      Provider<TransferInPresentation> contractProvider) {
    return new TransferInCommonRouterFactory(module, contractProvider);
  }

  public static RequestBankAccountDetailsResult provideTransferCommonRouter(
      TransferInModule instance, TransferInPresentation contract) {
    instance.provideContract(contract);
    return Preconditions.checkNotNull(contract, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RequestBankAccountDetailsResult get() {
    return provideTransferCommonRouter(module, contractProvider.get());
  }
}
